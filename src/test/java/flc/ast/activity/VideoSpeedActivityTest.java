package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import flc.ast.R;
import flc.ast.fragment.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class VideoSpeedActivityTest {

    @Test
    public void speedFromHomeSavesACopyPlayedTwiceAsFast() throws Exception {
        TestMedia.deviceVideos(TestMedia.mp4(TestMedia.deviceDir(), "a.mp4", 4));
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            main.get().findViewById(R.id.tvSpeed).performClick();
            SelectVideoActivity picker = Robolectric.buildActivity(SelectVideoActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup().get();
            RecyclerView grid = picker.findViewById(R.id.rvAddVideo);
            TestMedia.await("the device's videos", () -> grid.getAdapter().getItemCount() == 1);
            TestMedia.clickItem(grid, 0);
            picker.findViewById(R.id.ivConfirm).performClick();

            Intent next = shadowOf(picker).getNextStartedActivity();
            VideoSpeedActivity speed = Robolectric.buildActivity(VideoSpeedActivity.class, next).setup().get();
            TestMedia.clickItem(speed.findViewById(R.id.rvSpeed), 5);
            speed.findViewById(R.id.ivConfirm).performClick();
            TestMedia.await("the saved copy", () -> "视频变速成功，已保存到相册".equals(TestMedia.lastToast()));

            File[] works = TestMedia.appDir("/appLocalFile").listFiles();
            assertEquals(1, works.length);
            assertEquals(2.0, TestMedia.seconds(works[0]), 0.3);
            assertTrue(HomeFragment.vv_isRefresh);
        }
    }
}
