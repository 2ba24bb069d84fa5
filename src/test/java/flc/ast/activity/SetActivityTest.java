/*
 * Checks the personal recommendation switch on the settings screen. It starts on, and a tap turns
 * it off and swaps its drawable. A second, separately built screen shows the kept off state, and
 * the back button finishes the screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.valtaza.more.MoreUiUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @Test
    public void recommendationSwitchFlipsShowsItsStateAndIsKept() {
        try (ActivityController<SetActivity> controller = Robolectric.buildActivity(SetActivity.class).setup()) {
            ImageView recommend = controller.get().findViewById(R.id.ivRecommend);
            assertTrue(MoreUiUtil.isPersonalRecommendOpened());
            // The resource id of the background drawable shows which state the icon displays.
            assertEquals(R.drawable.ic_recommend_on, shadowOf(recommend.getBackground()).getCreatedFromResId());

            recommend.performClick();
            assertFalse(MoreUiUtil.isPersonalRecommendOpened());
            assertEquals(R.drawable.ic_recommend_off, shadowOf(recommend.getBackground()).getCreatedFromResId());
        }
        // A new screen instance still shows off, so the choice outlives the first instance.
        try (ActivityController<SetActivity> again = Robolectric.buildActivity(SetActivity.class).setup()) {
            ImageView recommend = again.get().findViewById(R.id.ivRecommend);
            assertEquals(R.drawable.ic_recommend_off, shadowOf(recommend.getBackground()).getCreatedFromResId());
            again.get().findViewById(R.id.ivBack).performClick();
            // The back button finishes the screen.
            assertTrue(again.get().isFinishing());
        }
    }
}
