/*
 * Checks the video background screen in three ways: the colour list tints the preview container,
 * saving writes a 360x360 video on that colour into the album's Movies folder, and the seek bar
 * works in whole seconds. Each test starts the screen on a fresh 3-second 160x120 test video
 * passed as the VideoPath extra. Saved videos are read back with ffmpeg.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import norbelia.xjdog.video.R;

@RunWith(RobolectricTestRunner.class)
public class VideoBGActivityTest {

    @Test
    public void savesASquareVideoOnThePickedColourToTheAlbum() throws Exception {
        try (ActivityController<VideoBGActivity> controller = start()) {
            VideoBGActivity activity = controller.get();
            RecyclerView colors = activity.findViewById(R.id.rvColorList);
            // Row 3 of the colour list is expected to give 0xFFFF8F8F, which the container shows
            // at once as its background.
            colors.findViewHolderForAdapterPosition(3).itemView.performClick();
            assertEquals(0xFFFF8F8F, ((ColorDrawable) activity.findViewById(R.id.videoBgContainer).getBackground()).getColor());

            activity.findViewById(R.id.ivVideoBGSave).performClick();
            // Returns the single file in Movies once the save toast appears.
            File album = VideoFiles.awaitAlbumCopy(activity.getString(R.string.save_my_album));
            assertEquals("360x360", VideoFiles.size(album));
            byte[] frame = VideoFiles.frames(album, 360, 360).get(0);
            // Pixels two in from opposite corners must match the picked colour within 12 per
            // channel, which allows for colour shifts from encoding.
            assertTrue(VideoFiles.distance(0xFF8F8F, VideoFiles.pixel(frame, 360, 2, 2)) < 12);
            assertTrue(VideoFiles.distance(0xFF8F8F, VideoFiles.pixel(frame, 360, 357, 357)) < 12);
            // The save button is enabled again after the save completes.
            assertTrue(activity.findViewById(R.id.ivVideoBGSave).isEnabled());
        }
    }

    @Test
    public void savingWithoutATapUsesTheColourShownChosen() throws Exception {
        try (ActivityController<VideoBGActivity> controller = start()) {
            VideoBGActivity activity = controller.get();
            activity.findViewById(R.id.ivVideoBGSave).performClick();
            File album = VideoFiles.awaitAlbumCopy(activity.getString(R.string.save_my_album));
            byte[] frame = VideoFiles.frames(album, 360, 360).get(0);
            // With no tap, the saved background is 0x1B1B1B, the colour the screen starts with.
            assertTrue(VideoFiles.distance(0x1B1B1B, VideoFiles.pixel(frame, 360, 2, 2)) < 12);
        }
    }

    @Test
    public void theSeekBarCountsSecondsAndSeeksThere() throws Exception {
        try (ActivityController<VideoBGActivity> controller = start()) {
            VideoBGActivity activity = controller.get();
            // A 3-second video gives a maximum of 3, so one step is one second, and step 2 lands
            // at 2000 ms.
            assertEquals(3, ((SeekBar) activity.findViewById(R.id.sbProgress)).getMax());
            assertEquals(2000, seekTo(activity, R.id.sbProgress, 2));
        }
    }

    /** Lets the seek bar's thumb go at the second given; gives where the video then stands, in ms. */
    static int seekTo(Activity activity, int seekBarId, int second) {
        SeekBar seekBar = activity.findViewById(seekBarId);
        // setProgress alone does not end a drag, so the listener's onStopTrackingTouch is called
        // by hand, as a release would.
        seekBar.setProgress(second);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        return ((VideoView) activity.findViewById(R.id.videoView)).getCurrentPosition();
    }

    private static ActivityController<VideoBGActivity> start() throws Exception {
        // The intent carries the new video's path under VideoPath.
        return Robolectric.buildActivity(VideoBGActivity.class, VideoFiles.intent(VideoBGActivity.class, VideoFiles.make())).setup();
    }
}
