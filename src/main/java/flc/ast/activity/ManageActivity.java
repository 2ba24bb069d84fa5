/*
 * Lists the videos in the app's private appLocalFile folder and lets the user select items one by
 * one or all at once. Selected files can then be deleted or copied to public storage. initData
 * relies on initView having already created the adapter, which is given mPlayBeans as its list.
 * isSelectAll drives the select-all label, and ivDelete's selected state shows whether anything is
 * chosen. A delete sets hasDelete and HomeFragment.vv_isRefresh so other screens can reload.
 */
package flc.ast.activity;

import app.click.FinishClickListener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.EditVideoAdapter;
import flc.ast.databinding.ActivityManageBinding;
import flc.ast.fragment.HomeFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;

import bean.EditVideoItem;

public class ManageActivity extends BaseAc<ActivityManageBinding> {
    /**
     * Created in initView; initData and each delete hand it mPlayBeans.
     */
    private EditVideoAdapter mEditVideoAdapter;
    /**
     * Backing list for the adapter. Each item's selected flag is the only selection state, and
     * deletes remove items from this list in place.
     */
    private List<EditVideoItem> mPlayBeans = new ArrayList();
    /**
     * Set after a delete; onBackPressed reads it to decide whether to report RESULT_OK.
     */
    private boolean hasDelete;
    /**
     * True after select-all was pressed, so the next press clears everything instead. Toggling
     * single items does not update it.
     */
    private boolean isSelectAll;

    @Override
    public int onCreate() {
        return R.layout.activity_manage;
    }

    @Override
    public void initData() {
        // Each file in the folder becomes one item, with its duration from media metadata and both
        // times formatted as text; for example, a 90000 ms clip shows 01:30.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appLocalFile");
        for (File file : files) {
            mPlayBeans.add(new EditVideoItem(file.getName(), file.getPath(), "时长:" + TimeUtils.millis2String(MediaUtil.getMediaMetadataInfo(file.getPath()).getDuration(), "mm:ss"), "创建时间:" + TimeUtils.millis2String(file.lastModified(), "yyyy/MM/dd HH:mm")));
        }
        mEditVideoAdapter.setList(mPlayBeans);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 4));
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        isSelectAll = false;
        hasDelete = false;
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mEditVideoAdapter = new EditVideoAdapter();
        mDataBinding.rvVideo.setAdapter(mEditVideoAdapter);
        mEditVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onBackPressed() {
        if (hasDelete) {
            Intent intent = new Intent();
            // Reports RESULT_OK only after at least one delete, so the caller reloads only
            // when something changed.
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the tapped item and redraws only that row.
        mEditVideoAdapter.getItem(position).selected =  !mEditVideoAdapter.getItem(position).selected;
        mEditVideoAdapter.notifyItemChanged(position);
        // Scans every item so the delete icon stays highlighted while any item, not just the
        // tapped one, is selected.
        boolean hasSelected = false;
        for (EditVideoItem photoBean : mPlayBeans) {
            if (photoBean.selected) {
                hasSelected = true;
                break;
            }
        }

        this.mDataBinding.ivDelete.setSelected(hasSelected);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSelectAll:
                // With nothing listed, only a toast is shown; the label and flag stay unchanged.
                if (mPlayBeans.size() == 0) {
                    Toast.makeText(mContext, this.getString(R.string.select_all_empty), Toast.LENGTH_SHORT).show();
                } else if (isSelectAll) {
                    for (EditVideoItem beans : mPlayBeans) {
                        beans.selected = false;
                    }
                    this.mDataBinding.tvSelectAll.setText(this.getString(R.string.select_all));
                    isSelectAll = false;
                    this.mDataBinding.ivDelete.setSelected(false);
                } else {
                    for (EditVideoItem beans : mPlayBeans) {
                        beans.selected = true;
                    }
                    this.mDataBinding.tvSelectAll.setText(this.getString(R.string.select_all_cancel));
                    isSelectAll = true;
                    this.mDataBinding.ivDelete.setSelected(true);
                }
                // Every row may have changed, so the whole list is redrawn.
                mEditVideoAdapter.notifyDataSetChanged();
                break;
            case R.id.ivDelete:
                // The outer loop only checks that something is selected. The first selected item
                // starts one pass that deletes every selected file, then the method returns.
                for (EditVideoItem photoBean : mPlayBeans) {
                    if (photoBean.selected) {
                        for (int i = 0; i < mPlayBeans.size(); i++) {
                            if (mPlayBeans.get(i).selected) {
                                FileUtils.delete(mPlayBeans.get(i).path);
                                // Decrementing i keeps the index on the element that shifted into
                                // the removed slot. For example, with [A*, B*, C], removing A at 0
                                // moves B to 0, and i-- makes the next check look at 0 again.
                                mPlayBeans.remove(i);
                                i--;
                            }
                        }
                        mEditVideoAdapter.setList(mPlayBeans);
                        // Once the list is empty, the select-all state is reset so the label reads
                        // select all again.
                        if (mPlayBeans.size() == 0){
                            this.mDataBinding.tvSelectAll.setText(this.getString(R.string.select_all));
                            this.mDataBinding.ivDelete.setSelected(false);
                            isSelectAll = false;
                        }
                        Toast.makeText(this.mContext, this.getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                        hasDelete = true;
                        HomeFragment.vv_isRefresh = true;
                        return;
                    }
                }
                // Reached only when no item is selected.
                Toast.makeText(this.mContext, this.getString(R.string.delete_select_tip), Toast.LENGTH_SHORT).show();
                break;
            case R.id.ivSave:
                // Same pattern as delete: each selected video is copied to public storage and then
                // deselected, so a second save needs a new selection.
                for (EditVideoItem photoBean : mPlayBeans) {
                    if (photoBean.selected) {
                        for (int i = 0; i < mPlayBeans.size(); i++) {
                            if (mPlayBeans.get(i).selected) {
                                FileP2pUtil.copyPrivateVideoToPublic(this.mContext, mPlayBeans.get(i).path);
                                mPlayBeans.get(i).selected = false;
                            }
                        }
                        mEditVideoAdapter.notifyDataSetChanged();
                        if (mPlayBeans.size() == 0){
                            this.mDataBinding.tvSelectAll.setText(this.getString(R.string.select_all));
                            this.mDataBinding.ivDelete.setSelected(false);
                            isSelectAll = false;
                        }
                        Toast.makeText(this.mContext, "保存相册成功", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Reached only when no item is selected.
                Toast.makeText(this.mContext, "请先选择要下载的视频", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
