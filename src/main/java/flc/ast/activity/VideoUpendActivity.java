/*
 * Plays the video named by the intent extra "VideoPath", lets the user switch between it and a
 * reversed copy made by EpEditor.reverse, and copies whichever file is current to public storage.
 * videoPath names the file that is playing and would be saved, while oldPath keeps the original so
 * the normal button can switch back to it. The isUpend flag decides which of the two mode buttons
 * does anything, and both are disabled while a reversal runs. A handler task refreshes the time
 * label and seek bar every 500 ms between startTime and stopTime calls.
 */
package flc.ast.activity;

import MiveRio.EpEditor;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import epedit.EpEditListener;
import epedit.EpVideoEditor;

import io.reactivex.rxjava3.core.ObservableEmitter;

import databinding.VideoUpendBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

import videoedit.VideoEditListener;

import videokit.VideoEditorHolder;

public class VideoUpendActivity extends BaseAc<VideoUpendBinding> {

    /**
     * Duration of the original video, read once in initView and treated as milliseconds because it
     * goes through millis2String; the seek bar range and total-time label keep using it after a
     * switch to the reversed file.
     */
    private long videoLength;
    private String videoPath = "";

    private Handler mHandler;
    /**
     * Reposts itself every 500 ms on mHandler, so once posted it keeps running until stopTime
     * removes it; both the label and the seek bar are computed from the view's current position in
     * milliseconds.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), getString(R.string.pattern_ms)));
            // The seek bar value comes from formatting the position with pattern_s and parsing
            // that text as an integer, the same way setPlayer derives the maximum, so the two
            // share one scale; if the pattern yields anything but digits, parseInt throws.
            mDataBinding.sbVideo.setProgress(Integer.parseInt(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), getString(R.string.pattern_s))));
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * True while the reversed video is selected or being made; the Start button acts only when
     * this is false and the Normal button only when it is true.
     */
    private boolean isUpend = false;
    /**
     * Original path from the intent, used to restore videoPath when switching back to normal.
     */
    private String oldPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_video_upend;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivVideoUpendBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoUpendSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivVideoUpendNormal.setOnClickListener(this);
        mDataBinding.ivVideoUpendStart.setOnClickListener(this);
        // setPlayer must run after videoPath and videoLength are set, because it loads this path
        // and sizes the seek bar from this length.
        videoPath = getIntent().getStringExtra("VideoPath");
        videoLength = MediaUtil.getDuration(videoPath);
        oldPath = videoPath;
        setPlayer();
    }

    @Override
    public void initData() {

    }

    /**
     * Start calls this only while isUpend is false, and every route back to that state leaves
     * videoPath equal to oldPath, so the source here is always the original video. Progress
     * rewrites the dialog text with the percentage; failure and success both re-enable the two
     * mode buttons.
     */
    private void startUpend() {
        EpVideoEditor editor = VideoEditorHolder.editor;
        String sourcePath = this.videoPath;
        VideoEditListener listener = new VideoEditListener() {

            @Override
            public void onProgress(int percent) {
                showDialog(getString(R.string.video_upend_ing) + percent + getString(R.string.unit_percent));
            }

            @Override
            public void onFail(String msg) {
                dismissDialog();
                mDataBinding.ivVideoUpendNormal.setEnabled(true);
                mDataBinding.ivVideoUpendStart.setEnabled(true);
                // The source still plays, so the buttons go back to normal and reversing can be
                // tried again.
                isUpend = false;
                mDataBinding.ivVideoUpendNormal.setImageResource(R.drawable.iv_normal_on);
                mDataBinding.ivVideoUpendStart.setImageResource(R.drawable.iv_upend_off);
                ToastUtils.showShort(R.string.upend_def);
            }

            @Override
            public void onSuccess(String outPath) {
                // The reversed file becomes videoPath, so a later save copies it, and playback
                // restarts from the beginning with the timer running.
                dismissDialog();
                mDataBinding.ivVideoUpendNormal.setEnabled(true);
                mDataBinding.ivVideoUpendStart.setEnabled(true);
                videoPath = outPath;
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_stop);
                mDataBinding.videoView.setVideoPath(videoPath);
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
                startTime();
            }
        };
        // WorkPathUtil generates the output path from the source path; the EpEditListener wrapper
        // gets the editor, the listener above and that same output path.
        String outPath = WorkPathUtil.generateVideoFilePath(sourcePath);
        EpEditor.reverse(sourcePath, outPath, true, true, new EpEditListener(editor, listener, outPath, null));
    }

    /**
     * Copies whatever videoPath names when the background step runs; success means
     * copyPrivateVideoToPublic returned non-null. The click handler disables the save button and
     * only the result callback here enables it again, so one save at a time is pending.
     */
    private void saveVideo() {
        showDialog(getString(R.string.save_video_ing));
        // The copy is started only after a fixed 1000 ms delay, while the progress dialog is
        // already showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath) != null);
                    }

                    @Override
                    public void accept(Boolean success) {
                        dismissDialog();
                        mDataBinding.ivVideoUpendSave.setEnabled(true);
                        ToastUtils.showShort(success ? R.string.save_my_album : R.string.save_def);
                    }
                });
            }
        }, 1000);
    }

    /**
     * Sets up the seek bar, time labels and end-of-playback handling, then loads videoPath.
     * mHandler is created here, so startTime and stopTime fail with a null handler if called
     * before this runs.
     */
    private void setPlayer() {
        mHandler = new Handler();
        mDataBinding.sbVideo.setMax(Integer.parseInt(TimeUtils.millis2String(videoLength, getString(R.string.pattern_s))));
        mDataBinding.tvCurrentTime.setText(R.string.progress_0);
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videoLength, getString(R.string.pattern_ms)));

        mDataBinding.sbVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in seconds but seekTo takes milliseconds.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });

        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // At the end the labels and seek bar go back to zero, the play icon shows start again and
        // the timer stops; seekTo(1) puts the player back at the start for the next play.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvCurrentTime.setText(getText(R.string.progress_0));
                mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videoLength, getString(R.string.pattern_ms)));
                mDataBinding.sbVideo.setProgress(0);
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_start);
                mp.seekTo(1);
                stopTime();
            }
        });
    }

    /**
     * Posts the refresh task at once; from then on it reschedules itself.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Removes any pending refresh, which ends the 500 ms loop.
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Handles the four buttons that initView registers with this activity as listener; the back
     * button has its own listener.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoUpendStart:
                // Icons and enabled state change before the reversal starts, and both buttons stay
                // disabled until onFail or onSuccess re-enables them, so a second tap cannot start
                // another reversal.
                if (!isUpend) {
                    isUpend = true;
                    mDataBinding.ivVideoUpendNormal.setImageResource(R.drawable.iv_normal_off);
                    mDataBinding.ivVideoUpendStart.setImageResource(R.drawable.iv_upend_on);
                    mDataBinding.ivVideoUpendNormal.setEnabled(false);
                    mDataBinding.ivVideoUpendStart.setEnabled(false);
                    startUpend();
                }
                break;
            case R.id.ivVideoUpendNormal:
                // Switching back only reloads the original file and restarts playback; nothing is
                // re-encoded.
                if (isUpend) {
                    isUpend = false;
                    mDataBinding.ivVideoUpendNormal.setImageResource(R.drawable.iv_normal_on);
                    mDataBinding.ivVideoUpendStart.setImageResource(R.drawable.iv_upend_off);
                    videoPath = oldPath;
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoView.setVideoPath(videoPath);
                    mDataBinding.videoView.seekTo(1);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivVideoUpendSave:
                mDataBinding.ivVideoUpendSave.setEnabled(false);
                saveVideo();
                break;
            case R.id.ivVideoPlay:
                // The play icon and the refresh timer follow the view's playing state: pausing
                // stops the timer, starting restarts it.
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
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the self-reposting task stops it from touching the views after the screen is
        // gone.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts the current videoPath from the start and restarts the timer.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The timer stops while the screen is not visible; onResume starts playback and the timer
        // again.
        stopTime();
    }
}
