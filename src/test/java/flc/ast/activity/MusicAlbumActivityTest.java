/*
 * Runs the picture-to-movie flow end to end with native graphics. Three pictures are chosen in the
 * picker, and its confirm intent opens the album screen. There a music track is chosen, and the
 * saved movie in the public Movies folder is checked with ffprobe and ffmpeg for length, an audio
 * stream and pitch. A second test feeds a file that is not a picture and expects a failure toast
 * and no output. The helpers poll the main looper while sleeping, with wall-clock limits, so that
 * work posted from other threads gets run.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import flc.ast.TestMediaStore;

import norbelia.xjdog.video.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicAlbumActivityTest {

    @Test
    public void threePicturesFromThePickerMakeAMovieWithTheChosenMusicInTheAlbum() throws Exception {
        TestMediaStore store = TestMediaStore.install();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            // Three 320 x 240 pictures of four coloured quarters, so the picker grid should show
            // three cells.
            store.addQuarters(name, 320, 240);
        }
        // The picker needs image-read permission to query the store.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // as the first template sets them
        MusicAlbumActivity.selMusic = 0;
        MusicAlbumActivity.selTran = 1;
        // Static selections persist across tests, so all of them are set before any screen is
        // built.
        SelPictureActivity.type = 0;
        Intent album;
        try (ActivityController<SelPictureActivity> picker = Robolectric.buildActivity(SelPictureActivity.class).setup()) {
            RecyclerView grid = picker.get().findViewById(R.id.rvPicture);
            TestMediaStore.waitFor(() -> grid.getChildCount() == 3);
            for (int i = 0; i < 3; i++) {
                // Idling before each tap lets the grid rebind, so the next row's holder exists.
                shadowOf(Looper.getMainLooper()).idle();
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
            picker.get().findViewById(R.id.tvConfirm).performClick();
            album = shadowOf(picker.get()).getNextStartedActivity();
        }
        // The confirm tap passes the three chosen paths under "ImgPathList".
        assertEquals(3, ((List<?>) album.getSerializableExtra("ImgPathList")).size());
        try (ActivityController<MusicAlbumActivity> controller = Robolectric.buildActivity(MusicAlbumActivity.class, album).setup()) {
            // Waits out the loading dialog before any row is tapped.
            settle();
            MusicAlbumActivity activity = controller.get();
            RecyclerView rvMusic = activity.findViewById(R.id.rvMusic);
            // Position 3 is the fourth track; the pitch check below shows that it replaced the
            // template's choice.
            rvMusic.findViewHolderForAdapterPosition(3).itemView.performClick();
            settle();
            activity.findViewById(R.id.ivMusicSave).performClick();
            assertEquals(activity.getString(R.string.save_my_album), waitForToast());

            File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
            assertEquals(1, saved.length);
            // Three pictures give about 6 seconds, 2 per picture, within 0.2 s.
            assertEquals(6.0, Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", saved[0].getPath()).trim()), 0.2);
            assertEquals("audio", run("ffprobe", "-v", "error", "-select_streams", "a", "-show_entries",
                    "stream=codec_type", "-of", "csv=p=0", saved[0].getPath()).trim());
            // the fourth track (Fa, 349 Hz) is the one recorded, not the template's first (262 Hz)
            assertEquals(349, pitch(saved[0]), 10);
            // The save button is enabled again once saving ends.
            assertTrue(activity.findViewById(R.id.ivMusicSave).isEnabled());
        }
    }

    @Test
    public void aFailedSaveSaysSoAndSavesNothing() throws Exception {
        // One path to a text file named .png makes the save fail.
        MusicAlbumActivity.selMusic = 99;
        MusicAlbumActivity.selTran = 0;
        File notAPicture = File.createTempFile("bad", ".png");
        Files.write(notAPicture.toPath(), "not a picture".getBytes());
        ArrayList<String> list = new ArrayList<>();
        list.add(notAPicture.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicAlbumActivity.class).putExtra("ImgPathList", list);
        try (ActivityController<MusicAlbumActivity> controller = Robolectric.buildActivity(MusicAlbumActivity.class, intent).setup()) {
            settle();
            MusicAlbumActivity activity = controller.get();
            activity.findViewById(R.id.ivMusicSave).performClick();
            // The failure toast shows, the button is enabled again and Movies stays empty.
            // listFiles returns null when the folder does not exist, and the check below accepts
            // that too.
            assertEquals(activity.getString(R.string.save_def), waitForToast());
            assertTrue(activity.findViewById(R.id.ivMusicSave).isEnabled());
            File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
            assertTrue(saved == null || saved.length == 0);
        }
    }

    /** Runs the main looper until the screen's wait dialog has stayed closed for a while. */
    private static void settle() throws InterruptedException {
        // quiet counts back-to-back polls with no dialog showing. Five such polls about 20 ms
        // apart end the wait, and the loop gives up after 10 seconds either way.
        int quiet = 0;
        for (long end = System.currentTimeMillis() + 10000; quiet < 5 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            quiet = dialog != null && dialog.isShowing() ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    /** The text of the next toast (blankj's ToastUtils shows it in its own view). */
    private static String waitForToast() throws InterruptedException {
        // Polls for up to 60 seconds; on timeout it returns null, which then fails the caller's
        // assertEquals.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Toast toast = ShadowToast.getLatestToast();
            if (toast != null) {
                return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The pitch of the file's sound, in Hz, from the zero crossings of its first second. */
    private static int pitch(File file) throws Exception {
        // ffmpeg decodes the first second to mono, 8000 Hz, signed 16-bit little-endian samples on
        // standard output.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", file.getPath(), "-vn", "-ac", "1", "-ar",
                "8000", "-t", "1", "-f", "s16le", "-").start();
        // Reading all output before waitFor keeps a full pipe from blocking the child process.
        byte[] pcm = process.getInputStream().readAllBytes();
        process.waitFor();
        int crossings = 0;
        for (int i = 2; i + 1 < pcm.length; i += 2) {
            // Rebuilds each sample little-endian: the low byte is masked to unsigned, and the high
            // byte carries the sign.
            short previous = (short) ((pcm[i - 2] & 0xff) | pcm[i - 1] << 8);
            short current = (short) ((pcm[i] & 0xff) | pcm[i + 1] << 8);
            // A sign change between neighbouring samples counts as one zero crossing.
            if ((previous < 0) != (current < 0)) {
                crossings++;
            }
        }
        // Samples = bytes / 2, crossings per second = crossings * 8000 / samples, and a tone
        // crosses zero twice per cycle. For example, 349 Hz over 8000 samples gives 698 crossings,
        // and 698 * 8000 / 8000 / 2 = 349.
        return crossings * 8000 / (pcm.length / 2) / 2;
    }

    private static String run(String... command) throws Exception {
        // Merges error output so a failing tool's message is in the returned text.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (InputStream in = process.getInputStream()) {
            String out = new String(in.readAllBytes());
            // The exit code must be 0, and the output becomes the failure message if it is not.
            assertEquals(out, 0, process.waitFor());
            return out;
        }
    }
}
