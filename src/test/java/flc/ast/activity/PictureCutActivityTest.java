/*
 * Checks the crop tool. start opens a tool screen the way the picker does, passing a 300 x 200
 * picture of four coloured quarters by path. The test drags the crop frame's bottom-right corner
 * to the frame's centre, saves, and checks the album image. start is package-visible and generic
 * over BaseAc subclasses.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valtaza.imgedit.view.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.R;
import flc.ast.TestMediaStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureCutActivityTest {

    /** The tool as the picker starts it, with a 300 x 200 picture of four coloured quarters. */
    static <T extends BaseAc<?>> ActivityController<T> start(Class<T> tool, TestMediaStore store) throws Exception {
        // The picture path goes in the "ImgPath" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), tool)
                .putExtra("ImgPath", store.addQuarters("a.png", 300, 200));
        ActivityController<T> controller = Robolectric.buildActivity(tool, intent).setup();
        // Idling lets the screen load the picture before the caller touches it; the caller closes
        // the returned controller.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void saveWritesTheFramedPartToTheAlbum() throws Exception {
        TestMediaStore store = TestMediaStore.install();
        try (ActivityController<PictureCutActivity> controller = start(PictureCutActivity.class, store)) {
            PictureCutActivity activity = controller.get();
            CropImageView crop = activity.findViewById(R.id.cropView);
            RectF frame = crop.getCropRect();
            // the frame starts round the whole picture; its bottom right corner goes to the middle
            long now = SystemClock.uptimeMillis();
            // A press exactly on the corner grabs that handle, and the move and release carry it
            // to the frame's centre.
            crop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, frame.right, frame.bottom, 0));
            crop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, frame.centerX(), frame.centerY(), 0));
            crop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, frame.centerX(), frame.centerY(), 0));

            View save = activity.findViewById(R.id.ivPicCutSave);
            save.performClick();
            assertEquals("已保存到相册", TestMediaStore.awaitToast());
            Bitmap saved = store.saved().get(0);
            // Halving the frame in each direction leaves 150 x 100 picture pixels, half of 300 x
            // 200, whatever the view's scale.
            assertEquals(150, saved.getWidth());
            assertEquals(100, saved.getHeight());
            // Both corners of the saved image have the top-left colour, so the crop covers the
            // picture's top-left quarter.
            assertEquals(TestMediaStore.TOP_LEFT, saved.getPixel(0, 0));
            assertEquals(TestMediaStore.TOP_LEFT, saved.getPixel(149, 99));
            // The save button is enabled again after the save.
            assertTrue(save.isEnabled());
        }
    }
}
