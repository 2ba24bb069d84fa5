/*
 * Checks that tapping a work in the home screen's list opens the player on that file, and that the
 * player's back button closes it.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import cn.jzvd.JzvdStd;
import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void aTapOnAWorkPlaysItAndBackLeaves() throws Exception {
        // The folder is cleared first so the works list holds only the file made here, which makes
        // row 0 that file.
        TestMedia.emptyAppDirs();
        File work = TestMedia.mp4(TestMedia.appDir("/appLocalFile"), "work.mp4", 3);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestMedia.clickItem((RecyclerView) main.get().findViewById(R.id.rvWorks), 0);
            VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup().get();
            JzvdStd player = play.findViewById(R.id.jzVideo);
            // The player's data source URL must be the work's file path.
            assertEquals(work.getPath(), player.jzDataSource.getCurrentUrl());

            play.findViewById(R.id.ivTopBack).performClick();
            assertTrue(play.isFinishing());
        }
    }
}
