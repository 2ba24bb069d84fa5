/*
 * Converts a date picked on three wheels between the Gregorian and Chinese lunar calendars and
 * shows the result as year.month.day. initView wires the buttons and builds the bottom date dialog
 * once, so the dialog and the wheels exist before any click reaches onClickCallback. Confirming
 * the dialog stores the picked year, month and day in fields. The start button reads those fields
 * together with the isCal mode that the two tabs toggle. Both directions read static tables from
 * LunarCalendar: solar-to-lunar walks month lengths forward from the lunar new year, and
 * lunar-to-solar builds a day of the solar year and splits it into month and day.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;

import flc.ast.activity.BaseAc;

import java.util.ArrayList;
import java.util.List;

import calendar.LunarCalendar;

import databinding.CountCalBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

/**
 * 公历农历
 */
public class CountCalActivity extends BaseAc<CountCalBinding> {

    //公历转农历
    private boolean isCal = true;
    /**
     * Built once in selDateDialog, shown by the select-date button and dismissed by either dialog
     * button.
     */
    private Dialog mySelDateDialog;
    private WheelView wheelView1, wheelView2, wheelView3;

    /**
     * Written only when the dialog is confirmed and zero until then; the start button relies on
     * the start label being empty in that case, since both are set together.
     */
    private int year, month, day; //年月日

