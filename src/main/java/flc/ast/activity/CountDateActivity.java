/*
 * Adds a number of days to, or subtracts it from, a date picked on three wheels, and shows the
 * resulting date. initView wires the buttons and builds the bottom date dialog once. Confirming
 * the dialog writes the picked date as year.month.day text into the start label, which is the only
 * place the start date is kept. The two tabs set isBefore. The start button parses the label with
 * the pattern yyyy.M.d, shifts it by the typed day count through TimeUtils.getString and shows the
 * returned string.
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

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;

import flc.ast.activity.BaseAc;

import java.util.ArrayList;
import java.util.List;

import databinding.CountDateBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;

import com.contrarywind.listener.OnItemSelectedListener;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

/**
 * 算日期
 */
public class CountDateActivity extends BaseAc<CountDateBinding> {

    /**
     * Built once in selDateDialog and shown by the select-date button.
     */
    private Dialog mySelDateDialog;
    private WheelView wheelView1, wheelView2, wheelView3;
    /**
     * True selects moving back in time; it is the initial mode.
     */
    private boolean isBefore = true;
    /**
     * Holds the last computed date text, which is also written to the result label.
     */
    private String result;

    /**
     * Creates the date dialog and its three wheels once. The month wheel's listener resizes the
     * day wheel.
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
        // Offers 61 years starting at 1980, so index i is year 1980+i, matching the decoding in
        // onClickCallback.
        for (int i = 0; i < 61; i++) {
            yearList1.add(1980 + i + "");
        }
        for (int i = 0; i < 12; i++) {
            yearList2.add(i + 1 + "");
        }

        ArrayWheelAdapter adapter1 = new ArrayWheelAdapter(yearList1, 1);
        wheelView1.setAdapter(adapter1);
        ArrayWheelAdapter adapter2 = new ArrayWheelAdapter(yearList2, 1);
        wheelView2.setAdapter(adapter2);

        // Starts with 31 days, matching the initially selected month 1.
        setDayDate(31);

        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Wheel indices are zero-based, so index 1 is February. February's length follows
                // the year selected when the month changes.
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
            }
        });
    }

    /**
     * Replaces the day wheel's adapter with the values 1 to dayNum.
     */
    private void setDayDate(int dayNum) {
        List<String> dayList3 = new ArrayList<>();
        for (int i = 0; i < dayNum; i++) {
            dayList3.add(i + 1 + "");
        }
        ArrayWheelAdapter adapter3 = new ArrayWheelAdapter(dayList3, 1);
        wheelView3.setAdapter(adapter3);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_count_date;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivCountDateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.tvCountDateLeft.setOnClickListener(this);
        mDataBinding.tvCountDateRight.setOnClickListener(this);
        mDataBinding.ivCountDateSelDate.setOnClickListener(this);
        mDataBinding.ivCountDateStart.setOnClickListener(this);
        // Builds the dialog after the listeners are set; it must exist before the select-date
        // click calls show.
        selDateDialog();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Handles clicks from this screen's views and from the dialog's two buttons, all of which
        // register this activity as their listener.
        switch (v.getId()) {
            case R.id.ivCountDateSelDate:
                mySelDateDialog.show();
                break;
            case R.id.ivDialogSelDateRight:
                // Converts zero-based wheel positions into year, month and day; year item 0 is
                // 1980.
                int year = 1980 + wheelView1.getCurrentItem();
                int month = wheelView2.getCurrentItem() + 1;
                int day = wheelView3.getCurrentItem() + 1;
                // The text uses the same unpadded year.month.day layout that the pattern yyyy.M.d
                // parses in the start case, so the label can be read back as a date.
                String timeStr = year + "" + "." + month + "" + "." + day + "";
                mDataBinding.tvCountDateStartTime.setText(timeStr);
            // There is no break here, so confirming falls through to the cancel case and also
            // closes the dialog.
            case R.id.ivDialogSelDateCancel:
                mySelDateDialog.dismiss();
                break;
            case R.id.tvCountDateLeft:
                // Only the mode and the tab highlight change; the result is not recomputed until
                // the start button is pressed.
                isBefore = true;
                mDataBinding.tvCountDateLeft.setTextColor(Color.parseColor("#1B1B1B"));
                mDataBinding.tvCountDateLeft.setBackgroundResource(R.drawable.iv_date_bg_on);
                mDataBinding.tvCountDateRight.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCountDateRight.setBackgroundResource(R.drawable.iv_date_bg_off);
                break;
            case R.id.tvCountDateRight:
                isBefore = false;
                mDataBinding.tvCountDateLeft.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCountDateLeft.setBackgroundResource(R.drawable.iv_date_bg_off);
                mDataBinding.tvCountDateRight.setTextColor(Color.parseColor("#1B1B1B"));
                mDataBinding.tvCountDateRight.setBackgroundResource(R.drawable.iv_date_bg_on);
                break;
            case R.id.ivCountDateStart:
                // The start date comes from the label text, not from the wheels, so only a
                // confirmed date counts.
                String startStr = mDataBinding.tvCountDateStartTime.getText().toString();
                String endStr = mDataBinding.etCountDateDayNum.getText().toString();
                if (TextUtils.isEmpty(startStr)) {
                    ToastUtils.showShort(R.string.please_sel_start_time);
                    return;
                }
                // Long.valueOf needs text holding only an optional sign and digits; anything else
                // throws NumberFormatException.
                if (TextUtils.isEmpty(endStr)) {
                    ToastUtils.showShort(R.string.please_input_day_num);
                    return;
                }
                //以天（毫秒数）为单位前后推算
                if (isBefore) {
                    // Before passes a negative span, moving back in time; each unit is
                    // one day, so 10 yields a date ten days earlier.
                    result = TimeUtils.getString(startStr, TimeUtils.getSafeDateFormat("yyyy.M.d"), -Long.valueOf(endStr), TimeConstants.DAY);
                } else {
                    // A positive span moves forward, so a count of 10 yields the date ten days
                    // after the start.
                    result = TimeUtils.getString(startStr, TimeUtils.getSafeDateFormat("yyyy.M.d"), Long.valueOf(endStr), TimeConstants.DAY);
                }
                // The text comes back in the same yyyy.M.d layout as the start label.
                mDataBinding.tvCountDateResult.setText(result);
                break;
        }
    }
}
