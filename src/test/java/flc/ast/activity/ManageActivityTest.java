/*
 * Walks the works manager end to end. Two clips are listed on the home grid, and the manage screen
 * is opened from it for a result. One clip is selected and deleted, the other is copied to the
 * public Movies folder, and the returned result makes home relist. TestMedia supplies the folders,
 * clips, row clicks and the last toast. A second test covers select-all when there are no works.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import flc.ast.R;
import flc.ast.adapter.EditVideoAdapter;

@RunWith(RobolectricTestRunner.class)
public class ManageActivityTest {

    @Test
    public void deleteASelectedWorkThenSaveTheOtherToTheAlbum() throws Exception {
        // Clears the app folders so only the two clips made here are listed.
        TestMedia.emptyAppDirs();
        File dir = TestMedia.appDir("/appLocalFile");
        TestMedia.mp4(dir, "a.mp4", 3);
        TestMedia.mp4(dir, "b.mp4", 3);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            RecyclerView home = main.get().findViewById(R.id.rvWorks);
            assertEquals(2, home.getAdapter().getItemCount());
            // The manage screen is started for a result, so it is built from the recorded
            // request's intent to keep that link.
            main.get().findViewById(R.id.tvManage).performClick();
            ShadowActivity.IntentForResult request = shadowOf(main.get()).getNextStartedActivityForResult();
            ManageActivity manage = Robolectric.buildActivity(ManageActivity.class, request.intent).setup().get();
            RecyclerView list = manage.findViewById(R.id.rvVideo);
            EditVideoAdapter works = (EditVideoAdapter) list.getAdapter();
            assertEquals(2, works.getItemCount());
            // Selecting a row shows its duration, "00:03" for these clips.
            TestMedia.clickItem(list, 0);
            assertEquals("时长:00:03", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.tvDuration)).getText().toString());

            // The path is read before deleting because the adapter then drops the item.
            File deleted = new File(works.getItem(0).path);
            manage.findViewById(R.id.ivDelete).performClick();
            assertFalse(deleted.exists());
            assertEquals("删除成功", TestMedia.lastToast());
            assertEquals(1, works.getItemCount());

            // The delete also clears the selection, so saving now only asks for a choice.
            manage.findViewById(R.id.ivSave).performClick();
            assertEquals("请先选择要下载的视频", TestMedia.lastToast());
            TestMedia.clickItem(list, 0);
            manage.findViewById(R.id.ivSave).performClick();
            assertEquals("保存相册成功", TestMedia.lastToast());
            File kept = new File(works.getItem(0).path);
            // The album copy keeps the file name and must match the kept clip byte for byte.
            File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), kept.getName());
            assertArrayEquals(Files.readAllBytes(kept.toPath()), Files.readAllBytes(album.toPath()));

            // Robolectric does not pass results between activities, so the back press's result
            // code and intent are handed to the home screen by hand. Home then lists the one
            // remaining clip.
            manage.onBackPressed();
            shadowOf(main.get()).receiveResult(request.intent, shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
            assertEquals(1, home.getAdapter().getItemCount());
        }
    }

    @Test
    public void selectAllOnNoWorksOnlySaysSo() {
        TestMedia.emptyAppDirs();
        try (ActivityController<ManageActivity> manage = Robolectric.buildActivity(ManageActivity.class).setup()) {
            manage.get().findViewById(R.id.tvSelectAll).performClick();
            assertEquals("暂无作品", TestMedia.lastToast());
            assertEquals("全选", ((TextView) manage.get().findViewById(R.id.tvSelectAll)).getText().toString());
        }
    }
}
