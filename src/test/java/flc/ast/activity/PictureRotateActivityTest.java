/*
 * Checks the rotate screen's quarter-turn and mirror buttons against the saved picture. Each test
 * starts the screen on the shared 300x200 picture, whose four quarters have different colours. It
 * then taps the buttons, saves, and compares the saved bitmap's size and corner colours.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.R;
import flc.ast.TestMediaStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureRotateActivityTest {

    /** Taps the rotate and mirror buttons, saves, and gives the saved picture. */
    private static Bitmap save(int rotations, boolean mirror) throws Exception {
        TestMediaStore store = TestMediaStore.install();
        try (ActivityController<PictureRotateActivity> controller = PictureCutActivityTest.start(PictureRotateActivity.class, store)) {
            PictureRotateActivity activity = controller.get();
            // All rotation taps come before the mirror tap, so a call asking for both would flip a
            // picture that has already been turned.
            for (int i = 0; i < rotations; i++) {
                activity.findViewById(R.id.llPicRotateStart).performClick();
            }
            if (mirror) {
                activity.findViewById(R.id.llPicRotateImage).performClick();
            }
            activity.findViewById(R.id.ivPicRotateSave).performClick();
            assertEquals("已保存到相册", TestMediaStore.awaitToast());
            return store.saved().get(0);
        }
    }

    /**
     * w and h are the last column and row indices, hence the minus one; the four reads are the
     * extreme corner pixels.
     */
    private static void assertCorners(Bitmap bitmap, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        int w = bitmap.getWidth() - 1, h = bitmap.getHeight() - 1;
        assertEquals(topLeft, bitmap.getPixel(0, 0));
        assertEquals(topRight, bitmap.getPixel(w, 0));
        assertEquals(bottomLeft, bitmap.getPixel(0, h));
        assertEquals(bottomRight, bitmap.getPixel(w, h));
    }

    @Test
    public void oneTapSavesAQuarterTurn() throws Exception {
        // One tap turns the picture clockwise, so the 300x200 source becomes 200x300. The old
        // bottom-left quarter ends at the top left, and the old top-left quarter ends at the top
        // right.
        Bitmap saved = save(1, false);
        assertEquals(200, saved.getWidth());
        assertEquals(300, saved.getHeight());
        assertCorners(saved, TestMediaStore.BOTTOM_LEFT, TestMediaStore.TOP_LEFT, TestMediaStore.BOTTOM_RIGHT, TestMediaStore.TOP_RIGHT);
    }

    @Test
    public void mirrorSavesThePictureFlipped() throws Exception {
        // A mirror swaps left and right. The width stays 300, and each corner takes the colour of
        // its horizontal neighbour.
        Bitmap saved = save(0, true);
        assertEquals(300, saved.getWidth());
        assertCorners(saved, TestMediaStore.TOP_RIGHT, TestMediaStore.TOP_LEFT, TestMediaStore.BOTTOM_RIGHT, TestMediaStore.BOTTOM_LEFT);
    }

    @Test
    public void fourTurnsComeBackToTheStart() throws Exception {
        // Four quarter turns bring back both the 300 width and each corner's colour.
        Bitmap saved = save(4, false);
        assertEquals(300, saved.getWidth());
        assertCorners(saved, TestMediaStore.TOP_LEFT, TestMediaStore.TOP_RIGHT, TestMediaStore.BOTTOM_LEFT, TestMediaStore.BOTTOM_RIGHT);
    }
}
