/*
 * Checks the sticker screen from placement to saved output, using Robolectric's native graphics so
 * bitmaps and matrices render as they would on a device. A generated source video is opened, the
 * player is given its size through prepared, and the seek bar is moved to two seconds. The first
 * sticker in the list is then added to the StickerView. Dragging the sticker's centre moves it,
 * and dragging its corner scales it. The saved album copy must show the sticker's colour at its
 * final centre and keep the source's pixels elsewhere. prepared and drag are package-visible and
 * reused by VideoTextActivityTest.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import a7.StickerInfo;
import a7.StickerView;
import norbelia.xjdog.video.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoStickerActivityTest {

    @Test
    public void placesMovesAndScalesAStickerAndDrawsItIntoTheVideo() throws Exception {
        File source = VideoFiles.make();
        try (ActivityController<VideoStickerActivity> controller =
                     Robolectric.buildActivity(VideoStickerActivity.class, VideoFiles.intent(VideoStickerActivity.class, source)).setup()) {
            VideoStickerActivity activity = controller.get();
            prepared(activity.findViewById(R.id.videoView));
            // seekTo, defined in VideoBGActivityTest, moves the seek bar to 2 s, and the asserted
            // result is the position in milliseconds, 2000.
            assertEquals(2000, VideoBGActivityTest.seekTo(activity, R.id.sbVideo, 2));
            ((RecyclerView) activity.findViewById(R.id.rvStickerList)).findViewHolderForAdapterPosition(0).itemView.performClick();
            StickerView stickerView = activity.findViewById(R.id.stickerView);
            // The first sticker added is stored under key 1 in stickerMap.
            StickerInfo sticker = stickerView.stickerMap.get(1);
            // The centre is found by mapping the bitmap's middle through the sticker's matrix, so
            // it is in the layer's coordinates and follows every move and scale.
            float[] centre = map(sticker, 0.5f);
            drag(stickerView, centre, new float[]{centre[0] - 60, centre[1] - 40});
            // A drag that starts at the centre translates the sticker, so the new centre's x must
            // be exactly 60 smaller, within 0.01 px.
            assertEquals(centre[0] - 60, map(sticker, 0.5f)[0], 0.01f);
            float[] corner = map(sticker, 1f);
            // Dragging the bottom-right corner 30 px outward is expected to scale the sticker
            // rather than move it.
            drag(stickerView, corner, new float[]{corner[0] + 30, corner[1] + 30});
            centre = map(sticker, 0.5f);
            // The centre-to-corner x distance must grow by more than 20 px; a plain translation
            // would leave it unchanged and fail.
            assertTrue(map(sticker, 1f)[0] - centre[0] > corner[0] - centre[0] + 20);

            activity.findViewById(R.id.ivVideoStickerSave).performClick();
            File album = VideoFiles.awaitAlbumCopy(activity.getString(R.string.save_my_album));
            byte[] out = VideoFiles.frames(album, VideoFiles.W, VideoFiles.H).get(0);
            byte[] in = VideoFiles.frames(source, VideoFiles.W, VideoFiles.H).get(0);
            // Converts the final centre from view pixels to video pixels. For example, x 300 in a
            // 600 px wide view maps to W / 2.
            int x = (int) (centre[0] * VideoFiles.W / stickerView.getWidth());
            int y = (int) (centre[1] * VideoFiles.H / stickerView.getHeight());
            // The output pixel at the sticker's centre must lie within 24 of the reference colour,
            // as measured by VideoFiles.distance.
            assertTrue(VideoFiles.distance(0xE74F8E, VideoFiles.pixel(out, VideoFiles.W, x, y)) < 24);
            // A second fixed pixel, assumed to lie outside the sticker, must match between source
            // and output within the same margin.
            assertTrue(VideoFiles.distance(VideoFiles.pixel(in, VideoFiles.W, 150, 110), VideoFiles.pixel(out, VideoFiles.W, 150, 110)) < 24);
        }
    }

    @Test
    public void savingWithoutAStickerAsksForOne() throws Exception {
        try (ActivityController<VideoStickerActivity> controller = Robolectric.buildActivity(VideoStickerActivity.class,
                VideoFiles.intent(VideoStickerActivity.class, VideoFiles.make())).setup()) {
            VideoStickerActivity activity = controller.get();
            activity.findViewById(R.id.ivVideoStickerSave).performClick();
            assertEquals(activity.getString(R.string.please_sel_sticker), TestMedia.lastToast());
            assertTrue(activity.findViewById(R.id.ivVideoStickerSave).isEnabled());
        }
    }

    /** The player reports the video's size, as a device's does once it has opened the file. */
    static void prepared(VideoView videoView) {
        // The anonymous MediaPlayer overrides only the two size getters. It is handed straight to
        // the OnPreparedListener the activity registered on the VideoView.
        shadowOf(videoView).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return VideoFiles.W;
            }

            @Override
            public int getVideoHeight() {
                return VideoFiles.H;
            }
        });
    }

    /** The point of the sticker at fraction f of its width and height, in the layer. */
    private static float[] map(StickerInfo sticker, float f) {
        // For example, f 0.5 on a 100x80 bitmap gives (50, 40) before the matrix, and f 1 gives
        // the bottom-right corner (100, 80).
        float[] point = {sticker.bitmap.getWidth() * f, sticker.bitmap.getHeight() * f};
        // mapPoints writes the mapped coordinates back into the same array.
        sticker.matrix.mapPoints(point);
        return point;
    }

    /**
     * Sends one down event, one move straight to the target and one up event, 10 ms apart with a
     * shared down time. The view therefore sees a single one-finger gesture.
     */
    static void drag(View view, float[] from, float[] to) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, to[0], to[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, to[0], to[1], 0));
    }
}