    @Override
    public void onClickCallback(View v) {
        // Handles clicks from this screen's views and from the dialog's two buttons, all of which
        // register this activity as their listener.
        switch (v.getId()) {
            case R.id.ivCountCalSelDate:
                mySelDateDialog.show();
                break;
            case R.id.ivDialogSelDateRight:
                // Wheel items are zero-based: year item 0 is 1980, and month and day add one, so
                // year item 5 gives 1985.
                year = 1980 + wheelView1.getCurrentItem();
                month = wheelView2.getCurrentItem() + 1;
                day = wheelView3.getCurrentItem() + 1;
                // Numbers are not padded, so month 2 and day 10 appear as "2" and "10".
                String timeStr = year + "" + "." + month + "" + "." + day + "";
                // There is no break here, so confirming falls through to the cancel case and also
                // closes the dialog.
                mDataBinding.tvCountCalStartTime.setText(timeStr);
            case R.id.ivDialogSelDateCancel:
                mySelDateDialog.dismiss();
                break;
            case R.id.tvCountCal1:
                // Only the mode and the tab highlight change; any result already shown stays until
                // the start button is pressed again.
                isCal = true;
                mDataBinding.tvCountCalType.setText(R.string.cal_time1);
                mDataBinding.tvCountCal1.setTextColor(Color.parseColor("#1B1B1B"));
                mDataBinding.tvCountCal1.setBackgroundResource(R.drawable.iv_date_bg_on);
                mDataBinding.tvCountCal2.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCountCal2.setBackgroundResource(R.drawable.iv_date_bg_off);
                break;
            case R.id.tvCountCal2:
                isCal = false;
                mDataBinding.tvCountCalType.setText(R.string.cal_time2);
                mDataBinding.tvCountCal1.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCountCal1.setBackgroundResource(R.drawable.iv_date_bg_off);
                mDataBinding.tvCountCal2.setTextColor(Color.parseColor("#1B1B1B"));
                mDataBinding.tvCountCal2.setBackgroundResource(R.drawable.iv_date_bg_on);
                break;
            case R.id.ivCountCalStart:
                // An empty label means no date was confirmed, so year, month and day would still
                // be zero.
                if (TextUtils.isEmpty(mDataBinding.tvCountCalStartTime.getText().toString())) {
                    ToastUtils.showShort(R.string.please_sel_start_time);
                    return;
                }

                if (isCal) {
                    //公历转农历：先找到当年春节的公历日期，再按农历各月大小推算
                    int selYear = year;
                    int selMonth = month;
                    int selDay = day;
                    int[] lunar = new int[4];
                    int[] newYearDates = LunarCalendar.lunarNewYearDates;
                    // Entry 0 of the table serves as the base year, so yearIndex is the picked
                    // year's offset from it.
                    int yearIndex = selYear - newYearDates[0];
                    // Packs the picked date as year<<9 | month<<5 | day, which makes a single int
                    // comparison order it against the table entry. A date before that year's lunar
                    // new year belongs to the previous lunar year, so the index steps back one.
                    if (newYearDates[yearIndex] > (selYear << 9 | selMonth << 5 | selDay)) {
                        yearIndex--;
                    }
                    int newYearDate = newYearDates[yearIndex];
                    // Reads the new-year date back out of the chosen entry as year, month and day.
                    int newYearYear = LunarCalendar.getBits(newYearDate, 12, 9);
                    int newYearMonth = LunarCalendar.getBits(newYearDate, 4, 5);
                    int newYearDay = LunarCalendar.getBits(newYearDate, 5, 0);
                    // Days from the lunar new year to the picked date, which is zero on new-year
                    // day itself.
                    long offset = LunarCalendar.toDayNumber(selYear, selMonth, selDay) - LunarCalendar.toDayNumber(newYearYear, newYearMonth, newYearDay);
                    int monthData = LunarCalendar.lunarMonthData[yearIndex];
                    // Zero means this lunar year has no leap month.
                    int leapMonth = LunarCalendar.getBits(monthData, 4, 13);
                    int lunarYear = yearIndex + newYearDates[0];
                    // Switches to a one-based count, so offset 0 becomes day 1 of month 1.
                    long remainDays = offset + 1L;
                    int lunarMonth = 1;
                    // Bit 12-m of monthData marks month m as 30 days when set and 29 when clear.
                    // Whole months are subtracted until the remainder fits, with up to 13 months
                    // to allow for a leap month. For example, with offset 45 and a 30-day first
                    // month, remainDays 46 exceeds 30, leaving 16, so the result is day 16 of
                    // month 2.
                    for (int m = 0; m < 13; m++) {
                        long monthLength = LunarCalendar.getBits(monthData, 1, 12 - m) == 1 ? 30 : 29;
                        if (remainDays <= monthLength) {
                            break;
                        }
                        lunarMonth++;
                        remainDays -= monthLength;
                    }
                    int lunarDay = (int) remainDays;
                    lunar[0] = lunarYear;
                    lunar[1] = lunarMonth;
                    int isLeapMonth;
                    // Months are counted in sequence, so with leap month L the counted month L+1
                    // is the leap L, and later ones shift down by one. For example, with L=4,
                    // counted 5 gives month 4 with the leap flag, and counted 6 gives month 5.
                    if (leapMonth != 0 && lunarMonth > leapMonth) {
                        lunar[1] = lunarMonth - 1;
                        if (lunarMonth == leapMonth + 1) {
                            isLeapMonth = 1;
                        } else {
                            isLeapMonth = 0;
                        }
                    } else {
                        isLeapMonth = 0;
                    }
                    lunar[2] = lunarDay;
                    // The leap flag is stored, but the text below shows only year, month and day.
                    lunar[3] = isLeapMonth;
                    mDataBinding.tvCountCalResultType.setText(R.string.nl);
                    mDataBinding.tvCountCalResult.setText(lunar[0] + "." + lunar[1] + "." + lunar[2]);
                } else {
                    //农历转公历：先算出在公历年中的第几天，再换算成月日
                    int selYear = year;
                    int selMonth = month;
                    int selDay = day;
                    // Used below as the leap-year test: a year divisible by 4 counts as having 366
                    // days.
                    int yearMod4 = selYear % 4;
                    // The wheels offer no leap month, so the month picked is the regular one.
                    boolean isLeapMonth = false;
                    // The wheels keep the year in range, but they allow day 31, which this check
                    // rejects.
                    if (selYear < 1900 || selYear > 2099 || selMonth < 1 || selMonth > 12 || selDay < 1 || selDay > 30) {
                        ToastUtils.showShort(R.string.lunar_date_range);
                        return;
                    }
                    int[] yearInfo = LunarCalendar.lunarYearInfo;
                    int yearIndex = selYear - 1900;
                    // The low five bits of the year entry, minus one, give the starting zero-based
                    // day count. When the two-bit field just above them equals 2, another 31 days
                    // are added.
                    int dayOfYear = (yearInfo[yearIndex] & 0x1f) - 1;
                    if ((yearInfo[yearIndex] & 0x60) >> 5 == 2) {
                        dayOfYear += 31;
                    }
                    // Adds the lengths of the months before the picked one, testing bit 19-(m-1)
                    // of the entry (524288 is 1<<19): a clear bit adds 29 days and a set bit adds
                    // 30. For month 3, months 1 and 2 are added.
                    for (int m = 1; m < selMonth; m++) {
                        if ((524288 >> m - 1 & LunarCalendar.lunarYearInfo[yearIndex]) == 0) {
                            dayOfYear += 29;
                        } else {
                            dayOfYear += 30;
                        }
                    }
                    // Adding the picked day gives a one-based day count within the solar year.
                    int solarDayOfYear = dayOfYear + selDay;
                    // Bits 20 to 23 of the entry hold the leap month, where zero means none.
                    int leapMonth = (yearInfo[yearIndex] & 0xf00000) >> 20;
                    // Lunar months after the leap month add the leap month's days.
                    if (leapMonth != 0 && (selMonth > leapMonth || selMonth == leapMonth && isLeapMonth)) {
                        // The extra days are 29 or 30, using the same bit test, here taken at
                        // selMonth.
                        if ((524288 >> selMonth - 1 & yearInfo[yearIndex]) == 0) {
                            solarDayOfYear += 29;
                        } else {
                            solarDayOfYear += 30;
                        }
                    }
                    // Rolls into the next solar year when the count passes the year's length. For
                    // example, in 2023 a count of 370 moves to 2024; since 2024 % 4 is 0, 365 is
                    // subtracted, which leaves day 5.
                    if (solarDayOfYear > 366 || yearMod4 != 0 && solarDayOfYear > 365) {
                        selYear++;
                        if (selYear % 4 == 1) {
                            solarDayOfYear -= 366;
                        } else {
                            solarDayOfYear -= 365;
                        }
                    }
                    int[] solar = new int[3];
                    // cumulativeMonthDays is read as end-of-month day counts, with entry 0 as the
                    // start. In years divisible by 4, entries after February are raised by one.
                    int monthIndex = 1;
                    while (monthIndex < 13) {
                        int[] monthDays = LunarCalendar.cumulativeMonthDays;
                        int monthEnd = monthDays[monthIndex];
                        int yearMod = selYear % 4;
                        if (yearMod == 0 && monthIndex > 2) {
                            monthEnd++;
                        }
                        // Handles February 29: one past February's entry, minus January's 31 days,
                        // is reported as the day in February.
                        if (yearMod == 0 && monthIndex == 2 && monthEnd + 1 == solarDayOfYear) {
                            solar[1] = monthIndex;
                            solarDayOfYear -= 31;
                            solar[2] = solarDayOfYear;
                            break;
                        }
                        // The day lies past this month's end, so the scan moves to the next month.
                        if (monthEnd < solarDayOfYear) {
                            monthIndex++;
                            continue;
                        }
                        solar[1] = monthIndex;
                        int prevIndex = monthIndex - 1;
                        int prevEnd = monthDays[prevIndex];
                        if (yearMod == 0 && monthIndex > 2) {
                            prevEnd++;
                        }
                        // The day within the month is the count beyond the previous month's end,
                        // so a previous end of 31 and a count of 40 give day 9.
                        if (solarDayOfYear > prevEnd) {
                            solar[2] = solarDayOfYear - prevEnd;
                        } else if (solarDayOfYear == prevEnd) {
                            if (yearMod == 0 && monthIndex == 2) {
                                solar[2] = monthDays[monthIndex] - monthDays[prevIndex] + 1;
                            } else {
                                solar[2] = monthDays[monthIndex] - monthDays[prevIndex];
                            }
                        } else {
                            // Reached when the count does not exceed the previous entry, as in
                            // January, when the count itself is the day.
                            solar[2] = solarDayOfYear;
                        }
                        break;
                    }
                    // The year may already have moved forward by the rollover above.
                    solar[0] = selYear;
                    mDataBinding.tvCountCalResultType.setText(R.string.gl);
                    mDataBinding.tvCountCalResult.setText(solar[0] + "." + solar[1] + "." + solar[2]);
                }

                break;
        }
    }

