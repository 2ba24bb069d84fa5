/*
 * Lets the user place image stickers over a video and exports a new MP4 with those stickers burned
 * in. initView reads the source path from the intent and sets up a VideoView with a seek bar and a
 * self-reposting timer. It also keeps the sticker layer the same size as the laid-out video view.
 * Tapping a grid item decodes its drawable into the sticker layer. Saving renders that layer to a
 * PNG on a background thread, then hands it to EpEditor as an overlay the size of the video.
 * stopTime must remove the timer on pause, completion, stop and destroy, or it keeps reposting
 * itself.
 */
package flc.ast.activity;

import MiveRio.EpDraw;
import MiveRio.EpEditor;
import MiveRio.EpVideo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import adapter.StickerAdapter;

import databinding.ActivityVideoStickerBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

import a7.StickerInfo;

public class VideoStickerActivity extends BaseAc<ActivityVideoStickerBinding> {

    /**
     * Source path comes from the "VideoPath" extra. videoLength is its duration in ms from
     * MediaUtil and feeds the seek bar max and the total-time label.
     */
    private String videoPath = "";
    private long videoLength;
    private Handler mHandler;
    /**
     * Pixel size reported by MediaPlayer in onPrepared. It stays 0 until the player is prepared,
     * and it is passed as the overlay's width and height on export.
     */
    private int videoWidth;
    private int videoHeight;
    private StickerAdapter stickerAdapter;

    /**
     * Progress ticker that reads the playback position, shows it as text and moves the seek bar,
     * then reposts itself every 500 ms, so it runs until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), getString(R.string.pattern_ms)));
            // onStopTrackingTouch multiplies seek bar units by 1000 to get ms, so this formatted
            // text must parse as an integer; a non-numeric result throws NumberFormatException.
            mDataBinding.sbVideo.setProgress(Integer.parseInt(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), getString(R.string.pattern_s))));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_sticker;
    }

    @Override
    public void initData() {
        // Items are drawable resource ids; ten entries in a five-column grid fill two rows.
        List<Integer> stickerList = new ArrayList<>();
        stickerList.add(R.drawable.iv_tz1);
        stickerList.add(R.drawable.iv_tz2);
        stickerList.add(R.drawable.iv_tz3);
        stickerList.add(R.drawable.iv_tz4);
        stickerList.add(R.drawable.iv_tz5);
        stickerList.add(R.drawable.iv_tz6);
        stickerList.add(R.drawable.iv_tz7);
        stickerList.add(R.drawable.iv_tz8);
        stickerList.add(R.drawable.iv_tz9);
        stickerList.add(R.drawable.iv_tz10);

        mDataBinding.rvStickerList.setLayoutManager(new GridLayoutManager(mContext, 5));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvStickerList.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        stickerAdapter.setList(stickerList);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter item is a resource id, decoded to a new bitmap on each tap, so repeated taps
        // add another sticker each time.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position));
        mDataBinding.stickerView.addBitImage(bitmap);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivVideoStickerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoStickerSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);

        // Must run before setPlayer, which reads both videoPath and videoLength.
        videoPath = getIntent().getStringExtra("VideoPath");
        videoLength = MediaUtil.getDuration(videoPath);

        setPlayer();

        setSticker();
    }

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
        } else if (id == R.id.ivVideoStickerSave) {
            // Save only goes ahead when the sticker view's map holds at least one entry; a null or
            // empty map shows a toast instead.
            LinkedHashMap<Integer, StickerInfo> infoLinkedHashMap = mDataBinding.stickerView.stickerMap;
            if (infoLinkedHashMap != null && infoLinkedHashMap.size() > 0) {
                mDataBinding.ivVideoStickerSave.setEnabled(false);
                // Hides the sticker editing helpers, then waits 500 ms so the view can redraw
                // without them before it is captured. The button stays disabled until the
                // background step reports back.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveVideo();
                    }
                }, 500);
            } else {
                ToastUtils.showShort(R.string.please_sel_sticker);
            }
        }
    }

    /**
     * 保存视频
     */
    private void saveVideo() {
        mDataBinding.ivVideoStickerSave.setEnabled(false);
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            public String imagePath;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Runs on RxUtil's background side. The whole sticker layer is rendered, including
                // transparent areas, and written as a PNG. The boolean from ImageUtils.save is
                // emitted to accept.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.stickerView);
                imagePath = FileUtil.generateFilePath("/image", getString(R.string.unit_png));
                emitter.onNext(ImageUtils.save(bitmap, FileUtils.getFileByPath(imagePath), Bitmap.CompressFormat.PNG, 100, false));
            }

            @Override
            public void accept(Boolean success) {
                // Re-enabled as soon as the PNG step ends, whether it succeeded or not; the export
                // below starts after this.
                mDataBinding.ivVideoStickerSave.setEnabled(true);
                if (success) {
                    String outPath;
                    /*
                     * Draw param
                     */
                    EpDraw draw = new EpDraw(imagePath, 0, 0, videoWidth, videoHeight, false);
                    // Rotate the sticker
                    draw.setRotate(0.0);
                    outPath = FileUtil.generateFilePath("/myVideo", getString(R.string.unit_mp4));
                    // 1.加载视频
                    EpVideo epVideo = new EpVideo(videoPath);
                    // 2.添加贴图
                    epVideo.addDraw(draw);
                    // The output path is handed to OverlaySaveListener, which receives the
                    // export's outcome.
                    EpEditor.exec(epVideo, new EpEditor.OutputOption(outPath), new OverlaySaveListener(VideoStickerActivity.this, outPath));
                }
            }
        });
    }

    /**
     * 设置播放器
     */

    private void setPlayer() {
        mHandler = new Handler();

        // Seek bar max uses the same whole units the ticker writes as progress, since both are
        // parsed from the same pattern.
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
                // Rewinds and resets the labels, bar and icon so the next play press starts over.
                mp.seekTo(1);
                // 停止更新进度
                stopTime();
            }
        });
    }

    /**
     * 设置图层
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
                // 右-左=surfaceView的宽度视频宽度
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDataBinding.stickerView.getLayoutParams();
                // Copies the video view's laid-out size onto the sticker layer on every layout
                // pass; for example, left 0 and right 1080 gives width 1080, so the captured PNG
                // covers the displayed video area. The cast requires a RelativeLayout parent.
                params.width = right - left;
                params.height = bottom - top;
                mDataBinding.stickerView.setLayoutParams(params);
            }
        });
    }

    /**
     * 开始计时
     */

    private void startTime() {
        // Posting runs the ticker at once. A second post without stopTime starts a second chain,
        // though removeCallbacks clears both.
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
        // Every resume, including the first after initView, rewinds to 1 ms and starts playback
        // and the ticker.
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
        // Only the ticker is stopped here; this code does not pause the VideoView.
        stopTime();
    }

    @Override
    public void onDestroy() {
        // After the ticker is removed, this deletes the internal-files "/image" folder, the folder
        // name passed to generateFilePath for the overlay PNGs.
        super.onDestroy();
        // 停止更新进度
        stopTime();
        // 删除图片缓存目录
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/image");
    }
}
