/*
 * Checks that the nine-grid tool saves its picture as nine equal tiles in row order, with the
 * saving done off the main thread. The shared start helper runs the screen on a test picture, and
 * a fake media store records each saved bitmap.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import flc.ast.R;
import flc.ast.TestMediaStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureNineActivityTest {

    @Test
    public void saveWritesNineTilesOfAThirdEach() throws Exception {
        TestMediaStore store = TestMediaStore.install();
        // The start helper gives the same 300x200 four-colour picture the rotate tests use: its
        // width stays 300, and a quarter turn makes it 200x300.
        try (ActivityController<PictureNineActivity> controller = PictureCutActivityTest.start(PictureNineActivity.class, store)) {
            controller.get().findViewById(R.id.ivPicNineSave).performClick();
            // The store is read only after the toast, because the save runs on a background
            // thread.
            assertEquals("已保存到相册", TestMediaStore.awaitToast());
            List<Bitmap> tiles = store.saved();
            assertEquals(9, tiles.size());
            assertFalse(store.savedOnMainThread);
            for (Bitmap tile : tiles) {
                // The source picture is 300x200, so each tile is 300/3 = 100 wide and 200/3 = 66
                // high after integer division.
                assertEquals(100, tile.getWidth());
                assertEquals(66, tile.getHeight());
            }
            // row by row: the corner tiles lie in the four quarters
            assertEquals(TestMediaStore.TOP_LEFT, tiles.get(0).getPixel(50, 33));
            // (50, 33) is the middle of a tile, so it takes the colour of the quarter the tile
            // came from. In a 3x3 grid, tiles 2, 6 and 8 are the other three corners.
            assertEquals(TestMediaStore.TOP_RIGHT, tiles.get(2).getPixel(50, 33));
            assertEquals(TestMediaStore.BOTTOM_LEFT, tiles.get(6).getPixel(50, 33));
            assertEquals(TestMediaStore.BOTTOM_RIGHT, tiles.get(8).getPixel(50, 33));
        }
    }
}
