/*
 * Plays the video at videoSpeedUrl in a VideoView, keeps a clock and a seek bar alongside it
 * through a handler task, and offers six fixed speeds in a horizontal list. Choosing a speed marks
 * only that item, stores its value in mSpeed and loads the video again. Confirm passes the path
 * and mSpeed to VideoEditor.changeSpeed, with a VideoSpeedCallback built on this activity. The
 * public static getHandler, getSpeed, startTime and stopTime give classes that receive the
 * activity, such as the listeners and tasks created with this, access to its handler, speed and
 * clock task.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import app.binding.VideoEditor;
import app.click.FinishClickListener;
import app.dispatch.DispatchTask;
import app.listener.PlayerCompletionListener;
import app.listener.PlayerPreparedListener;
import app.video.task.VideoSpeedCallback;
import flc.ast.R;
import flc.ast.adapter.VideoSpeedAdapter;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import model.VideoSpeedItem;
import seekbar.SeekListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Previews videoSpeedUrl at the speed chosen in the list and saves a copy played at that speed.
 * Both static fields must be set before this screen starts.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    /**
     * Read in initView, on every speed change and at confirm, so it must stay valid for the whole
     * life of the screen.
     */
    public static String videoSpeedUrl;
    /**
     * This is in milliseconds. It is formatted as mm:ss for the clock and used as the seek bar
     * maximum, so the bar's progress is also in milliseconds.
     */
    public static long videoSpeedTotalDuration;

    /**
     * Items are listed in this order. 1f equals the starting mSpeed, so exactly one item begins
     * selected.
     */
    private static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    private Handler mHandler;
    private float mSpeed = 1f;
    private VideoSpeedAdapter mVideoSpeedAdapter;
    private final List<VideoSpeedItem> mSpeedItems = new ArrayList<>();

    /**
     * The clock task is posted by startTime and cancelled by stopTime, including the call in
     * onDestroy.
     */
    private final Runnable mTaskUpdateTime = new DispatchTask(this, 10);

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mHandler = new Handler();
        // Shows the clock at zero against the full length before playback, e.g. 95000 ms gives
        // 00:00/01:35.
        mDataBinding.tvTime.setText("00:00" + "/" + TimeUtils.millis2String(videoSpeedTotalDuration, "mm:ss"));
        mDataBinding.videoView.setOnPreparedListener(new PlayerPreparedListener(this, 1));
        mDataBinding.videoView.setOnCompletionListener(new PlayerCompletionListener(this, 2));
        mDataBinding.videoView.setVideoPath(videoSpeedUrl);
        mDataBinding.videoView.seekTo(1);
        // The cast to int limits the bar to Integer.MAX_VALUE milliseconds, roughly 24.8 days.
        mDataBinding.seekBar.setMax((int) videoSpeedTotalDuration);

        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 9));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekListener(this, 2));

        for (float speed : SPEEDS) {
            // Labels come from float concatenation, so 1f shows as "1.0X" and 0.5f as "0.5X". Only
            // the item equal to mSpeed starts selected.
            mSpeedItems.add(new VideoSpeedItem(speed + "X", speed, speed == mSpeed));
        }
        mDataBinding.rvSpeed.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mVideoSpeedAdapter = new VideoSpeedAdapter();
        mDataBinding.rvSpeed.setAdapter(mVideoSpeedAdapter);
        mVideoSpeedAdapter.setOnItemClickListener(this);
        mVideoSpeedAdapter.setList(mSpeedItems);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Every flag is cleared before the tapped one is set, so only one item is shown as
        // selected.
        for (VideoSpeedItem item : mVideoSpeedAdapter.getData()) {
            item.isSelect = false;
        }
        mVideoSpeedAdapter.getItem(position).isSelect = true;
        mVideoSpeedAdapter.notifyDataSetChanged();
        // mSpeed is read again at confirm, so the last tapped item decides the saved speed.
        mSpeed = mVideoSpeedAdapter.getItem(position).value;
        // Preparing the video again plays it from the start at the new speed.
        stopTime();
        mDataBinding.videoView.setVideoPath(videoSpeedUrl);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPlay:
                // The icon shows what the next tap will do: the start icon while paused, the stop
                // icon while playing. The clock task runs only while playing.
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
            case R.id.ivConfirm:
                // The dialog opens at 0% before the edit begins, and the callback receives this
                // activity so it can act on the screen afterwards.
                showDialog("正在变速0%");
                VideoEditor.INSTANCE.changeSpeed(videoSpeedUrl, mSpeed, new VideoSpeedCallback(this));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending clock task so it does not run after the screen is destroyed.
        stopTime();
    }

    private void startTime() {
        // The no-argument Handler created in initView uses that thread's looper, so the task runs
        // there as soon as the queue reaches it.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Static accessors for classes that hold a VideoSpeedActivity, since mHandler, mSpeed and the
     * clock methods are private.
     */
    public static Handler getHandler(VideoSpeedActivity activity) {
        return activity.mHandler;
    }

    public static float getSpeed(VideoSpeedActivity activity) {
        return activity.mSpeed;
    }

    public static void startTime(VideoSpeedActivity activity) {
        activity.startTime();
    }

    public static void stopTime(VideoSpeedActivity activity) {
        activity.stopTime();
    }
}
