/*
 * Plays one video whose URL a caller puts in vv_video_url before start. initData gives that URL to
 * the player with an empty title and loads a poster from it with Glide.
 */
package flc.ast.activity;

import app.click.FinishClickListener;

import com.bumptech.glide.Glide;

import cn.jzvd.Jzvd;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoPlayBinding;

/**
 * Full-screen player for vv_video_url. Its lifecycle is passed on to the JiaoZi player.
 */
public class VideoPlayActivity extends BaseAc<ActivityVideoPlayBinding> {

    public static String vv_video_url;

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 8));
    }

    @Override
    public void initData() {
        mDataBinding.videoPlayer.setUp(vv_video_url, "");
        Glide.with(this).load(vv_video_url).into(mDataBinding.videoPlayer.posterImageView);
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    /**
     * The player handles back first, for example to leave full screen; only when it returns false
     * does the activity close.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
