/*
 * Checks a template on the music tab. Clicking the third template must set MusicAlbumActivity's
 * static selMusic to 2 and selTran to 3, reset SelPictureActivity.type to 0, and start
 * SelPictureActivity. The music tab is found by matching its label among the children of llTabs.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.R;
import flc.ast.activity.MainActivity;
import flc.ast.activity.MusicAlbumActivity;
import flc.ast.activity.SelPictureActivity;

@RunWith(RobolectricTestRunner.class)
public class MusicFragmentTest {

    @Test
    public void aTemplateOpensThePictureChoiceWithItsMusicAndTransition() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            ViewGroup tabs = activity.findViewById(R.id.llTabs);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                // Matching by label rather than position finds the music tab wherever it sits in
                // the row.
                if (((TextView) tabs.getChildAt(i)).getText().equals(activity.getString(R.string.tab_music))) {
                    tabs.getChildAt(i).performClick();
                }
            }
            // type is set to 3 beforehand, so reading 0 afterwards shows that the template click
            // reset it, not that it was never set.
            SelPictureActivity.type = 3;
            activity.findViewById(R.id.ivMusicTemp3).performClick();

            assertEquals(2, MusicAlbumActivity.selMusic);
            assertEquals(3, MusicAlbumActivity.selTran);
            assertEquals(0, SelPictureActivity.type);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SelPictureActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
