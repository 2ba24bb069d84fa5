/*
 * Checks the flash toggle and the read-then-show path without a real camera. FileCameraView
 * returns the image file named in a system property, so each capture returns a page drawn here. A
 * blank page must give the no-text toast and start nothing. A page with HELLO must open
 * DistResultActivity with that text, whose copy button puts it on the clipboard.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCameraView;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.R;

/** Photo OCR: the camera takes a picture, tesseract reads it, the result screen shows and copies it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoOcrTest {

    /**
     * Leaves no picture set for later tests.
     */
    @After
    public void noPicture() {
        System.clearProperty(FileCameraView.PICTURE_PROPERTY);
    }

    /** A white page with the word in large black letters, or with none. */
    private static File page(String name, String word) throws Exception {
        // On the 640 x 240 canvas, text of size 110 drawn at x 40 on baseline 160 fits inside the
        // page.
        Bitmap bitmap = Bitmap.createBitmap(640, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (word != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(110);
            canvas.drawText(word, 40, 160, paint);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument is ignored and the pixels are kept exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Runs the main looper every 50 ms until the condition holds, and fails with "timed out" after
     * 60 seconds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void theFlashWaitsForTheCamera() {
        // no camera permission yet, so the camera has not opened: a tap on the flash does nothing
        try (ActivityController<ShotDistActivity> controller = Robolectric.buildActivity(ShotDistActivity.class).setup()) {
            ImageView flash = controller.get().findViewById(R.id.ivShotDistFlash);
            flash.performClick();
            assertEquals(Flash.OFF, ((CameraView) controller.get().findViewById(R.id.cameraView)).getFlash());
        }
    }

    @Test
    public void photoTextIsReadShownAndCopied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting both permissions lets the camera open, which the flash needs.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        System.setProperty(FileCameraView.PICTURE_PROPERTY, page("blank.png", null).getPath());
        try (ActivityController<ShotDistActivity> controller = Robolectric.buildActivity(ShotDistActivity.class).setup()) {
            ShotDistActivity activity = controller.get();
            // Idling lets the camera open before the flash is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            CameraView camera = activity.findViewById(R.id.cameraView);
            ImageView flash = activity.findViewById(R.id.ivShotDistFlash);
            // The first tap turns the torch on and shows the on icon; a second tap turns it off.
            flash.performClick();
            assertEquals(Flash.TORCH, camera.getFlash());
            assertEquals(R.drawable.iv_flash_on, shadowOf(flash.getDrawable()).getCreatedFromResId());
            flash.performClick();
            assertEquals(Flash.OFF, camera.getFlash());

            // The blank page yields no text, so only the no-text toast appears and no screen
            // starts.
            activity.findViewById(R.id.ivShotDistStart).performClick();
            String noText = activity.getString(R.string.no_dist);
            await(() -> noText.equals(DateToolsTest.toast()));
            assertNull(shadowOf(activity).getNextStartedActivity());

            // The next capture returns the HELLO page, and the clock moves one second on before
            // the second tap.
            System.setProperty(FileCameraView.PICTURE_PROPERTY, page("word.png", "HELLO").getPath());
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            activity.findViewById(R.id.ivShotDistStart).performClick();
            // A one-slot array lets the lambda keep the intent it found, since lambdas can capture
            // only effectively final locals.
            Intent[] next = new Intent[1];
            await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertEquals(DistResultActivity.class.getName(), next[0].getComponent().getClassName());

            // The result screen is built from the recorded intent, so it shows the text that was
            // read.
            DistResultActivity result = Robolectric.buildActivity(DistResultActivity.class, next[0]).setup().get();
            assertEquals("HELLO", ((TextView) result.findViewById(R.id.tvDistResult)).getText().toString());
            result.findViewById(R.id.ivDistCopy).performClick();
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("HELLO", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(result.getString(R.string.copy_suc), DateToolsTest.toast());
        }
    }
}
