/*
 * Previews two chosen videos in one player, lets the user swap their order or replace either one,
 * and joins them with VideoEditor.mergeVideo. The pair comes from the static videoSplitLists.
 * initView loads slot 0 into the player and both thumbnails, and the preview state is playFlag,
 * totalDuration and the two paths. Tapping a thumbnail opens SelectVideoActivity for a result, and
 * onActivityResult uses request code 100 for slot 0 and 200 for slot 1. Play posts an update task
 * on mHandler, and stopTime removes it on pause, on replacement and on destroy.
 */
package flc.ast.activity;

import app.dispatch.DispatchTask;

import app.click.FinishClickListener;

import app.listener.PlayerCompletionListener;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import app.binding.VideoEditor;

import app.video.task.VideoMergeCallback;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoSplitBinding;

import seekbar.SeekListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import bean.ShowVideoItem;

public class VideoSplitActivity extends BaseAc<ActivityVideoSplitBinding> {

    /**
     * SelectVideoActivity sets this to its own pick list before start. initView needs at least two
     * entries and reads only indexes 0 and 1. Swap and replace change the list in place, and merge
     * follows its order.
     */
    public static List<ShowVideoItem> videoSplitLists;

    private Handler mHandler;
    /**
     * playFlag starts at 1 here; the completion listener switches it between the two clips, so
     * the branches that check for 1 run while the first clip plays.
     */
    private int playFlag;//1：播放第一个视频  2：播放第二个视频
    /**
     * Duration in milliseconds of the clip in the preview. It sets the seek bar range and the time
     * label, and static accessors read and set it.
     */
    private long totalDuration;

    /**
     * Paths of slots 0 and 1, refreshed after every swap or replacement so they match
     * videoSplitLists.
     */
    private String oneVideoUrl, twoVideoUrl;

    /**
     * Runnable that startTime posts to mHandler and stopTime removes from it.
     */
    private final Runnable mTaskUpdateTime = new DispatchTask(this, 11);


