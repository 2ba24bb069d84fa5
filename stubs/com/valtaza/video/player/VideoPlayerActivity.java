/*
 * Stand-in for the house video player module (com.valtaza.video.player, not served here): plays
 * the video it is given and hands it back as the result (the config is carried, not acted on).
 */
package com.valtaza.video.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public class VideoPlayerActivity extends Activity {
    public static class UiConfig implements Serializable {
        public boolean needDelVideo;
    }

    public static void startForRet(Fragment fragment, String path, UiConfig config, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), VideoPlayerActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("config", config);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setVideoPath(path);
        videoView.start();
        setResult(RESULT_OK, new Intent().putExtra("path", path));
    }
}
