/*
 * Plays the video named by the "VideoPath" intent extra, lets the user pick a background colour
 * from a fixed palette, and exports a copy with that colour through EpEditor into the album.
 * setPlayer wires the VideoView, seek bar and time labels. A Handler re-posts mTaskUpdateTime
 * every 500 ms between startTime and stopTime to keep those in step with playback. The colour grid
 * keeps its selection in the adapter's ColorBean flags, with oldPosition1 pointing at the selected
 * entry. On success the export is copied to public storage, and onDestroy deletes the internal
 * "/myVideo" folder.
 */
package flc.ast.activity;

import MiveRio.EpEditor;
import MiveRio.OnEditorListener;

import adapter.ColorAdapter;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.ColorBean;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import databinding.ActivityVideoBgBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;

public class VideoBGActivity extends BaseAc<ActivityVideoBgBinding> {
    private String videoPath = "";
    /**
     * Duration in milliseconds; it sets the seek bar maximum and the total-time label.
     */
    private long videoLength;
    /**
     * Created in setPlayer; it must exist before startTime or stopTime runs, including the calls
     * from onResume, onStop and onDestroy.
     */
    private Handler mHandler;
    private ColorAdapter colorAdapter;
    /**
     * Index of the palette entry currently flagged as selected, so the next tap can clear it.
     */
    private int oldPosition1 = 0;
    /**
     * The chosen colour: the first palette entry, shown as selected, until another is tapped.
     */
    private String bgColor = "";

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), getString(R.string.pattern_ms)));
            // The progress value comes from formatting the position with pattern_s and parsing it
            // as an integer, the same conversion setPlayer uses for the maximum;
            // onStopTrackingTouch multiplies by 1000 to get back to milliseconds.
            mDataBinding.sbProgress.setProgress(Integer.parseInt(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), getString(R.string.pattern_s))));
            // Re-posts itself, so updates continue every 500 ms until stopTime removes the pending
            // runnable.
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_bg;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivVideoBGBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivVideoBGSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);

        videoPath = getIntent().getStringExtra("VideoPath");
        // Read before setPlayer, which needs the length for the seek bar maximum and the
        // total-time label.
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public void initData() {
        List<ColorBean> colorList = new ArrayList<>();
        colorList.add(new ColorBean("#1B1B1B", true));
        colorList.add(new ColorBean("#FFFFFF", false));
        colorList.add(new ColorBean("#D8D8D8", false));
        colorList.add(new ColorBean("#FF8F8F", false));
        colorList.add(new ColorBean("#FFBE46", false));
        colorList.add(new ColorBean("#FFEB47", false));
        colorList.add(new ColorBean("#9BDC3D", false));
        colorList.add(new ColorBean("#45C965", false));
        colorList.add(new ColorBean("#4FADB6", false));
        colorList.add(new ColorBean("#3C49DD", false));
        colorList.add(new ColorBean("#6140AA", false));
        colorList.add(new ColorBean("#C050DE", false));
        colorList.add(new ColorBean("#E74F8E", false));
        colorList.add(new ColorBean("#C82222", false));

        // Seven columns lay the fourteen colours out in two rows of seven.
        mDataBinding.rvColorList.setLayoutManager(new GridLayoutManager(mContext, 7));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.setList(colorList);
        // Matches the entry flagged true above, so saving without tapping uses the first colour.
        bgColor = colorList.get(0).color;
    }


    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        // Clears the old flag before setting the new one and then redraws the whole list; tapping
        // position 3 while 0 is selected unflags 0 and flags 3.
        ColorBean colorBean = (ColorBean) colorAdapter.getItem(oldPosition1);
        colorBean.selected = false;
        oldPosition1 = position;
        ColorBean colorBean1 = (ColorBean) colorAdapter.getItem(position);
        colorBean1.selected = true;
        colorAdapter.notifyDataSetChanged();
        bgColor = ((ColorBean) colorAdapter.getItem(position)).color;
        // Only the preview container changes here; the video itself gets the colour when saveVideo
        // runs.
        mDataBinding.videoBgContainer.setBackgroundColor(Color.parseColor(bgColor));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoBGSave:
                // Stays disabled until onFailure or onSuccess re-enables it.
                mDataBinding.ivVideoBGSave.setEnabled(false);
                saveVideo();
                break;
            case R.id.ivVideoPlay:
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

    private void saveVideo() {
        final String outPath = FileUtil.generateFilePath("/myVideo", getString(R.string.unit_mp4));
        // The editor's callbacks touch views only through runOnUiThread, and the progress dialog
        // first appears from onProgress.
        EpEditor.insertBgColor(videoPath, 360, 360, bgColor, outPath, new OnEditorListener() {
            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        mDataBinding.ivVideoBGSave.setEnabled(true);
                        ToastUtils.showShort(R.string.save_def);
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                DecimalFormat decimalFormat = new DecimalFormat(getString(R.string.unit_num1));
                // Progress is a fraction scaled by 100 before formatting, so 0.256 becomes 25.6
                // ahead of the unit_num1 pattern and the percent unit.
                final String message = getString(R.string.save_video_ing) + decimalFormat.format(progress * 100) + getString(R.string.unit_percent);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDialog(message);
                    }
                });
            }

            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        String copyPath = FileP2pUtil.copyPrivateVideoToPublic(mContext, outPath);
                        mDataBinding.ivVideoBGSave.setEnabled(true);
                        // A null path from the public copy counts as failure, so the toast shows
                        // the failure text even though editing finished.
                        ToastUtils.showShort(copyPath != null ? R.string.save_my_album : R.string.save_def);
                    }
                });
            }
        });
    }

    private void setPlayer() {
        mHandler = new Handler();
        mDataBinding.sbProgress.setMax(Integer.parseInt(TimeUtils.millis2String(videoLength, getString(R.string.pattern_s))));
        mDataBinding.tvCurrentTime.setText(R.string.progress_0);
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videoLength, getString(R.string.pattern_ms)));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Converts whole-second progress back to milliseconds, so progress 12 seeks to
                // 12,000 ms.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms shows the first frame without starting playback.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvCurrentTime.setText(getText(R.string.progress_0));
                mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videoLength, getString(R.string.pattern_ms)));
                mDataBinding.sbProgress.setProgress(0);
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_start);
                // Rewinds to the first frame and stops the timer, so the next play tap starts
                // again from the beginning.
                mp.seekTo(1);
                stopTime();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
        // Removes the internal files-path "/myVideo" directory once the activity is destroyed.
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/myVideo");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops label and seek-bar updates while the screen is not visible.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground restarts playback from the first frame and restarts the
        // timer, with the icon switched to its playing state.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
