/*
 * Shows a paged movie list from one of two tag resource lists, chosen in initView by the static
 * vv_type. Tapping an item opens its read_url in a web view. Requests go through StkApi with the
 * current page value. MovieListCallback serves both as the result handler and as the refresh and
 * load-more listener. Static accessors expose the adapter, the page counter and a reload to that
 * callback.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;
import flc.ast.adapter.MovieListAdapter;
import flc.ast.databinding.ActivityMovieListBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.device.NetUtil;
import stark.common.basic.event.EventStatProxy;

import app.click.FinishClickListener;

import app.video.task.MovieListCallback;

public class MovieListActivity extends BaseAc<ActivityMovieListBinding> {
    /**
     * Page number sent with each request; it starts at 1 and changes only through setPage.
     */
    private int page = 1;
    private MovieListAdapter movieListAdapter;
    private final int refreshTime = 200;
    public static int vv_type; /* 0：最新推荐   其他：大家喜欢*/
    /**
     * Chosen in initView from vv_type. getMovieListData reads it, so initView must run before
     * initData's first request.
     */
    private String vv_list_url;

    // Static accessors for callbacks outside this class
    public static MovieListAdapter getMovieListAdapter(MovieListActivity activity) {
        return activity.movieListAdapter;
    }

    public static int getPage(MovieListActivity activity) {
        return activity.page;
    }

    public static void setPage(MovieListActivity activity, int page) {
        activity.page = page;
    }

    public static void loadMovieListData(MovieListActivity activity) {
        // Requests whatever page is currently stored in page.
        activity.getMovieListData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_movie_list;
    }

    @Override
    public void initData() {
        // Requests the first page before the header and footer are set; results arrive later
        // through the callback.
        getMovieListData();
        SmartRefreshLayout smartRefreshLayout = this.mDataBinding.refreshLayout;
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this.mContext));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this.mContext));
        MovieListCallback movieListCallback = new MovieListCallback(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(movieListCallback);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        if (vv_type == 0) { //最新
            mDataBinding.tvTitle.setText("最新推荐");
            vv_list_url = "https://api.example/v2/api/tag/getTagResourceList/M613X5IkGmb";
        } else {
            mDataBinding.tvTitle.setText("大家喜欢");
            vv_list_url = "https://api.example/v2/api/tag/getTagResourceList/QXWYMmwAU0P";
        }
        // When offline, the list area is hidden and the no-network view is shown instead. This is
        // checked only once, when the view is built.
        if (!NetUtil.isNetworkConnected(mContext)) {
            mDataBinding.noNetworkView.setVisibility(View.VISIBLE);
            mDataBinding.refreshLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.noNetworkView.setVisibility(View.GONE);
            mDataBinding.refreshLayout.setVisibility(View.VISIBLE);
        }
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 5));
        mDataBinding.rvMovie.setLayoutManager(new LinearLayoutManager(this.mContext));
        movieListAdapter = new MovieListAdapter();
        mDataBinding.rvMovie.setAdapter(movieListAdapter);
        movieListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the tapped item's read URL in a web view, titled with the item's name.
        BaseWebviewActivity.open(this.mContext, movieListAdapter.getItem(position).getRead_url(), movieListAdapter.getItem(position).getName());
    }


    private void getMovieListData() {
        // Each request gets its own new MovieListCallback bound to this activity, separate from
        // the instance registered as the refresh listener.
        StkApi.getTagResourceList(vv_list_url, StkApi.createParamMap(page, 8), new MovieListCallback(this));
    }


}
