package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import flc.ast.R;
import flc.ast.adapter.AddVideoAdapter;

@RunWith(RobolectricTestRunner.class)
public class SelectVideoActivityTest {

    @Test
    public void pickListsVideosOverTwoSecondsNewestFirstAndMergeTakesTwo() throws Exception {
        File dir = TestMedia.deviceDir();
        File a = TestMedia.mp4(dir, "a.mp4", 3);
        File b = TestMedia.mp4(dir, "b.mp4", 3);
        File c = TestMedia.mp4(dir, "c.mp4", 3);
        TestMedia.deviceVideos(a, TestMedia.mp4(dir, "short.mp4", 1), b, c);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            main.get().findViewById(R.id.tvMerge).performClick();
            SelectVideoActivity picker = Robolectric.buildActivity(SelectVideoActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup().get();
            RecyclerView grid = picker.findViewById(R.id.rvAddVideo);
            TestMedia.await("the device's videos", () -> grid.getAdapter().getItemCount() == 3);
            AddVideoAdapter videos = (AddVideoAdapter) grid.getAdapter();
            assertEquals(c.getPath(), videos.getItem(0).getPath());
            assertEquals(a.getPath(), videos.getItem(2).getPath());

            TestMedia.clickItem(grid, 0);
            TestMedia.clickItem(grid, 1);
            TestMedia.clickItem(grid, 2);
            assertEquals("最多只能选择两个视频", TestMedia.lastToast());
            assertTrue(videos.getItem(1).isChecked() && !videos.getItem(2).isChecked());
            assertEquals("已选择2个视频", ((TextView) picker.findViewById(R.id.tvSelectTip)).getText().toString());
            assertEquals(2, ((RecyclerView) picker.findViewById(R.id.rvShowVideo)).getAdapter().getItemCount());

            picker.findViewById(R.id.ivConfirm).performClick();
            Intent next = shadowOf(picker).getNextStartedActivity();
            assertEquals(VideoSplitActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(b.getPath(), VideoSplitActivity.videoSplitLists.get(1).path);
        }
    }
}
