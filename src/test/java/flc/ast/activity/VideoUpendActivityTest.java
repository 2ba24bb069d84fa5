/*
 * Checks the reverse screen. Starting a reversal replaces the VideoView's path with a new file
 * whose frames run backwards, and the normal button returns to the source. A second reversal
 * writes yet another file, and save copies whatever is shown into the album byte for byte. A
 * second test passes a three-byte file that cannot be read as video. The activity must keep the
 * source path, show its failure toast, restore its start button and accept a retry. A save must
 * then report failure when a non-empty folder already holds the album copy's name.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.ImageView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import norbelia.xjdog.video.R;

@RunWith(RobolectricTestRunner.class)
public class VideoUpendActivityTest {

    @Test
    public void reversesSwitchesBackAndSavesTheShownVideo() throws Exception {
        File source = VideoFiles.make();
        try (ActivityController<VideoUpendActivity> controller =
                     Robolectric.buildActivity(VideoUpendActivity.class, VideoFiles.intent(VideoUpendActivity.class, source)).setup()) {
            VideoUpendActivity activity = controller.get();
            VideoView videoView = activity.findViewById(R.id.videoView);
            assertEquals(2000, VideoBGActivityTest.seekTo(activity, R.id.sbVideo, 2));
            activity.findViewById(R.id.ivVideoUpendStart).performClick();
            // Reversal finishes some time after the click; the shown path changing away from the
            // source marks it done.
            VideoFiles.await(() -> !source.getPath().equals(shadowOf(videoView).getVideoPath()));
            File reversed = new File(shadowOf(videoView).getVideoPath());

            List<byte[]> in = VideoFiles.frames(source, VideoFiles.W, VideoFiles.H);
            List<byte[]> out = VideoFiles.frames(reversed, VideoFiles.W, VideoFiles.H);
            // The reversed video must keep the source's frame count.
            assertEquals(in.size(), out.size());
            // the same picture but for the encoder's noise, far from the source's first
            assertTrue(meanDifference(out.get(0), in.get(in.size() - 1)) * 4 < meanDifference(out.get(0), in.get(0)));

            activity.findViewById(R.id.ivVideoUpendNormal).performClick();
            // The normal button switches back to the source path without making a new file.
            assertEquals(source.getPath(), shadowOf(videoView).getVideoPath());
            activity.findViewById(R.id.ivVideoUpendStart).performClick();
            VideoFiles.await(() -> !source.getPath().equals(shadowOf(videoView).getVideoPath()));
            // Each reversal writes a new file rather than reusing the first one's path.
            assertNotEquals(reversed.getPath(), shadowOf(videoView).getVideoPath());

            activity.findViewById(R.id.ivVideoUpendSave).performClick();
            File album = VideoFiles.awaitAlbumCopy(activity.getString(R.string.save_my_album));
            // The album copy must be byte-identical to the file currently shown, here the second
            // reversal.
            assertArrayEquals(Files.readAllBytes(new File(shadowOf(videoView).getVideoPath()).toPath()), Files.readAllBytes(album.toPath()));
        }
    }

    @Test
    public void aFileFfmpegCannotReadIsNotReversed() throws Exception {
        File broken = File.createTempFile("broken", ".mp4");
        // Three bytes carry no valid container, so reversal can only fail.
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        try (ActivityController<VideoUpendActivity> controller =
                     Robolectric.buildActivity(VideoUpendActivity.class, VideoFiles.intent(VideoUpendActivity.class, broken)).setup()) {
            VideoUpendActivity activity = controller.get();
            ImageView start = activity.findViewById(R.id.ivVideoUpendStart);
            start.performClick();
            VideoFiles.await(() -> activity.getString(R.string.upend_def).equals(TestMedia.lastToast()));
            // After the failure the VideoView still shows the broken source.
            assertEquals(broken.getPath(), shadowOf((VideoView) activity.findViewById(R.id.videoView)).getVideoPath());
            assertTrue(start.isEnabled());
            // the buttons are back to normal, and reversing can be tried again
            assertEquals(R.drawable.iv_upend_off, shadowOf(start.getDrawable()).getCreatedFromResId());
            start.performClick();
            // The button is disabled while a reversal runs and enabled again when it ends, here in
            // failure.
            assertFalse(start.isEnabled());
            VideoFiles.await(start::isEnabled);

            // a folder of the video's name, not empty, holds the album's place: the save says it failed
            File taken = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), broken.getName());
            assertTrue(new File(taken, "kept").mkdirs());
            activity.findViewById(R.id.ivVideoUpendSave).performClick();
            VideoFiles.await(() -> activity.getString(R.string.save_def).equals(TestMedia.lastToast()));
        }
    }

    /**
     * Bytes are read as unsigned 0..255 through & 0xFF, and a's length is the divisor, so b must
     * be at least as long. For example, {10, 200} against {20, 190} gives (10 + 10) / 2 = 5.0.
     */
    private static double meanDifference(byte[] a, byte[] b) {
        long sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += Math.abs((a[i] & 0xFF) - (b[i] & 0xFF));
        }
        return sum / (double) a.length;
    }
}
