/*
 * Checks the text screen: typed text is shown as a sticker in the chosen colour, enlarged by a
 * corner drag, and drawn into the saved video. It reuses prepared and drag from
 * VideoStickerActivityTest and seekTo from VideoBGActivityTest. The pixel check counts frame
 * pixels near the chosen colour inside the text's final box, once in the source and once in the
 * output. The output must have more than 200 extra. A second test shows that an empty text adds no
 * sticker and that saving then shows a prompt.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import a7.StickerInfo;
import a7.TextStickerView;
import norbelia.xjdog.video.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTextActivityTest {

    @Test
    public void drawsTheTypedTextInItsColourIntoTheVideo() throws Exception {
        File source = VideoFiles.make();
        try (ActivityController<VideoTextActivity> controller =
                     Robolectric.buildActivity(VideoTextActivity.class, VideoFiles.intent(VideoTextActivity.class, source)).setup()) {
            VideoTextActivity activity = controller.get();
            VideoStickerActivityTest.prepared(activity.findViewById(R.id.videoView));
            assertEquals(2000, VideoBGActivityTest.seekTo(activity, R.id.sbVideo, 2));
            ((EditText) activity.findViewById(R.id.etText)).setText("HHHH");
            ((RecyclerView) activity.findViewById(R.id.rvColorList)).findViewHolderForAdapterPosition(3).itemView.performClick();
            activity.findViewById(R.id.ivVideoTextShow).performClick();
            TextStickerView textView = activity.findViewById(R.id.textStickerView);
            StickerInfo text = textView.stickerMap.get(1);
            // box holds the bitmap's top-left and bottom-right corners as two x,y pairs, which
            // mapPoints turns into the text's corners in the view.
            float[] box = {0, 0, text.bitmap.getWidth(), text.bitmap.getHeight()};
            text.matrix.mapPoints(box);
            // Dragging the bottom-right corner 80 px right and 20 px down enlarges the text so it
            // covers more video pixels.
            VideoStickerActivityTest.drag(textView, new float[]{box[2], box[3]}, new float[]{box[2] + 80, box[3] + 20});
            // The box is recomputed because the drag changed the matrix.
            box = new float[]{0, 0, text.bitmap.getWidth(), text.bitmap.getHeight()};
            text.matrix.mapPoints(box);

            activity.findViewById(R.id.ivVideoTextSave).performClick();
            File album = VideoFiles.awaitAlbumCopy(activity.getString(R.string.save_my_album));
            byte[] out = VideoFiles.frames(album, VideoFiles.W, VideoFiles.H).get(0);
            byte[] in = VideoFiles.frames(source, VideoFiles.W, VideoFiles.H).get(0);
            // pixels of the chosen colour where the text was placed: many now, few in the source
            int[] chosen = new int[2];
            for (int y = 0; y < VideoFiles.H; y++) {
                for (int x = 0; x < VideoFiles.W; x++) {
                    // Each video pixel is mapped back to view coordinates to test it against the
                    // box. For example, with a 600 px view and W of 300, video x 10 lands on view
                    // x 20.
                    float vx = x * textView.getWidth() / (float) VideoFiles.W;
                    float vy = y * textView.getHeight() / (float) VideoFiles.H;
                    // The test relies on box[0] <= box[2] and box[1] <= box[3], which holds while
                    // the matrix only moves and scales the text.
                    if (vx >= box[0] && vx <= box[2] && vy >= box[1] && vy <= box[3]) {
                        // chosen[0] counts near-colour pixels already present in the source, so
                        // background pixels of a similar colour are not credited to the drawn
                        // text.
                        chosen[0] += VideoFiles.distance(0x73C154, VideoFiles.pixel(in, VideoFiles.W, x, y)) < 40 ? 1 : 0;
                        chosen[1] += VideoFiles.distance(0x73C154, VideoFiles.pixel(out, VideoFiles.W, x, y)) < 40 ? 1 : 0;
                    }
                }
            }
            // The 200-pixel margin keeps encoder noise from passing the check on its own.
            assertTrue(chosen[1] > chosen[0] + 200);
        }
    }

    @Test
    public void anEmptyTextIsNeitherShownNorSaved() throws Exception {
        try (ActivityController<VideoTextActivity> controller = Robolectric.buildActivity(VideoTextActivity.class,
                VideoFiles.intent(VideoTextActivity.class, VideoFiles.make())).setup()) {
            VideoTextActivity activity = controller.get();
            activity.findViewById(R.id.ivVideoTextShow).performClick();
            assertTrue(((TextStickerView) activity.findViewById(R.id.textStickerView)).stickerMap.isEmpty());
            activity.findViewById(R.id.ivVideoTextSave).performClick();
            assertEquals(activity.getString(R.string.please_input_text), TestMedia.lastToast());
            assertTrue(activity.findViewById(R.id.ivVideoTextSave).isEnabled());
        }
    }
}
