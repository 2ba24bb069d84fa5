/*
 * Shows a fragment page with three lists, a horizontal banner row, a two-column hot grid and a
 * vertical movie list, filled by tag resource requests whose ResourceListCallback carries code 0,
 * 1 or 2. initData starts only the banner request. The hot and other requests run only through the
 * static requestHomeHotData and requestHomeOtherData helpers, which nothing in this class calls.
 * The callbacks reach the adapters through the static accessors. Tapping an item in any list opens
 * its read_url in a web view titled with its name. The more buttons start MovieListActivity after
 * setting its static vv_type.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.MovieListActivity;
import flc.ast.adapter.HomeHotAdapter;
import flc.ast.adapter.MovieListAdapter;
import flc.ast.adapter.BannerAdapter;
import flc.ast.databinding.FragmentTemplateBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

import callback.ResourceListCallback;

public class CommentaryFragment extends BaseNoModelFragment<FragmentTemplateBinding> {

    /**
     * The three adapters are assigned only in initView, so the static accessors return null before
     * it runs.
     */
    private BannerAdapter mBannerAdapter;
    private HomeHotAdapter mHomeHotAdapter;

    private MovieListAdapter movieListAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_template;
    }

    @Override
    public void initData() {
        getHomeBannerData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.event1Container);

        // Both buttons use this fragment as their listener, so their clicks arrive in
        // onClickCallback.
        mDataBinding.btnMoreHot.setOnClickListener(this);
        mDataBinding.btnMoreMovie.setOnClickListener(this);

        mDataBinding.rvBanner.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mBannerAdapter = new BannerAdapter();
        mDataBinding.rvBanner.setAdapter(mBannerAdapter);
        // All three adapters share this fragment as item listener, and onItemClickCallback tells
        // them apart by reference.
        mBannerAdapter.setOnItemClickListener(this);

        mDataBinding.rvHot.setLayoutManager(new GridLayoutManager(mContext, 2));
        mHomeHotAdapter = new HomeHotAdapter();
        mDataBinding.rvHot.setAdapter(mHomeHotAdapter);
        mHomeHotAdapter.setOnItemClickListener(this);

        mDataBinding.rvMovie.setLayoutManager(new LinearLayoutManager(mContext));
        movieListAdapter = new MovieListAdapter();
        mDataBinding.rvMovie.setAdapter(movieListAdapter);
        movieListAdapter.setOnItemClickListener(this);
    }




    private void getHomeBannerData() {
        // Code 0 marks the banner response, and createParamMap(1, 3) sets the request parameters.
        StkApi.getTagResourceList("https://api.example/v2/api/tag/getTagResourceList/M613X5IkGmb", StkApi.createParamMap(1, 3),
                new ResourceListCallback(this, 0));
    }

    private void getHomeHotData() {
        // Uses the same tag URL as the banner request but with createParamMap(1, 4) and callback
        // code 1.
        StkApi.getTagResourceList("https://api.example/v2/api/tag/getTagResourceList/M613X5IkGmb", StkApi.createParamMap(1, 4),
                new ResourceListCallback(this, 1));
    }

    private void getHomeOtherData() {
        // Uses a different tag URL with callback code 2.
        StkApi.getTagResourceList("https://api.example/v2/api/tag/getTagResourceList/QXWYMmwAU0P", StkApi.createParamMap(1, 3),
                new ResourceListCallback(this, 2));
    }

    // Accessors for ResourceListCallback.
    public static HomeHotAdapter getHomeHotAdapter(CommentaryFragment fragment) {
        return fragment.mHomeHotAdapter;
    }

    public static BannerAdapter getBannerAdapter(CommentaryFragment fragment) {
        return fragment.mBannerAdapter;
    }

    public static MovieListAdapter getMovieListAdapter(CommentaryFragment fragment) {
        return fragment.movieListAdapter;
    }

    /**
     * This is the only entry to the private getHomeHotData, so the hot list loads only when
     * outside code calls it.
     */
    public static void requestHomeHotData(CommentaryFragment fragment) {
        fragment.getHomeHotData();
    }

    public static void requestHomeOtherData(CommentaryFragment fragment) {
        fragment.getHomeOtherData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Identity comparison picks the adapter that was tapped, so getItem reads the position
        // from the list the user actually clicked.
        if (adapter == mBannerAdapter) {
            BaseWebviewActivity.open(mContext, mBannerAdapter.getItem(position).getRead_url(), mBannerAdapter.getItem(position).getName());
        } else if (adapter == mHomeHotAdapter) {
            BaseWebviewActivity.open(mContext, mHomeHotAdapter.getItem(position).getRead_url(), mHomeHotAdapter.getItem(position).getName());
        } else if (adapter == movieListAdapter) {
            BaseWebviewActivity.open(mContext, movieListAdapter.getItem(position).getRead_url(), movieListAdapter.getItem(position).getName());
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // vv_type is set as a static field before the launch so MovieListActivity can read it.
        if (id == R.id.ivMoreMovie) {
            MovieListActivity.vv_type = 1;
        } else if (id == R.id.ivMoreHot) {
            MovieListActivity.vv_type = 0;
        }
        // The activity starts for every click that reaches here, so an id matching neither branch
        // leaves vv_type at its last value.
        startActivity(new Intent(mContext, MovieListActivity.class));
    }



}
