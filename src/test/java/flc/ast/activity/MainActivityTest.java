/*
 * Checks the launcher screen: its home fragment and empty-state text, its settings entry, and that
 * the photo-movie and video-player screens resolve. It also checks when the home grid of saved
 * works reloads. A resume rescans the works folder only after the static flag
 * HomeFragment.vv_isRefresh has been set.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.pmu.PhotoMovieActivity;
import com.valtaza.video.player.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import flc.ast.R;
import flc.ast.fragment.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsHomeTabAndItsSettingsEntry() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // The home tab is the fragment placed in flContainer at launch.
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof HomeFragment);
            // With no saved works yet, the empty-state text shows.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility());

            activity.findViewById(R.id.tvSet).performClick();
            // Robolectric records the intent instead of starting the screen, so the test reads it
            // back.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SetActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void thePhotoMovieScreensResolve() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // An empty picture list is enough to produce the start intent. resolveActivity returns
            // null when no manifest entry matches, so each assertNotNull shows that the screen is
            // declared.
            PhotoMovieActivity.start(activity, new ArrayList<>());
            PackageManager packages = activity.getPackageManager();
            assertNotNull(packages.resolveActivity(shadowOf(activity).getNextStartedActivity(), 0));
            assertNotNull(packages.resolveActivity(new Intent(activity, VideoPlayerActivity.class), 0));
        }
    }

    @Test
    public void homeGridReloadsSavedWorksWhenToldTo() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            RecyclerView grid = activity.findViewById(R.id.rvWorks);
            assertEquals(0, grid.getAdapter().getItemCount());

            // Saved works are read from appLocalFile under the app's internal files folder; a
            // one-byte a.mp4 is enough to count as a work.
            File dir = new File(PathUtils.getInternalAppFilesPath(), "appLocalFile");
            dir.mkdirs();
            Files.write(new File(dir, "a.mp4").toPath(), new byte[]{0});
            // A plain pause and resume does not rescan, so the new file is not yet listed.
            controller.pause().resume();
            assertEquals(0, grid.getAdapter().getItemCount());

            // Once the flag is set, the next resume rescans, lists the one file and hides the
            // empty-state text.
            HomeFragment.vv_isRefresh = true;
            controller.pause().resume();
            assertEquals(1, grid.getAdapter().getItemCount());
            assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());
        }
    }
}