    @Override
    public int onCreate() {
        return R.layout.activity_video_split;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mHandler = new Handler();
        playFlag = 1;
        // Only the first clip's duration is taken, because the preview starts on that clip.
        oneVideoUrl = videoSplitLists.get(0).path;
        totalDuration = videoSplitLists.get(0).duration;
        twoVideoUrl = videoSplitLists.get(1).path;
        //第一个
        Glide.with(mContext).load(oneVideoUrl).into(mDataBinding.ivVideoOne);
        //第二个
        Glide.with(mContext).load(twoVideoUrl).into(mDataBinding.ivVideoTwo);
        // The preview loads the first clip and seeks to 1 ms; onResume seeks again when the screen
        // returns.
        mDataBinding.videoView.setVideoPath(oneVideoUrl);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.seekBar.setMax((int) totalDuration);

        mDataBinding.videoView.setOnCompletionListener(new PlayerCompletionListener(this, 3));

        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 10));
        mDataBinding.ivMerge.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivVideoOne.setOnClickListener(this);
        mDataBinding.ivSwap.setOnClickListener(this);
        mDataBinding.ivVideoTwo.setOnClickListener(this);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekListener(this, 3));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSwap:
                //换位
                Collections.swap(videoSplitLists, 0, 1);
                oneVideoUrl = videoSplitLists.get(0).path;
                twoVideoUrl = videoSplitLists.get(1).path;
                //第一个
                Glide.with(mContext).load(oneVideoUrl).into(mDataBinding.ivVideoOne);
                //第二个
                Glide.with(mContext).load(twoVideoUrl).into(mDataBinding.ivVideoTwo);
                mDataBinding.videoView.setVideoPath(oneVideoUrl);
                playFlag = 1;
                totalDuration = videoSplitLists.get(0).duration;
                mDataBinding.seekBar.setMax((int) totalDuration);
                mDataBinding.tvTime.setText( "00:00" + "/" + TimeUtils.millis2String(totalDuration, "mm:ss"));
                mDataBinding.videoView.seekTo(1);
                break;
            case R.id.ivVideoPlay:
                //播放或者暂停
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_start);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            // Replacing stops the update task and sets type 2 with a non-empty selectVideoUrl, so
            // SelectVideoActivity opens in single-pick mode and returns a result. Request code 200
            // means slot 1, and 100 means slot 0.
            case R.id.ivVideoTwo:
                //替换第二个视频
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_start);
                stopTime();
                SelectVideoActivity.selectVideoType = 2;
                SelectVideoActivity.selectVideoUrl = videoSplitLists.get(1).path;
                startActivityForResult(new Intent(mContext, SelectVideoActivity.class), 200);
                break;
            case R.id.ivVideoOne:
                //替换第一个视频
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_start);
                stopTime();
                SelectVideoActivity.selectVideoType = 2;
                SelectVideoActivity.selectVideoUrl = videoSplitLists.get(0).path;
                startActivityForResult(new Intent(mContext, SelectVideoActivity.class), 100);
                break;
            case R.id.ivMerge:
                //合并
                List<String> videoPathList = new ArrayList<>();
                for (ShowVideoItem showVideoItem : videoSplitLists) {
                    videoPathList.add(showVideoItem.path);
                }
                showDialog("正在拼接视频0%");
                VideoEditor.INSTANCE.mergeVideo(videoPathList, new VideoMergeCallback(this));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a back press in the picker, leave both slots as
        // they were. A missing duration extra reads as 0.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                String exChangeUrl = data.getStringExtra("exchangeUrl");
                long exChangeDuration = data.getLongExtra("exchangeDuration", 0);
                // The slot gets a new item, but the player reloads only if that slot is the one in
                // the preview. Example: replacing slot 0 while playFlag is 2 updates the thumbnail
                // and oneVideoUrl but keeps the second clip loaded.
                videoSplitLists.set(0, new ShowVideoItem(exChangeUrl, exChangeDuration));
                oneVideoUrl = videoSplitLists.get(0).path;
                Glide.with(mContext).load(oneVideoUrl).into(mDataBinding.ivVideoOne);
                if (playFlag == 1) { //正在预览第一个视频，需要重设
                    totalDuration = videoSplitLists.get(0).duration;
                    mDataBinding.seekBar.setMax((int) totalDuration);
                    mDataBinding.tvTime.setText("00:00" + "/" + TimeUtils.millis2String(totalDuration, "mm:ss"));
                    mDataBinding.videoView.setVideoPath(oneVideoUrl);
                }
                mDataBinding.videoView.seekTo(1);
            } else if (requestCode == 200) {
                String exChangeUrl2 = data.getStringExtra("exchangeUrl");
                long exChangeDuration2 = data.getLongExtra("exchangeDuration", 0);
                videoSplitLists.set(1, new ShowVideoItem(exChangeUrl2, exChangeDuration2));
                twoVideoUrl = videoSplitLists.get(1).path;
                Glide.with(mContext).load(twoVideoUrl).into(mDataBinding.ivVideoTwo);
                if (playFlag == 2) { //正在预览第二个视频
                    totalDuration = videoSplitLists.get(1).duration;
                    mDataBinding.tvTime.setText("00:00" + "/" + TimeUtils.millis2String(totalDuration, "mm:ss"));
                    mDataBinding.seekBar.setMax((int) totalDuration);
                    mDataBinding.videoView.setVideoPath(twoVideoUrl);
                }
                mDataBinding.videoView.seekTo(1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending update task once the screen is destroyed.
        stopTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Static accessors expose the handler and the preview state to classes that are given this
     * activity.
     */
    public static Handler getHandler(VideoSplitActivity activity) {
        return activity.mHandler;
    }

    public static long getTotalDuration(VideoSplitActivity activity) {
        return activity.totalDuration;
    }

    public static void setTotalDuration(VideoSplitActivity activity, long totalDuration) {
        activity.totalDuration = totalDuration;
    }

    public static int getPlayFlag(VideoSplitActivity activity) {
        return activity.playFlag;
    }

    public static void setPlayFlag(VideoSplitActivity activity, int playFlag) {
        activity.playFlag = playFlag;
    }

    public static String getOneVideoUrl(VideoSplitActivity activity) {
        return activity.oneVideoUrl;
    }

    public static String getTwoVideoUrl(VideoSplitActivity activity) {
        return activity.twoVideoUrl;
    }
}
