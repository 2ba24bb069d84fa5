package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
            colors.findViewHolderForAdapterPosition(3).itemView.performClick();
            assertEquals(0xFFFF8F8F, ((ColorDrawable) activity.findViewById(R.id.videoBgContainer).getBackground()).getColor());

            activity.findViewById(R.id.ivVideoBGSave).performClick();
            File album = VideoFiles.awaitAlbumCopy(activity.getString(R.string.save_my_album));
            assertEquals("360x360", VideoFiles.size(album));
            byte[] frame = VideoFiles.frames(album, 360, 360).get(0);
            assertTrue(VideoFiles.distance(0xFF8F8F, VideoFiles.pixel(frame, 360, 2, 2)) < 12);
            assertTrue(VideoFiles.distance(0xFF8F8F, VideoFiles.pixel(frame, 360, 357, 357)) < 12);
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
            assertTrue(VideoFiles.distance(0x1B1B1B, VideoFiles.pixel(frame, 360, 2, 2)) < 12);
        }
    }

    @Test
    public void theSeekBarCountsSecondsAndSeeksThere() throws Exception {
        try (ActivityController<VideoBGActivity> controller = start()) {
            VideoBGActivity activity = controller.get();
            SeekBar seekBar = activity.findViewById(R.id.sbProgress);
            assertEquals(3, seekBar.getMax());
            seekBar.setProgress(2);
            shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
            assertEquals(2000, ((VideoView) activity.findViewById(R.id.videoView)).getCurrentPosition());
        }
    }

    private static ActivityController<VideoBGActivity> start() throws Exception {
        return Robolectric.buildActivity(VideoBGActivity.class, VideoFiles.intent(VideoBGActivity.class, VideoFiles.make())).setup();
    }
}
