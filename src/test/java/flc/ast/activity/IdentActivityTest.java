/*
 * Drives the photo-dressing screen with native graphics, so saved bitmaps hold real pixels. The
 * photo is handed over through the static IdentActivity.mBitmap before the screen is built.
 * Tapping list rows then picks a background colour and a suit, and the tests check either the
 * saved album image or which panels each tab shows. TestMediaStore stands in for the album and its
 * toasts.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import flc.ast.R;
import flc.ast.TestMediaStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentActivityTest {

    /**
     * Clicks the row at the given adapter position, and throws a NullPointerException if that row
     * has no bound view holder.
     */
    private static void tapItem(IdentActivity activity, int listId, int position) {
        // Runs pending main-looper work first so the list has laid out its rows; without it
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void saveWritesThePhotoOnTheChosenColourWithTheSuit() throws Exception {
        TestMediaStore store = TestMediaStore.install();
        // The photo is a static field read when the screen starts, so it must be set before
        // buildActivity; here it is a 300 x 200 image of four coloured quarters.
        IdentActivity.mBitmap = BitmapFactory.decodeFile(store.addQuarters("a.png", 300, 200));
        try (ActivityController<IdentActivity> controller = Robolectric.buildActivity(IdentActivity.class).setup()) {
            IdentActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Picks the colour at position 2, then switches to the clothes tab and picks its first
            // suit, the nan1 drawable checked below.
            tapItem(activity, R.id.rvColor, 2);
            activity.findViewById(R.id.tvIdentClothes).performClick();
            tapItem(activity, R.id.rvNan, 0);

            activity.findViewById(R.id.ivIdentSave).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("已保存到相册", TestMediaStore.awaitToast());
            Bitmap saved = store.saved().get(0);
            // The output takes the frame's 240 x 320 size, not the photo's.
            assertEquals(240, saved.getWidth());
            assertEquals(320, saved.getHeight());
            // the 300 x 200 photo fits the 240 x 320 frame at rows 80 to 240; the suit covers its foot
            assertEquals(Color.parseColor("#599EFE"), saved.getPixel(2, 2));
            // The photo is scaled by 240 / 300 = 0.8, so frame point (60, 120) maps to photo point
            // (75, 50), inside its top-left quarter.
            assertEquals(TestMediaStore.TOP_LEFT, saved.getPixel(60, 120));
            Bitmap suit = BitmapFactory.decodeResource(activity.getResources(), R.drawable.nan1);
            // Row 318 lies below the photo's last row, 240, so this pixel must come from the
            // suit's bottom-left corner.
            assertEquals(suit.getPixel(0, suit.getHeight() - 1), saved.getPixel(2, 318));
        }
    }

    @Test
    public void eachTabShowsItsPanel() {
        // Clearing the static field keeps the first test's bitmap out of this one.
        IdentActivity.mBitmap = null;
        try (ActivityController<IdentActivity> controller = Robolectric.buildActivity(IdentActivity.class).setup()) {
            IdentActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // tvIdentClothes hides the colour list and shows llClothes; inside it ivNv swaps rvNan
            // for rvNv; tvIdentBgColor reverses the first swap.
            activity.findViewById(R.id.tvIdentClothes).performClick();
            assertEquals(View.GONE, activity.findViewById(R.id.rvColor).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.llClothes).getVisibility());

            activity.findViewById(R.id.ivNv).performClick();
            assertEquals(View.GONE, activity.findViewById(R.id.rvNan).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.rvNv).getVisibility());

            activity.findViewById(R.id.tvIdentBgColor).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.rvColor).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.llClothes).getVisibility());
        }
    }
}
