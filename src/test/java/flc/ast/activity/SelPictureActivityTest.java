/*
 * Checks the picture picker opened for each tool type. It lists the device's pictures newest
 * first, keeps at most one chosen, and on confirm starts the tool that matches the static type.
 * The pictures come from a fake media store holding two 300x200 four-colour images. Read
 * permission is granted before any screen starts.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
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
public class SelPictureActivityTest {
    private TestMediaStore store;
    /**
     * These are the paths of the two pictures, added in this order. The grid shows the newer one
     * at position 0, so position 1 is the older one.
     */
    private String older, newer;

    @Before
    public void setUp() throws Exception {
        store = TestMediaStore.install();
        older = store.addQuarters("a.png", 300, 200);
        newer = store.addQuarters("b.png", 300, 200);
        // Granted before the picker starts, since the picker reads the device's images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Starts the picker as the More tab does and waits for the device's pictures. */
    private ActivityController<SelPictureActivity> start(int type) throws Exception {
        // type is a static field, so it is set before setup, which creates the activity.
        SelPictureActivity.type = type;
        ActivityController<SelPictureActivity> controller = Robolectric.buildActivity(SelPictureActivity.class).setup();
        RecyclerView grid = controller.get().findViewById(R.id.rvPicture);
        // The grid fills only after the pictures load, so this waits until both rows exist.
        TestMediaStore.waitFor(() -> grid.getChildCount() == 2);
        return controller;
    }

    private static void tap(Activity activity, int position) {
        // Idling the main looper first applies pending layout, so the view holder at the position
        // exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.rvPicture);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theToolOfEachTypeGetsTheChosenPicture() throws Exception {
        // The array is indexed by type; slot 0 is null because types run from 1 to 4.
        Class<?>[] tools = {null, PictureCutActivity.class, PictureNineActivity.class, PictureRotateActivity.class, IdentActivity.class};
        // Cleared so that the final size check proves the type-4 run set it.
        IdentActivity.mBitmap = null;
        for (int type = 1; type <= 4; type++) {
            try (ActivityController<SelPictureActivity> controller = start(type)) {
                SelPictureActivity activity = controller.get();
                tap(activity, 1);
                activity.findViewById(R.id.tvConfirm).performClick();
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(tools[type].getName(), next.getComponent().getClassName());
                // Type 4 passes no path; the ID-photo screen gets the bitmap through the static
                // IdentActivity.mBitmap instead.
                assertEquals(type == 4 ? null : older, next.getStringExtra("ImgPath"));
                assertTrue(activity.isFinishing());
            }
        }
        // the ID photo gets the picture itself
        assertEquals(300, IdentActivity.mBitmap.getWidth());
        assertEquals(200, IdentActivity.mBitmap.getHeight());
    }

    @Test
    public void oneChoiceReplacesTheLastAndNoChoiceStartsNothing() throws Exception {
        try (ActivityController<SelPictureActivity> controller = start(1)) {
            SelPictureActivity activity = controller.get();
            RecyclerView grid = activity.findViewById(R.id.rvPicture);
            tap(activity, 0);
            tap(activity, 1);
            // Idled again so the changed selection is bound to the rows before their markers are
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelected).isSelected());
            assertTrue(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSelected).isSelected());

            // A second tap on the chosen picture clears the choice. Confirm then starts nothing
            // and leaves the picker open.
            tap(activity, 1);
            activity.findViewById(R.id.tvConfirm).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(activity.isFinishing());
        }
    }
}
