/*
 * Opens MainActivity, switches to the last tab, which must be the more tab, and clicks each of its
 * nine entries in turn. The first four start SelPictureActivity and must set its static type to 1
 * through 4; the other five start their own activities. Each click is checked through the next
 * started intent. Reading it also takes it off the shadow's queue, so each entry is checked on its
 * own.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.R;
import flc.ast.activity.Count12TimeActivity;
import flc.ast.activity.CountCalActivity;
import flc.ast.activity.CountDateActivity;
import flc.ast.activity.CountZodActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.ShotDistActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @Test
    public void eachEntryOfTheMoreTabOpensItsTool() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            ViewGroup tabs = activity.findViewById(R.id.llTabs);
            // The more tab is found as the last child of llTabs, and its label confirms it.
            TextView last = (TextView) tabs.getChildAt(tabs.getChildCount() - 1);
            assertEquals(activity.getString(R.string.tab_more), last.getText().toString());
            last.performClick();

            // Each row pairs a view id with either the expected SelPictureActivity type, as an
            // Integer, or the activity class that should start.
            Object[][] entries = {{R.id.ivPicCut, 1}, {R.id.ivPicNine, 2}, {R.id.ivPicRotate, 3}, {R.id.ivMoreIdent, 4},
                    {R.id.ivMoreDist, ShotDistActivity.class}, {R.id.ivCount12Time, Count12TimeActivity.class},
                    {R.id.ivCountCal, CountCalActivity.class}, {R.id.ivCountDate, CountDateActivity.class},
                    {R.id.ivCountZod, CountZodActivity.class}};
            for (Object[] entry : entries) {
                activity.findViewById((Integer) entry[0]).performClick();
                String started = shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
                // The instanceof test decides which kind of check the row needs.
                if (entry[1] instanceof Integer) {
                    assertEquals(SelPictureActivity.class.getName(), started);
                    assertEquals(entry[1], SelPictureActivity.type);
                } else {
                    assertEquals(((Class<?>) entry[1]).getName(), started);
                }
            }
        }
    }
}
