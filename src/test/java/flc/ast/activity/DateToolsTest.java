/*
 * Drives each date screen of the More tab as a user would: a wheel dialog sets the input, the
 * start button computes, and the test reads the result text, the toast or the drawable shown.
 * Shared helpers open the dialog and turn its wheels by row, read the latest toast after idling
 * the main looper, and read which resource an image view shows. Each test also covers a boundary:
 * period edges, leap months, February's length, and the first day of each star sign.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;

/** The four date tools of the More tab: two-hour period, solar/lunar, date plus days, star sign. */
@RunWith(RobolectricTestRunner.class)
public class DateToolsTest {

    /** Opens the screen's wheel dialog, turns the wheels to the rows and confirms. */
    private static Dialog pick(Activity activity, int selId, int confirmId, int... rows) {
        activity.findViewById(selId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // At most three wheels, so rows holds up to three values, and a wheel not given keeps its
        // current row.
        int[] wheels = {R.id.wheel_view1, R.id.wheel_view2, R.id.wheel_view3};
        for (int i = 0; i < rows.length; i++) {
            ((WheelView) dialog.findViewById(wheels[i])).setCurrentItem(rows[i]);
        }
        // confirmId may be the cancel button, as in februaryHasTheDaysOfThePickedYear; the dialog
        // is returned so its wheels can still be read.
        dialog.findViewById(confirmId).performClick();
        return dialog;
    }

    /** Year, month and day on the date dialog's wheels (years from 1980). */
    private static void pickDate(Activity activity, int selId, int year, int month, int day) {
        // Rows count from 0: 2023-3-1 becomes rows 43, 2 and 0.
        pick(activity, selId, R.id.ivDialogSelDateRight, year - 1980, month - 1, day - 1);
    }

    /** The text of the latest toast (blankj's toasts show it in their own view). */
    static String toast() {
        // Runs what is queued on the main looper first, so a toast posted there shows up; the
        // result is null when no toast was shown.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String period(Activity activity, int hour, int minute) {
        // The hour and minute rows equal the values themselves, since the result for rows 1 and 30
        // reads 1:30.
        pick(activity, R.id.ivCount12TimeSelDate, R.id.ivDialogSelTimeRight, hour, minute);
        activity.findViewById(R.id.ivCount12TimeStart).performClick();
        return text(activity, R.id.tvCount12TimeResult);
    }

    @Test
    public void twoHourPeriodOfPickedTime() {
        Activity activity = Robolectric.setupActivity(Count12TimeActivity.class);
        activity.findViewById(R.id.ivCount12TimeStart).performClick();
        // Pressing start with no time picked gives a toast and no result.
        assertEquals(activity.getString(R.string.please_sel_start_time), toast());

        assertEquals("丑时", period(activity, 1, 30));
        assertEquals("1:30", text(activity, R.id.tvCount12TimeStartTime));
    }

    @Test
    public void twoHourPeriodsStartAtOddHours() {
        Activity activity = Robolectric.setupActivity(Count12TimeActivity.class);
        // Each period begins at an odd hour: 0:59 is still 子时, 1:00 starts 丑时, and 23:00 wraps
        // back to 子时.
        assertEquals("子时", period(activity, 0, 59));
        assertEquals("丑时", period(activity, 1, 0));
        assertEquals("巳时", period(activity, 10, 59));
        assertEquals("午时", period(activity, 11, 0));
        assertEquals("亥时", period(activity, 22, 59));
        assertEquals("子时", period(activity, 23, 0));
    }

    private static String convert(Activity activity, int year, int month, int day) {
        pickDate(activity, R.id.ivCountCalSelDate, year, month, day);
        activity.findViewById(R.id.ivCountCalStart).performClick();
        return text(activity, R.id.tvCountCalResult);
    }

    @Test
    public void solarToLunarAndBack() {
        Activity activity = Robolectric.setupActivity(CountCalActivity.class);
        // Solar 2024-2-10 is lunar 2024.1.1, and the result label switches to the lunar one.
        assertEquals("2024.1.1", convert(activity, 2024, 2, 10));
        assertEquals(activity.getString(R.string.nl), text(activity, R.id.tvCountCalResultType));

        // a day in 2023's leap second month, and the last day before a new year
        assertEquals("2023.2.11", convert(activity, 2023, 4, 1));
        assertEquals("1979.12.29", convert(activity, 1980, 2, 15));

        // The second tab makes the input lunar and the result solar.
        activity.findViewById(R.id.tvCountCal2).performClick();
        assertEquals(activity.getString(R.string.cal_time2), text(activity, R.id.tvCountCalType));
        assertEquals("2024.2.10", convert(activity, 2024, 1, 1));
        assertEquals(activity.getString(R.string.gl), text(activity, R.id.tvCountCalResultType));
    }

    @Test
    public void lunarMonthsAreTheRegularOnesAndHaveAtMostThirtyDays() {
        Activity activity = Robolectric.setupActivity(CountCalActivity.class);
        activity.findViewById(R.id.tvCountCal2).performClick();
        // 2020 is a solar leap year and has a leap fourth month: the regular one is meant
        assertEquals("2020.5.7", convert(activity, 2020, 4, 15));
        assertEquals("2034.1.20", convert(activity, 2033, 12, 1));

        // no lunar month has a 31st: a toast, and the last result stays
        assertEquals("2034.1.20", convert(activity, 2024, 1, 31));
        assertEquals(activity.getString(R.string.lunar_date_range), toast());
    }

    @Test
    public void dateBeforeOrAfterDays() {
        Activity activity = Robolectric.setupActivity(CountDateActivity.class);
        activity.findViewById(R.id.ivCountDateStart).performClick();
        assertEquals(activity.getString(R.string.please_sel_start_time), toast());
        pickDate(activity, R.id.ivCountDateSelDate, 2023, 3, 1);
        activity.findViewById(R.id.ivCountDateStart).performClick();
        // A date alone is not enough: an empty day count gets its own toast.
        assertEquals(activity.getString(R.string.please_input_day_num), toast());

        ((EditText) activity.findViewById(R.id.etCountDateDayNum)).setText("1");
        activity.findViewById(R.id.ivCountDateStart).performClick();
        // Counting backwards is the default: one day before 2023-3-1 is 2023-2-28.
        assertEquals("2023.2.28", text(activity, R.id.tvCountDateResult));
        activity.findViewById(R.id.tvCountDateRight).performClick();
        ((EditText) activity.findViewById(R.id.etCountDateDayNum)).setText("366");
        activity.findViewById(R.id.ivCountDateStart).performClick();
        // After tvCountDateRight the count goes forwards: 365 days after 2023-3-1 is 2024-2-29, so
        // 366 days gives 2024.3.1.
        assertEquals("2024.3.1", text(activity, R.id.tvCountDateResult));
    }

    @Test
    public void februaryHasTheDaysOfThePickedYear() {
        Activity activity = Robolectric.setupActivity(CountDateActivity.class);
        // The date is set without confirming: year row 44 is 2024, and month row 1 is February.
        Dialog dialog = pick(activity, R.id.ivCountDateSelDate, R.id.ivDialogSelDateCancel, 2024 - 1980, 1);
        WheelView month = dialog.findViewById(R.id.wheel_view2);
        WheelView day = dialog.findViewById(R.id.wheel_view3);
        // Row 30 is the 31st; the touch below makes the month wheel report February to its
        // listener.
        day.setCurrentItem(30);
        touch(month);
        // the day wheel now ends at the 29th, and the day picked before falls back to it
        assertEquals(28, day.getCurrentItem());
        ((WheelView) dialog.findViewById(R.id.wheel_view1)).setCurrentItem(2023 - 1980);
        touch(month);
        // 2023 is not a leap year, so the same touch leaves the day on row 27, the 28th.
        assertEquals(27, day.getCurrentItem());
    }

    /** A finger down and up on the wheel: it rests where it is and tells its listener. */
    private static void touch(WheelView wheel) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point and time, so the wheel does not scroll.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static int shown(Activity activity, int id) {
        // The resource id that the shown drawable was created from, as Robolectric's shadow
        // records it.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void starSignAndZodiacAnimalOfPickedDate() {
        Activity activity = Robolectric.setupActivity(CountZodActivity.class);
        activity.findViewById(R.id.ivCountZodStart).performClick();
        assertEquals(activity.getString(R.string.please_sel_start_time), toast());

        pickDate(activity, R.id.ivCountZodSelDate, 2000, 8, 8);
        activity.findViewById(R.id.ivCountZodStart).performClick();
        assertEquals(R.drawable.iv_xz_szz, shown(activity, R.id.ivZodSign));
        assertEquals(R.drawable.iv_sx_long, shown(activity, R.id.ivZodAnimal));
    }

    @Test
    public void starSignsChangeOnTheirFirstDay() {
        Activity activity = Robolectric.setupActivity(CountZodActivity.class);
        // Each pair is the last day of one sign and the first day of the next: 1-19 and 1-20, 3-20
        // and 3-21, 12-21 and 12-22, all in 2023.
        int[][] edges = {{1, 19, R.drawable.iv_xz_mjz}, {1, 20, R.drawable.iv_xz_spz}, {3, 20, R.drawable.iv_xz_syz},
                {3, 21, R.drawable.iv_xz_byz}, {12, 21, R.drawable.iv_xz_ssz}, {12, 22, R.drawable.iv_xz_mjz}};
        for (int[] edge : edges) {
            pickDate(activity, R.id.ivCountZodSelDate, 2023, edge[0], edge[1]);
            activity.findViewById(R.id.ivCountZodStart).performClick();
            // The message month.day names the edge that failed.
            assertEquals(edge[0] + "." + edge[1], edge[2], shown(activity, R.id.ivZodSign));
        }
        // Only the last pick, 2023-12-22, is checked for the animal.
        assertEquals(R.drawable.iv_sx_tu, shown(activity, R.id.ivZodAnimal));
    }
}
