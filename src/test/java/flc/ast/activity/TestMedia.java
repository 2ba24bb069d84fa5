package flc.ast.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.R;

import stark.common.basic.utils.MediaUtil;

/** Videos made with ffmpeg, the device's media provider, waits on background work, and the clicks the tests make. */
public final class TestMedia {
    private TestMedia() {
    }

    /** A 160x120 video of the given length with a tone, in the folder. */
    static File mp4(File dir, String name, int seconds) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        // ffmpeg must be on the PATH. The inputs are the lavfi test pattern and a sine tone;
        // -shortest ends the file at the shorter stream and -y overwrites an old file.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "testsrc=duration=" + seconds + ":size=160x120", "-f", "lavfi", "-i", "sine=duration=" + seconds,
                "-shortest", file.getPath()).inheritIO().start();
        // A non-zero exit fails the test instead of leaving a broken or missing file.
        assertTrue("ffmpeg", p.waitFor() == 0);
        return file;
    }

    /** Empties the app's folders of works and zips (the files dir outlives a test). */
    static void emptyAppDirs() {
        FileUtils.deleteAllInDir(PathUtils.getInternalAppFilesPath() + "/appLocalFile");
        FileUtils.deleteAllInDir(PathUtils.getInternalAppFilesPath() + "/appLocalZipFile");
    }

    /** The app's folder of works (or zips: "/appLocalZipFile"). */
    static File appDir(String name) {
        File dir = new File(PathUtils.getInternalAppFilesPath() + name);
        dir.mkdirs();
        return dir;
    }

    /** Videos of the device, in the order MediaStore gave them ids. */
    static File deviceDir() {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
    }

    /** Registers the device's media provider (its video rows: the files given, the first with id 1); empties the app's folders. */
    static void deviceVideos(File... videos) {
        emptyAppDirs();
        // Robolectric builds the provider itself, so the rows go in through a static field. That
        // field must be set before create, and each call replaces the previous rows.
        Provider.videos = videos;
        // The provider is registered under "media", MediaStore's authority, so the app's queries
        // reach it.
        Robolectric.buildContentProvider(Provider.class).create("media");
    }

    /** The device's MediaStore: one video row per file, its duration read as the scanner would, sorted by _id. */
    public static class Provider extends ContentProvider {
        static File[] videos = new File[0];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only the asked-for columns are filled, in the asked-for order.
            MatrixCursor cursor = new MatrixCursor(projection);
            List<Object[]> rows = new ArrayList<>();
            for (int i = 0; i < videos.length; i++) {
                File f = videos[i];
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case "_data": row[c] = f.getPath(); break;
                        // The duration is in milliseconds, as MediaStore gives it.
                        case "duration": row[c] = MediaUtil.getDuration(f.getPath()); break;
                        case "_display_name": row[c] = f.getName(); break;
                        case "mime_type": row[c] = "video/mp4"; break;
                        case "_size": row[c] = f.length(); break;
                        // Ids start at 1 and follow the order of the files.
                        case "_id": row[c] = i + 1; break;
                        case "relative_path": row[c] = "DCIM/"; break;
                        // Any column not listed here reads as 0.
                        default: row[c] = 0;
                    }
                }
                rows.add(row);
            }
            // Only a sort ending in "DESC" reverses the rows. Any other order, on any column,
            // keeps them in id order.
            if (sortOrder != null && sortOrder.endsWith("DESC")) {
                java.util.Collections.reverse(rows);
            }
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Runs the main looper, 50 ms of its clock a step, until the condition holds (background threads really run), within 60 s. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time. idleFor moves the looper clock 50 ms so delayed posts
        // run, and the sleep gives background threads real time.
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The condition is checked only after the looper has run once, so work already posted
            // is delivered first.
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /** The row of the list at the position, laid out. */
    static View row(RecyclerView list, int position) {
        // Scrolling first makes sure the row gets bound. Measuring and laying out at 1080 x 1920
        // gives it a view holder; otherwise findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of the list at the position. */
    static void clickItem(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** Opens the picker the intent starts, waits for the device's videos, picks the first and confirms. */
    static SelectVideoActivity pickFirst(Intent picker, int videos) throws InterruptedException {
        SelectVideoActivity activity = Robolectric.buildActivity(SelectVideoActivity.class, picker).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvAddVideo);
        // Waits for exactly this many rows.
        await("the device's videos", () -> grid.getAdapter().getItemCount() == videos);
        clickItem(grid, 0);
        activity.findViewById(R.id.ivConfirm).performClick();
        return activity;
    }

    /** The text of the last toast, the app's own or blankj's. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // A toast shown with its own view has no text of its own, so its words are read from the
        // view's android.R.id.message TextView.
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            text = message == null ? null : message.getText().toString();
        }
        return text;
    }

    /** The length of a video in seconds, as ffprobe reads it. */
    static double seconds(File video) {
        // Milliseconds to seconds, for example 3000 gives 3.0.
        return MediaUtil.getDuration(video.getPath()) / 1000.0;
    }
}
