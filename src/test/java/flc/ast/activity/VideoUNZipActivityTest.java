/*
 * Checks the list of files in the app's zip folder. With an mp4 and a one-byte old.zip present,
 * only the video is listed. Tapping the row opens VideoPlayActivity with the file's path in the
 * static vv_video_url. The row's action panel zips the video into the same folder, and the archive
 * unzips to the same bytes. Deleting the video before a second zip makes the activity show an
 * error toast.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ZipUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class VideoUNZipActivityTest {

    @Test
    public void anUnzippedFilePlaysAndZipsAgainAndAMissingOneShowsTheError() throws Exception {
        // Starting from empty app folders keeps files from earlier tests out of the counts.
        TestMedia.emptyAppDirs();
        File dir = TestMedia.appDir("/appLocalZipFile");
        File video = TestMedia.mp4(dir, "clip.mp4", 3);
        // old.zip gives the folder an existing archive: the list must leave it out, and the later
        // search for new zips excludes it by name.
        Files.write(new File(dir, "old.zip").toPath(), new byte[]{1});
        try (ActivityController<VideoZipActivity> zips = Robolectric.buildActivity(VideoZipActivity.class).setup()) {
            zips.get().findViewById(R.id.vvUnzip).performClick();
            VideoUNZipActivity files = Robolectric.buildActivity(VideoUNZipActivity.class,
                    shadowOf(zips.get()).getNextStartedActivity()).setup().get();
            RecyclerView list = files.findViewById(R.id.rvVideo);
            assertEquals(1, list.getAdapter().getItemCount());

            TestMedia.clickItem(list, 0);
            Intent play = shadowOf(files).getNextStartedActivity();
            assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
            assertEquals(video.getPath(), VideoPlayActivity.vv_video_url);

            TestMedia.row(list, 0).findViewById(R.id.vvDownload).performClick();
            // Position 0 of the rvSet panel is the zip action here.
            TestMedia.clickItem(files.findViewById(R.id.rvSet), 0);
            // Zipping finishes some time after the click, so the test waits for the success toast.
            TestMedia.await("the zip", () -> "压缩成功".equals(TestMedia.lastToast()));
            assertTrue(VideoZipActivity.vv_isRefresh);
            File[] made = dir.listFiles((d, name) -> name.endsWith(".zip") && !name.equals("old.zip"));
            assertEquals(1, made.length);
            File out = new File(TestMedia.deviceDir(), "out");
            List<File> entries = ZipUtils.unzipFile(made[0], out);
            // The first unzipped entry must equal the video byte for byte.
            assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(entries.get(0).toPath()));

            // With the file gone, running the zip action on row 0 again must end in a toast
            // starting with the error prefix.
            video.delete();
            TestMedia.row(list, 0).findViewById(R.id.vvDownload).performClick();
            TestMedia.clickItem(files.findViewById(R.id.rvSet), 0);
            TestMedia.await("the error", () -> TestMedia.lastToast().startsWith("发生错误:"));
        }
    }
}
