/*
 * Previews one video and cuts a chosen range of it with VideoEditor.cutVideo. A caller sets the
 * static videoCutUrl and videoCutTotalDuration before start. initView loads the player and seek
 * bar, plus a clip track that covers the whole file. The track's CutRangeListener feeds new bounds
 * through setCutRange, and the cut button sends the current bounds with a VideoCutCallback while a
 * progress dialog shows. Playing posts an update task on mHandler, and pausing or destroying
 * removes it.
 */
package flc.ast.activity;

import app.dispatch.DispatchTask;

import app.click.FinishClickListener;

import app.video.task.VideoCutCallback;

import app.binding.VideoEditor;

import app.listener.PlayerCompletionListener;

import android.os.Handler;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.TimeUtils;

import misc.CutRangeListener;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoCutBinding;

import seekbar.SeekListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;

public class VideoCutActivity extends BaseAc<ActivityVideoCutBinding> {

    public static long videoCutTotalDuration;
    public static String videoCutUrl;

    private Handler mHandler;
    /**
     * Cut bounds in seconds, not milliseconds. They start as the whole clip, and setCutRange
     * replaces them.
     */
    private long mCutStartTime;
    private long mCutEndTime;

    /**
     * Runnable that startTime posts to mHandler and stopTime removes from it.
     */
    private final Runnable mTaskUpdateTime = new DispatchTask(this, 9);

    @Override
    public int onCreate() {
        return R.layout.activity_video_cut;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mHandler = new Handler();
        // videoCutTotalDuration is in milliseconds here, so 65000 shows as 00:00/01:05.
        mDataBinding.tvTime.setText("00:00" + "/" + TimeUtils.millis2String(videoCutTotalDuration, "mm:ss"));
        mDataBinding.videoView.setVideoPath(videoCutUrl);
        // Seeking to 1 ms puts the player at the start of the file; onResume repeats this when the
        // screen returns.
        mDataBinding.videoView.seekTo(1);
        // The seek bar range is the duration in milliseconds, cast to int.
        mDataBinding.seekBar.setMax((int) videoCutTotalDuration);

        mDataBinding.videoView.setOnCompletionListener(new PlayerCompletionListener(this, 1));

        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 7));
        mDataBinding.ivCut.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekListener(this, 1));

        // Track view units are seconds: the file's duration in milliseconds divided by 1000, so
        // 65000 becomes 65. The whole clip is selected at the start.
        long videoLength = MediaUtil.getDuration(videoCutUrl) / 1000;
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.setVideo(videoCutUrl, videoLength, videoLength);
        mDataBinding.tvStartTime.setText("00:00");
        mDataBinding.tvEndTime.setText(TimeUtils.millis2String(videoLength * 1000, "mm:ss"));
        mCutStartTime = 0;
        mCutEndTime = videoLength;

        mDataBinding.trackView.setClipVideoListener(new CutRangeListener(this, 9));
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
            case R.id.ivPlay:
                // The icon, the playback and the update task are switched together.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.iv_play_start);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivCut:
                // The cut sends the range in seconds as setCutRange stored it; VideoCutCallback
                // receives this activity for the outcome.
                showDialog("正在裁切0%");
                VideoEditor.INSTANCE.cutVideo(videoCutUrl, mCutStartTime, mCutEndTime, new VideoCutCallback(this));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending update task from mHandler once the screen is destroyed.
        stopTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Static accessors let classes that are given this activity reach its handler, stop the update
     * task and set the range.
     */
    public static Handler getHandler(VideoCutActivity activity) {
        return activity.mHandler;
    }

    public static void stopTime(VideoCutActivity activity) {
        activity.stopTime();
    }

    /** The range to cut, in seconds, as the clip track reports it. */
    public static void setCutRange(VideoCutActivity activity, long start, long end) {
        activity.mCutStartTime = start;
        activity.mCutEndTime = end;
        // Seconds are multiplied by 1000 for the labels, so an end of 65 shows as 01:05.
        activity.mDataBinding.tvStartTime.setText(TimeUtils.millis2String(start * 1000, "mm:ss"));
        activity.mDataBinding.tvEndTime.setText(TimeUtils.millis2String(end * 1000, "mm:ss"));
    }
}
