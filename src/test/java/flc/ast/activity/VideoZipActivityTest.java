/*
 * Covers the zip list screen. The first test opens it from the home screen and checks that the
 * empty image shows. It then picks a device video through the picker, with the static
 * selectVideoType set to 4 for this use. After the compression toast it finds one .zip row
 * following a pause and resume. The second test seeds the folder with a zip of a video and runs
 * the row's action panel three times through act. Unzip restores identical bytes, rename refuses
 * an empty name and then renames to mine.zip, and delete removes the file and brings back the
 * empty image.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ZipUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class VideoZipActivityTest {

    @Test
    public void aVideoPickedFromTheZipListBecomesAZipInIt() throws Exception {
        TestMedia.deviceVideos(TestMedia.mp4(TestMedia.deviceDir(), "a.mp4", 3));
        // Granting write storage before the click means any request for that permission is already
        // satisfied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            main.get().findViewById(R.id.tvZip).performClick();
            ActivityController<VideoZipActivity> zips = Robolectric.buildActivity(VideoZipActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup();
            RecyclerView list = zips.get().findViewById(R.id.rvVideo);
            assertEquals(View.VISIBLE, zips.get().findViewById(R.id.ivEmpty).getVisibility());

            zips.get().findViewById(R.id.vvPermission).performClick();
            // 4 is the selection type the zip screen sets before it starts the picker.
            assertEquals(4, SelectVideoActivity.selectVideoType);
            SelectVideoActivity picker = TestMedia.pickFirst(shadowOf(zips.get()).getNextStartedActivity(), 1);
            TestMedia.await("the zip", () -> "压缩成功".equals(TestMedia.lastToast()));
            // Once the zip is made, the picker must be finishing.
            assertTrue(picker.isFinishing());

            // The list is checked only after a pause and resume, the lifecycle step after which
            // the new zip is expected to appear.
            zips.pause().resume();
            assertEquals(1, list.getAdapter().getItemCount());
            TextView name = TestMedia.row(list, 0).findViewById(R.id.tvTitle);
            assertTrue(name.getText().toString().endsWith(".zip"));
            // zips is not a try-with-resources resource, so its lifecycle is ended by hand.
            zips.pause().stop().destroy();
        }
    }

    @Test
    public void aZipOfTheListUnzipsToTheSameBytesAndIsRenamedThenDeleted() throws Exception {
        // Empty folders keep the list to exactly the one seeded zip at row 0.
        TestMedia.emptyAppDirs();
        File video = TestMedia.mp4(TestMedia.deviceDir(), "clip.mp4", 3);
        File zip = new File(TestMedia.appDir("/appLocalZipFile"), "clip.zip");
        ZipUtils.zipFiles(Collections.singletonList(video), zip);
        try (ActivityController<VideoZipActivity> zips = Robolectric.buildActivity(VideoZipActivity.class).setup()) {
            RecyclerView list = zips.get().findViewById(R.id.rvVideo);
            act(list, zips.get(), 0);
            TestMedia.await("the unzip", () -> "解压成功".equals(TestMedia.lastToast()));
            // Unzipping writes into the zip's own folder under the entry's name.
            File unzipped = new File(zip.getParent(), "clip.mp4");
            assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(unzipped.toPath()));

            act(list, zips.get(), 1);
            Dialog rename = ShadowDialog.getLatestDialog();
            // Confirming with the name field empty must refuse and show the prompt toast.
            rename.findViewById(R.id.tvConfirm2).performClick();
            assertEquals("请先输入文件名称", TestMedia.lastToast());
            ((EditText) rename.findViewById(R.id.etFileNameName)).setText("mine");
            rename.findViewById(R.id.tvConfirm2).performClick();
            File renamed = new File(zip.getParent(), "mine.zip");
            // Rename keeps the .zip extension, so typing mine yields mine.zip, and the old name is
            // gone.
            assertTrue(renamed.exists() && !zip.exists());

            act(list, zips.get(), 2);
            // Delete asks for confirmation in a dialog, and tvConfirm accepts it.
            ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
            assertFalse(renamed.exists());
            // With its only file deleted, the list shows the empty image again.
            assertEquals(View.VISIBLE, zips.get().findViewById(R.id.ivEmpty).getVisibility());
        }
    }

    /** The row's action button, then the action at the position in the panel (0 unzip, 1 rename, 2 delete). */
    private static void act(RecyclerView list, VideoZipActivity zips, int action) {
        // Always acts on row 0, so callers must keep the list to one item. The rlSet panel must be
        // visible before an action is chosen.
        TestMedia.row(list, 0).findViewById(R.id.vvDownload).performClick();
        assertEquals(View.VISIBLE, zips.findViewById(R.id.rlSet).getVisibility());
        TestMedia.clickItem(zips.findViewById(R.id.rvSet), action);
    }
}
