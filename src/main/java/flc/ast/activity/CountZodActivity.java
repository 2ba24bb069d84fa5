/*
 * Lets the user pick a birth date on three wheels in a bottom dialog, then shows two images for
 * that date: the western sun sign and the Chinese year animal. selDateDialog builds the dialog
 * once from initView and routes the dialog's two buttons to the same onClickCallback as the
 * screen's buttons. Confirming a date writes it into both the date field and tvCountZodDate. The
 * start button then calls setCountResult, which parses that string, asks TimeUtils for the sign
 * and animal names, and looks each name up in list1 and list2, which initData fills.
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
import java.util.Calendar;
import java.util.List;

import com.contrarywind.listener.OnItemSelectedListener;

import helper.ZodListHelper;

import bean.ZodItem;

import databinding.ActivityCountZodBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class CountZodActivity extends BaseAc<ActivityCountZodBinding> {
    /**
     * Each list pairs a name with a drawable. Lookup is by equals, so each name must match exactly
     * the string that TimeUtils.getZodiac or getChineseZodiac returns.
     */
    private List<ZodItem> list1, list2;
    /**
     * Built once in selDateDialog and reused. show and dismiss only toggle it, so the wheels keep
     * their last positions between openings.
     */
    private Dialog mySelDateDialog;
    private WheelView wheelView1, wheelView2, wheelView3;
    /**
     * Holds the last confirmed date as "yyyy.M.d" text. It is written only in the confirm case,
     * and always together with tvCountZodDate.
     */
    private String date;

    @Override
    public int onCreate() {
        return R.layout.activity_count_zod;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivCountZodBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These two buttons and the dialog's two buttons all report to onClickCallback, which
        // tells them apart by view id.
        mDataBinding.ivCountZodSelDate.setOnClickListener(this);
        mDataBinding.ivCountZodStart.setOnClickListener(this);
        // Builds the dialog now, so mySelDateDialog and the wheels exist before any click can
        // reach onClickCallback.
        selDateDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCountZodSelDate:
                mySelDateDialog.show();
                break;
            case R.id.ivCountZodStart:
                String s1 = mDataBinding.tvCountZodDate.getText().toString();
                // tvCountZodDate is filled here only when a date is confirmed, so an empty label
                // means there is no date string to parse yet.
                if (TextUtils.isEmpty(s1)) {
                    ToastUtils.showShort(R.string.please_sel_start_time);
                    return;
                }
                setCountResult();
                break;
            case R.id.ivDialogSelDateCancel:
                mySelDateDialog.dismiss();
                break;
            case R.id.ivDialogSelDateRight:
                // Wheel indexes are zero-based, so offsets are added back. For example, year index
                // 42, month index 0 and day index 0 give "2022.1.1", with no zero padding.
                // setCountResult parses this string with the pattern "yyyy.M.d".
                date = wheelView1.getCurrentItem() + 1980 + "." + (wheelView2.getCurrentItem() + 1) + "." + (wheelView3.getCurrentItem() + 1);
                mDataBinding.tvCountZodDate.setText(date);
                mySelDateDialog.dismiss();
                break;
        }
    }

    /**
     * Parses the confirmed date, uses the month and day for the sun sign and the year for the
     * animal, and sets each image from the list entry whose name matches. Example: "2022.1.1"
     * gives month 1 (Calendar.MONTH is zero-based, hence the +1), day 1 and year 2022. Only the
     * Gregorian year number is used for the animal, so a January date takes that calendar year's
     * animal.
     */
    private void setCountResult() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtils.string2Date(date, TimeUtils.getSafeDateFormat("yyyy.M.d")));
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // before the sign's start day the date still belongs to the previous sign
        String zod = TimeUtils.getZodiac(month, day);
        Calendar yearCalendar = Calendar.getInstance();
        yearCalendar.setTime(TimeUtils.string2Date(date, TimeUtils.getSafeDateFormat("yyyy.M.d")));
        // The animal is picked by year modulo 12, from the monkey at a year divisible by 12.
        String sx = TimeUtils.getChineseZodiac(yearCalendar.get(Calendar.YEAR));
        // Every entry is scanned. When no name matches, the image keeps whatever it showed before.
        for (ZodItem mList1 : list1) {
            if (mList1.name.equals(zod)) {
                mDataBinding.ivZodSign.setImageResource(mList1.imgRes);
            }
        }
        for (ZodItem mList2 : list2) {
            if (mList2.name.equals(sx)) {
                mDataBinding.ivZodAnimal.setImageResource(mList2.imgRes);
            }
        }
    }

    @Override
    public void initData() {
        // Twelve sign entries and twelve animal entries. Their order does not matter, because
        // setCountResult searches the whole list.
        list1 = new ArrayList<>();
        list1.add(new ZodItem("双子座", R.drawable.iv_xz_szz2));
        ZodListHelper.add("水瓶座", R.drawable.iv_xz_spz, list1);
        ZodListHelper.add("白羊座", R.drawable.iv_xz_byz, list1);
        ZodListHelper.add("巨蟹座", R.drawable.iv_xz_jxz, list1);
        ZodListHelper.add("狮子座", R.drawable.iv_xz_szz, list1);
        ZodListHelper.add("天秤座", R.drawable.iv_xz_tcz, list1);
        ZodListHelper.add("双鱼座", R.drawable.iv_xz_syz, list1);
        ZodListHelper.add("射手座", R.drawable.iv_xz_ssz, list1);
        ZodListHelper.add("天蝎座", R.drawable.iv_xz_txz, list1);
        ZodListHelper.add("金牛座", R.drawable.iv_xz_jnz, list1);
        ZodListHelper.add("摩羯座", R.drawable.iv_xz_mjz, list1);
        list1.add(new ZodItem("处女座", R.drawable.iv_xz_cnz));
        list2 = new ArrayList<>();
        list2.add(new ZodItem("牛", R.drawable.iv_sx_niu));
        ZodListHelper.add("鸡", R.drawable.iv_sx_ji, list2);
        ZodListHelper.add("狗", R.drawable.iv_sx_gou, list2);
        ZodListHelper.add("龙", R.drawable.iv_sx_long, list2);
        ZodListHelper.add("马", R.drawable.iv_sx_ma, list2);
        ZodListHelper.add("猴", R.drawable.iv_sx_hou, list2);
        ZodListHelper.add("鼠", R.drawable.iv_sx_shu, list2);
        ZodListHelper.add("猪", R.drawable.iv_sx_zhu, list2);
        ZodListHelper.add("兔", R.drawable.iv_sx_tu, list2);
        ZodListHelper.add("羊", R.drawable.iv_sx_yang, list2);
        ZodListHelper.add("蛇", R.drawable.iv_sx_she, list2);
        ZodListHelper.add("虎", R.drawable.iv_sx_hu, list2);
    }

    private void selDateDialog() {
        mySelDateDialog = new Dialog(mContext, R.style.DialogStyle);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_date, null);
        mySelDateDialog.setContentView(mView);
        Window window = mySelDateDialog.getWindow();
        // Bottom gravity places the dialog at the lower edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = window.getAttributes();
        window.setAttributes(p);

        ImageView ivDialogSelDateCancel = mView.findViewById(R.id.ivDialogSelDateCancel);
        ImageView ivDialogSelDateRight = mView.findViewById(R.id.ivDialogSelDateRight);
        wheelView1 = mView.findViewById(R.id.wheel_view1);
        wheelView2 = mView.findViewById(R.id.wheel_view2);
        wheelView3 = mView.findViewById(R.id.wheel_view3);

        // The dialog buttons use this activity as their listener, so their clicks arrive in
        // onClickCallback under their own ids.
        ivDialogSelDateCancel.setOnClickListener(this);
        ivDialogSelDateRight.setOnClickListener(this);

        int textColorCenter = Color.parseColor("#1B1B1B");
        int dividerColor = Color.parseColor("#e3e0ff");

        wheelView1.setDividerColor(dividerColor);
        wheelView1.setTextColorCenter(textColorCenter);
        wheelView1.setLineSpacingMultiplier(2.5f);
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
        wheelView1.setCurrentItem(42);

        wheelView2.setDividerColor(dividerColor);
        wheelView2.setTextColorCenter(textColorCenter);
        wheelView2.setLineSpacingMultiplier(2.5f);
        wheelView2.setDividerType(WheelView.DividerType.WRAP);
        wheelView2.setCurrentItem(0);

        wheelView3.setDividerColor(dividerColor);
        wheelView3.setTextColorCenter(textColorCenter);
        wheelView3.setLineSpacingMultiplier(2.5f);
        wheelView3.setDividerType(WheelView.DividerType.WRAP);
        wheelView3.setCurrentItem(0);

        List<String> mYears = new ArrayList<>();
        List<String> mMonths = new ArrayList<>();

        // Years 1980 to 2040, which is 61 items. Index i is year 1980 + i, the same offset that
        // the confirm case and the leap year check add back.
        for (int i = 1980; i < 2041; i++) {
            mYears.add(String.valueOf(i));
        }

        // Month labels run from "1" to "12", so index i is month i + 1.
        for (int i = 0; i < 12; i++) {
            mMonths.add(String.valueOf(i + 1));
        }

        ArrayWheelAdapter adapter1 = new ArrayWheelAdapter(mYears, 1);
        wheelView1.setAdapter(adapter1);

        ArrayWheelAdapter adapter2 = new ArrayWheelAdapter(mMonths, 1);
        wheelView2.setAdapter(adapter2);

        // Starts with 31 days, matching month index 0 (January), which is selected above.
        setDayDate(31);

        // Rebuilds the day wheel whenever a month is picked. Example: index 1 is February; with
        // the year wheel at index 20 (2000, a leap year) the day wheel gets 29 days, and at index
        // 21 (2001) it gets 28. The count uses whichever year is selected at the moment the month
        // is picked.
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int month = index + 1;
                switch (month) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        setDayDate(31);
                        break;
                    case 2:
                        if (TimeUtils.isLeapYear(1980 + wheelView1.getCurrentItem())) {
                            setDayDate(29);
                        } else {
                            setDayDate(28);
                        }
                        break;
                    default:
                        setDayDate(30);
                        break;
                }
            }
        });
    }

    /**
     * Replaces the day wheel's adapter with labels "1" to arg0. For arg0 = 30 that is thirty
     * items, so day index d still means day d + 1.
     */
    private void setDayDate(int arg0) {
        List<String> mDays = new ArrayList<>();
        for (int j = 0; j < arg0; j++) {
            mDays.add(String.valueOf(j + 1));
        }

        ArrayWheelAdapter adapter3 = new ArrayWheelAdapter(mDays, 1);
        wheelView3.setAdapter(adapter3);
    }

}
