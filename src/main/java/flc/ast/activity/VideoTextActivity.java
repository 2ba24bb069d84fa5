/*
 * Lets the user type text, pick its color, preview it on a text layer over a video, and export an
 * MP4 with that layer burned in. The player setup matches the sticker screen: initView reads the
 * path extra, setPlayer wires the seek bar, ticker and completion reset, and setSticker records
 * the video's pixel size. setSticker also keeps the text layer the size of the video view. The
 * color list keeps exactly one selected entry, tracked by oldPosition. Saving checks the text,
 * hides the help box and waits 500 ms. It then renders the text layer to a PNG in the background
 * and overlays it on the video via EpEditor.
 */
package flc.ast.activity;

import MiveRio.EpDraw;
import MiveRio.EpEditor;
import MiveRio.EpVideo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import adapter.ColorAdapter;

import bean.ColorBean;

import databinding.ActivityVideoTextBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public class VideoTextActivity extends BaseAc<ActivityVideoTextBinding> {

    private ColorAdapter colorAdapter;
    /**
     * Source path and its duration in ms, read in initView before setPlayer uses them.
     */
    private String videoPath = "";
    private long videoLength;
    private Handler mHandler;
    /**
     * Pixel size from onPrepared. It is 0 until the player is prepared and is used as the overlay
     * size on export.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * Ticker that updates the time label and seek bar from the playback position and reposts every
     * 500 ms until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), getString(R.string.pattern_ms)));
            // Parsed as an integer in the same unit as the seek bar max; a non-numeric format
            // would throw NumberFormatException.
            mDataBinding.sbVideo.setProgress(Integer.parseInt(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), getString(R.string.pattern_s))));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_text;
    }

    @Override
    public void initData() {
        // Colors are hex strings for Color.parseColor. Only the first is created selected, which
        // matches oldPosition's starting value of 0 and the initial text color set below.
        List<ColorBean> colorBeanList = new ArrayList<>();
        colorBeanList.add(new ColorBean("#FFFFFF", true));
        colorBeanList.add(new ColorBean("#EF8585", false));
        colorBeanList.add(new ColorBean("#E6B67D", false));
        colorBeanList.add(new ColorBean("#73C154", false));
        colorBeanList.add(new ColorBean("#A29CF8", false));
        colorBeanList.add(new ColorBean("#CA8BF8", false));
        colorBeanList.add(new ColorBean("#7EEBFF", false));
        colorBeanList.add(new ColorBean("#58E3B5", false));

        mDataBinding.rvColorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.setList(colorBeanList);
        mDataBinding.textStickerView.setTextColor(Color.parseColor(colorBeanList.get(0).color));
    }

    /**
     * Index of the currently selected color. It must start at 0 because the first item is the one
     * created selected.
     */
    private int oldPosition = 0;

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clears the old selection before marking the new one, so exactly one item stays selected.
        // For example, going from 0 to 3 sets item 0 false, sets item 3 true and makes oldPosition
        // 3. Tapping the same item clears it and then sets it again.
        ColorBean colorBean = colorAdapter.getItem(oldPosition);
        colorBean.selected = false;
        oldPosition = position;
        colorBean = colorAdapter.getItem(position);
        colorBean.selected = true;
        colorAdapter.notifyDataSetChanged();

        ColorBean colorBeanItem = colorAdapter.getItem(position);
        mDataBinding.textStickerView.setTextColor(Color.parseColor(colorBeanItem.color));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivVideoTextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivVideoTextSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivVideoTextShow.setOnClickListener(this);

        // Must come before setPlayer and setSticker, which read the path and duration.
        videoPath = getIntent().getStringExtra("VideoPath");
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        setSticker();
    }

    /**
     * Last text read from the input box. Preview and save each read it fresh and reject empty
     * input with a toast.
     */
    private String showText = "";

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_start);
                mDataBinding.videoView.pause();
                // 停止更新进度
                stopTime();
            } else {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_stop);
                mDataBinding.videoView.start();
                // 更新进度
                startTime();
            }
        } else if (id == R.id.ivVideoTextShow) {
            showText = mDataBinding.etText.getText().toString();
            if (TextUtils.isEmpty(showText)) {
                ToastUtils.showShort(R.string.please_input_text);
                return;
            }
            // Preview only updates the text layer. Save never calls setText, so the exported layer
            // shows whatever text was last previewed.
            mDataBinding.textStickerView.setText(mDataBinding.etText.getText().toString());
        } else if (id == R.id.ivVideoTextSave) {
            showText = mDataBinding.etText.getText().toString();
            if (TextUtils.isEmpty(showText)) {
                ToastUtils.showShort(R.string.please_input_text);
                return;
            }
            // Disables the button and hides the help box, then waits 500 ms so the text layer
            // redraws without the box before capture. accept re-enables the button.
            mDataBinding.ivVideoTextSave.setEnabled(false);
            mDataBinding.textStickerView.setShowHelpBox(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    saveVideo();
                }
            }, 500);
        }
    }

    /**
     * 保存视频
     */
    private void saveVideo() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            public String imagePath;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Background step that renders the text layer, writes it as a PNG under "/myVideo"
                // and emits the save result to accept.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.textStickerView);
                imagePath = FileUtil.generateFilePath("/myVideo", getString(R.string.unit_png));
                emitter.onNext(ImageUtils.save(bitmap, FileUtils.getFileByPath(imagePath), Bitmap.CompressFormat.PNG, 100, false));
            }

            @Override
            public void accept(Boolean success) {
                // Re-enabled once the PNG step ends, whether it succeeded or not, before the
                // export is started.
                mDataBinding.ivVideoTextSave.setEnabled(true);
                if (success) {
                    String outPath;
                    /*
                     * Draw param
                     */
                    EpDraw draw = new EpDraw(imagePath, 0, 0, videoWidth, videoHeight, false);
                    // Rotate the sticker
                    draw.setRotate(0.0);
                    outPath = FileUtil.generateFilePath("/myVideo", getString(R.string.unit_mp4));
                    // 1.加载需要加字幕的视频
                    EpVideo epVideo = new EpVideo(videoPath);
                    // 2.添加字幕
                    epVideo.addDraw(draw);
                    // The output path is handed to OverlaySaveListener, which receives the
                    // export's outcome.
                    EpEditor.exec(epVideo, new EpEditor.OutputOption(outPath), new OverlaySaveListener(VideoTextActivity.this, outPath));
                }
            }
        });
    }

    /**
     * 设置播放器
     */
    private void setPlayer() {
        mHandler = new Handler();

        // Max is in the ticker's whole units; onStopTrackingTouch multiplies by 1000 to get back
        // to ms.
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
                // 更新视频播放进度
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });

        mDataBinding.videoView.setVideoPath(videoPath);
        // 停顿，显示视频第一帧画面
        mDataBinding.videoView.seekTo(1);

        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvCurrentTime.setText(getText(R.string.progress_0));
                mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videoLength, getString(R.string.pattern_ms)));
                mDataBinding.sbVideo.setProgress(0);
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_start);
                // Rewinds and resets the labels and icon so a later play starts over, and the
                // ticker is ended after this.
                mp.seekTo(1);
                // 停止更新进度
                stopTime();
            }
        });
    }

    /**
     * 视频贴图设置
     */

    private void setSticker() {
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // 获取视频宽高
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDataBinding.textStickerView.getLayoutParams();
                // The text layer copies the video view's laid-out size on every layout change; for
                // example, top 200 and bottom 800 gives height 600, so the captured PNG covers the
                // displayed video area. The cast requires a RelativeLayout parent.
                params.width = right - left;
                params.height = bottom - top;
                mDataBinding.textStickerView.setLayoutParams(params);
            }
        });
    }

    /**
     * 开始计时
     */

    private void startTime() {
        // Runs the ticker at once. A second post without stopTime adds another chain, though
        // removeCallbacks removes both.
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * 停止计时
     */

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onResume() {
        // Every resume, including the first, rewinds to 1 ms and starts playback and the ticker.
        super.onResume();
        // 停顿，显示视频第一帧画面
        mDataBinding.videoView.seekTo(1);
        // 更新播放图标
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.iv_play_stop);
        // 继续视频播放
        mDataBinding.videoView.start();
        // 更新进度
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops only the ticker; this code does not pause the VideoView.
        stopTime();
    }

    @Override
    public void onDestroy() {
        // After the ticker is removed, this deletes the internal-files "/myVideo" folder, the
        // folder name passed to generateFilePath for both the PNG and the MP4.
        super.onDestroy();
        // 停止更新进度
        stopTime();
        // 删除图片缓存目录
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/myVideo");
    }
}
