/*
 * Lets the user pick videos from a grid and hands the pick to the screen chosen by the static
 * selectVideoType, which a caller sets before start. initView builds a three-column grid and a
 * horizontal strip, and both show the shared list mShowVideoBeans. initData then shows a loading
 * dialog and starts VideoFilterTask with this activity. In type 2 with an empty selectVideoUrl,
 * grid taps toggle up to two picks; every other tap goes through setView and keeps one pick.
 * Confirm reads entry 0 of the list and routes by type.
 */
package flc.ast.activity;

import app.click.FinishClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import ad.callback.DispatchRunnable;

import app.misc.DialogHandler;
import app.video.task.VideoFilterTask;

import flc.ast.R;
import flc.ast.adapter.AddVideoAdapter;
import flc.ast.adapter.ShowVideoAdapter;
import flc.ast.databinding.ActivitySelectVideoBinding;

import bean.ShowVideoItem;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {

    /**
     * Callers set this before starting the screen. 1 means speed change, 2 means combining two
     * videos or replacing one, 3 means cutting, and 4 zips the pick with DispatchRunnable.
     */
    public static int selectVideoType;
    /**
     * Set by a caller before start. With type 2, an empty value means pick two videos to merge,
     * and a non-empty value means pick one replacement and return it as a result. onDestroy resets
     * it to an empty string, but selectVideoType is left as it was set.
     */
    public static String selectVideoUrl;

    /**
     * Assigned only in the type 4 confirm branch, so for other types it stays null; getAlertDialog
     * hands it out.
     */
    private AlertDialog alertDialog;

    /**
     * Grid index of the current single pick, which setView unchecks before it checks a new one. It
     * starts at 0, so the first single pick also clears item 0.
     */
    private int tmpPosition;

    /**
     * Created with this activity and reached from outside through getHandler.
     */
    private final Handler handler = new DialogHandler(this, 2);

    private AddVideoAdapter mAddVideoAdapter;
    private ShowVideoAdapter mShowVideoAdapter;

    /**
     * Picked videos in order, and confirm reads index 0. The same list object backs the horizontal
     * strip. On a merge it becomes VideoSplitActivity.videoSplitLists, so that screen edits this
     * list.
     */
    private List<ShowVideoItem> mShowVideoBeans;

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 6));
        mDataBinding.ivConfirm.setOnClickListener(this);
        mShowVideoBeans = new ArrayList<>();
        tmpPosition = 0;
        mDataBinding.tvSelectTip.setText(getString(R.string.select_video_tip));
        mDataBinding.rvAddVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAddVideoAdapter = new AddVideoAdapter();
        mDataBinding.rvAddVideo.setAdapter(mAddVideoAdapter);
        mAddVideoAdapter.setOnItemClickListener(this);

        mDataBinding.rvShowVideo.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mShowVideoAdapter = new ShowVideoAdapter();
        mDataBinding.rvShowVideo.setAdapter(mShowVideoAdapter);
        mShowVideoAdapter.setList(mShowVideoBeans);

        // Type 4 only swaps the confirm icon; the rest of the layout is the same for every type.
        if (selectVideoType == 4) {
            mDataBinding.ivConfirm.setImageResource(R.drawable.ic_zip_confirm);
        }
    }

    @Override
    public void initData() {
        // The grid starts with no items; VideoFilterTask receives this activity and is run through
        // RxUtil while the loading dialog shows.
        showDialog("加载中...");
        RxUtil.create(new VideoFilterTask(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Multi-select runs only for type 2 with an empty selectVideoUrl. Every other case, a type
        // 2 replacement included, falls through to the single pick in setView.
        if (selectVideoType == 2) {
            if (TextUtils.isEmpty(selectVideoUrl)) {
                if (mAddVideoAdapter.getItem(position).isChecked()) {
                    // Unchecking removes the strip entry with the same path. The tip then shows
                    // either the empty prompt or the new count.
                    mAddVideoAdapter.getItem(position).setChecked(false);
                    for (int i = 0; i < mShowVideoBeans.size(); i++) {
                        if (mAddVideoAdapter.getItem(position).getPath().equals(mShowVideoBeans.get(i).path)) {
                            mShowVideoBeans.remove(i);
                        }
                    }
                    if (mShowVideoBeans.size() == 0) {
                        mDataBinding.tvSelectTip.setText(getString(R.string.select_video_tip));
                    } else {
                        mDataBinding.tvSelectTip.setText(getString(R.string.select_count_prefix) + mShowVideoBeans.size() + getString(R.string.select_count_suffix));
                    }
                } else {
                    // A size above 1 means two are already picked, so a third tap is refused. With
                    // 1 picked, a tap adds the second; with 2 picked, it shows the limit toast and
                    // changes nothing.
                    if (mShowVideoBeans.size() > 1) {
                        ToastUtils.showShort(getString(R.string.select_max_two));
                    } else {
                        mAddVideoAdapter.getItem(position).setChecked(true);
                        mShowVideoBeans.add(new ShowVideoItem(mAddVideoAdapter.getItem(position).getPath(), mAddVideoAdapter.getItem(position).getDuration()));
                        mDataBinding.tvSelectTip.setText(getString(R.string.select_count_prefix) + mShowVideoBeans.size() + getString(R.string.select_count_suffix));
                    }
                }
                // Both views are refreshed so the check marks and the strip match mShowVideoBeans.
                mAddVideoAdapter.notifyItemChanged(position);
                mShowVideoAdapter.setList(mShowVideoBeans);
                return;
            }
        }
        setView(position);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the confirm button is handled. Every type acts on entry 0; only the type 2 merge
        // branch looks at the list size beyond that.
        if (v.getId() == R.id.ivConfirm) {
            if (mShowVideoBeans.size() == 0) {
                ToastUtils.showLong("请先选择一个视频");
                return;
            }

            ShowVideoItem showVideoItem = mShowVideoBeans.get(0);
            if (showVideoItem.path.isEmpty()) {
                ToastUtils.showLong("选择视频无效");
                return;
            }

            final long totalDuration = showVideoItem.duration;
            final String url = showVideoItem.path;

            // Types 1 and 3 pass the pick through the target screen's static fields and keep this
            // screen open; a type outside 1 to 4 does nothing.
            if (selectVideoType == 1) {
                //视频变速
                VideoSpeedActivity.videoSpeedUrl = url;
                VideoSpeedActivity.videoSpeedTotalDuration = totalDuration;
                startActivity(new Intent(mContext, VideoSpeedActivity.class));
            } else if (selectVideoType == 2) {
                //视频合并、视频互换
                if (TextUtils.isEmpty(selectVideoUrl)) {
                    // The list itself is handed over rather than a copy, and this screen finishes,
                    // so going back skips it.
                    if (mShowVideoBeans.size() < 2) {
                        Toast.makeText(mContext, "请选择两个视频", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    VideoSplitActivity.videoSplitLists = mShowVideoBeans;
                    startActivity(new Intent(mContext, VideoSplitActivity.class));
                    finish();
                } else {
                    // Replacement mode returns exchangeUrl and exchangeDuration.
                    // VideoSplitActivity reads them with the request code that tells it which slot
                    // to fill.
                    Intent intent = new Intent();
                    intent.putExtra("exchangeUrl", url);
                    intent.putExtra("exchangeDuration", totalDuration);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (selectVideoType == 3) {
                //视频裁剪
                VideoCutActivity.videoCutUrl = url;
                VideoCutActivity.videoCutTotalDuration = totalDuration;
                startActivity(new Intent(mContext, VideoCutActivity.class));
            } else if (selectVideoType == 4) {
                // The dialog is built here but not shown. DispatchRunnable gets this activity and
                // the item, and runs on its own thread.
                alertDialog = new AlertDialog.Builder(SelectVideoActivity.this)
                        .setMessage("正在操作，请稍等...")
                        .setCancelable(false)
                        .create();
                new Thread(new DispatchRunnable(5, this, showVideoItem)).start();
            }
        }
    }

    /**
     * Single pick: clears the previous check, checks the tapped item and makes it entry 0.
     * Example: after item 1, tapping item 4 unchecks 1, checks 4, sets tmpPosition to 4 and
     * replaces entry 0 with item 4. Tapping the same item again leaves it checked.
     */
    private void setView(int position) {
        mAddVideoAdapter.getItem(tmpPosition).setChecked(false);
        mAddVideoAdapter.notifyItemChanged(tmpPosition);
        mAddVideoAdapter.getItem(position).setChecked(true);
        mAddVideoAdapter.notifyItemChanged(position);
        tmpPosition = position;
        mDataBinding.tvSelectTip.setText(getString(R.string.select_one_tip));
        if (mShowVideoBeans.size() == 0) {
            mShowVideoBeans.add(new ShowVideoItem(mAddVideoAdapter.getItem(position).getPath(),
                    mAddVideoAdapter.getItem(position).getDuration()));
        } else {
            mShowVideoBeans.set(0,
                    new ShowVideoItem(mAddVideoAdapter.getItem(position).getPath(),
                            mAddVideoAdapter.getItem(position).getDuration()));
        }
        mShowVideoAdapter.setList(mShowVideoBeans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the URL makes the next type 2 open start in merge mode, unless the caller sets
        // it again.
        selectVideoUrl = "";
    }

    /**
     * These static accessors let classes that are given this activity reach its private adapter,
     * handler and dialog.
     */
    public static AddVideoAdapter getAddVideoAdapter(SelectVideoActivity activity) {
        return activity.mAddVideoAdapter;
    }

    public static Handler getHandler(SelectVideoActivity activity) {
        return activity.handler;
    }

    public static AlertDialog getAlertDialog(SelectVideoActivity activity) {
        return activity.alertDialog;
    }
}
