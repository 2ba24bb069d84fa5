package flc.ast.activity;

import app.click.PictureClickListener;

import com.bumptech.glide.Glide;

import videoplayer.VideoPlayerUtil;

import flc.ast.databinding.ActivityVideoPlayBinding;

/**
 * Full-screen player for vv_video_url. Its lifecycle is passed on to VideoPlayerUtil.
 */
public class VideoPlayActivity extends BaseAc<ActivityVideoPlayBinding> {

    public static String vv_video_url;

    @Override
    public int onCreate() {
        return 2131492924;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new PictureClickListener(this, 8));
    }

    @Override
    public void initData() {
        mDataBinding.videoPlayer.r(vv_video_url, "");
        // Loads the same URL as a cover image for the player's thumbnail view.
        Glide.with(this).load(vv_video_url).into(mDataBinding.videoPlayer.h0);
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerUtil.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerUtil.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerUtil.resume();
    }

    @Override
    public void onBackPressed() {
        // Lets the player leave full screen first. The activity closes only if the player does not
        // handle the back press.
        if (VideoPlayerUtil.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