    /**
     * Creates the date dialog and its three wheels once. The month wheel's listener rebuilds the
     * day wheel whenever a month is chosen.
     */
    private void selDateDialog() {

        mySelDateDialog = new Dialog(mContext, R.style.DialogStyle);
        View selDateView = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_date, null);
        mySelDateDialog.setContentView(selDateView);

        Window dialogWindow = mySelDateDialog.getWindow();
        WindowManager.LayoutParams lp;
        // Anchors the dialog to the bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The layout params are written back unchanged.
        lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);

        ImageView ivDialogSelDateCancel = (ImageView) selDateView.findViewById(R.id.ivDialogSelDateCancel);
        ImageView ivDialogSelDateRight = (ImageView) selDateView.findViewById(R.id.ivDialogSelDateRight);
        wheelView1 = (WheelView) selDateView.findViewById(R.id.wheel_view1);
        wheelView2 = (WheelView) selDateView.findViewById(R.id.wheel_view2);
        wheelView3 = (WheelView) selDateView.findViewById(R.id.wheel_view3);
        ivDialogSelDateCancel.setOnClickListener(this);
        ivDialogSelDateRight.setOnClickListener(this);

        wheelView1.setDividerColor(Color.parseColor("#e3e0ff"));
        wheelView1.setTextColorCenter(Color.parseColor("#1B1B1B"));
        wheelView1.setLineSpacingMultiplier(2.5f);
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
        // Starts the year wheel at index 42, which is 42 years after 1980.
        wheelView1.setCurrentItem(42);

        wheelView2.setDividerColor(Color.parseColor("#e3e0ff"));
        wheelView2.setTextColorCenter(Color.parseColor("#1B1B1B"));
        wheelView2.setLineSpacingMultiplier(2.5f);
        wheelView2.setDividerType(WheelView.DividerType.WRAP);
        wheelView2.setCurrentItem(0);

        wheelView3.setDividerColor(Color.parseColor("#e3e0ff"));
        wheelView3.setTextColorCenter(Color.parseColor("#1B1B1B"));
        wheelView3.setLineSpacingMultiplier(2.5f);
        wheelView3.setDividerType(WheelView.DividerType.WRAP);
        wheelView3.setCurrentItem(0);

        List<String> yearList1 = new ArrayList<>();
        List<String> yearList2 = new ArrayList<>();
        // Offers 61 years starting at 1980, so index i is year 1980+i, the same mapping the
        // confirm handler decodes.
        for (int i = 0; i < 61; i++) {
            yearList1.add(String.valueOf(1980 + i));
        }
        for (int i = 0; i < 12; i++) {
            yearList2.add(String.valueOf(i + 1));
        }

        ArrayWheelAdapter adapter1 = new ArrayWheelAdapter(yearList1, 1);
        wheelView1.setAdapter(adapter1);
        ArrayWheelAdapter adapter2 = new ArrayWheelAdapter(yearList2, 1);
        wheelView2.setAdapter(adapter2);

        // Starts with 31 days, which matches the initially selected month 1.
        setDayDate(31);

        // Rebuilds the day list for the chosen month's length. February's length is fixed by the
        // year selected at the moment the month changes.
        wheelView2.setOnItemSelectedListener(index -> {
            int selMonth = index + 1;
            if (selMonth == 1 || selMonth == 3 || selMonth == 5 || selMonth == 7 || selMonth == 8 || selMonth == 10 || selMonth == 12) {
                setDayDate(31);
            } else if (selMonth == 2) {
                // February's day count follows the year picked on the wheel.
                if (TimeUtils.isLeapYear(1980 + wheelView1.getCurrentItem())) {
                    setDayDate(29);
                } else {
                    setDayDate(28);
                }
            } else {
                setDayDate(30);
            }
        });
    }

    /**
     * Replaces the day wheel's adapter with the values 1 to dayNum.
     */
    private void setDayDate(int dayNum) {
        List<String> dayList3 = new ArrayList<>();
        for (int i = 0; i < dayNum; i++) {
            dayList3.add(String.valueOf(i + 1));
        }
        ArrayWheelAdapter adapter3 = new ArrayWheelAdapter(dayList3, 1);
        wheelView3.setAdapter(adapter3);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_count_cal;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivCountCalBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvCountCal1.setOnClickListener(this);
        mDataBinding.tvCountCal2.setOnClickListener(this);
        mDataBinding.ivCountCalSelDate.setOnClickListener(this);
        mDataBinding.ivCountCalStart.setOnClickListener(this);
        // Runs after the click listeners are set; it must run before the select-date button is
        // tapped, because that click calls show on the dialog.
        selDateDialog();
    }

    @Override
    public void initData() {
    }
}
