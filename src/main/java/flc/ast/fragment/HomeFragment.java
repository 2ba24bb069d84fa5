/*
 * Shows the home tab's tool buttons and a three-column grid with one work for each file in the
 * app's appLocalFile folder. initView wires the grid and the buttons, and initData does the first
 * load. loadWorks reloads in two cases: on resume when the static vv_isRefresh flag is set, and
 * when the manage screen returns RESULT_OK. A tap on a tool starts another screen and passes its
 * mode through a static field; a tap on a work hands its path to the player the same way.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bean.EditVideoItem;
import flc.ast.R;
import flc.ast.activity.ManageActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.activity.SetActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.activity.VideoZipActivity;
import flc.ast.adapter.HomePlayAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * The home tab: the video tools, and a grid of the works saved under the app's appLocalFile
 * folder. A screen that changes the works sets vv_isRefresh; the grid reloads on the next resume.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * Static, so any screen can set it without a reference to this fragment. onResume clears it
     * before reloading, so one set gives exactly one reload.
     */
    public static boolean vv_isRefresh;
    private static final int REQ_MANAGE = 1;
    private HomePlayAdapter mHomePlayAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.rvWorks.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHomePlayAdapter = new HomePlayAdapter();
        mDataBinding.rvWorks.setAdapter(mHomePlayAdapter);
        mHomePlayAdapter.setOnItemClickListener(this);
        mDataBinding.tvSpeed.setOnClickListener(this);
        mDataBinding.tvMerge.setOnClickListener(this);
        mDataBinding.tvCut.setOnClickListener(this);
        mDataBinding.tvZip.setOnClickListener(this);
        mDataBinding.tvManage.setOnClickListener(this);
        mDataBinding.tvSet.setOnClickListener(this);
    }

    @Override
    public void initData() {
        loadWorks();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (vv_isRefresh) {
            vv_isRefresh = false;
            loadWorks();
        }
    }

    private void loadWorks() {
        List<EditVideoItem> works = new ArrayList<>();
        // Each entry the folder lists becomes an item with its name and path, and the last two
        // fields are left null. The list is built fresh and replaces the adapter's whole list.
        for (File file : FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appLocalFile")) {
            works.add(new EditVideoItem(file.getName(), file.getPath(), null, null));
        }
        mHomePlayAdapter.setList(works);
        // The empty-state text shows only when the folder gave no entries.
        mDataBinding.tvEmpty.setVisibility(works.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSpeed:
                startSelectVideo(1);
                break;
            case R.id.tvMerge:
                startSelectVideo(2);
                break;
            case R.id.tvCut:
                startSelectVideo(3);
                break;
            case R.id.tvZip:
                startActivity(VideoZipActivity.class);
                break;
            case R.id.tvManage:
                // Started for a result so that onActivityResult can reload the grid when the
                // manage screen closes.
                startActivityForResult(new Intent(mContext, ManageActivity.class), REQ_MANAGE);
                break;
            case R.id.tvSet:
                startActivity(SetActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The player reads the path from its static field, so the field must be set before the
        // start. The item is taken from the adapter's current list at the tapped position.
        VideoPlayActivity.vv_video_url = mHomePlayAdapter.getItem(position).path;
        startActivity(VideoPlayActivity.class);
    }

    /** The picker, for speed (1), merge (2) or cut (3). */
    private void startSelectVideo(int type) {
        SelectVideoActivity.selectVideoType = type;
        startActivity(SelectVideoActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the manage screen reloads; a cancel leaves the grid as it is.
        if (requestCode == REQ_MANAGE && resultCode == Activity.RESULT_OK) {
            loadWorks();
        }
    }
}
