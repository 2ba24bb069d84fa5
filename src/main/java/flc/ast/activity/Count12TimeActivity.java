/*
 * Lets the user pick an hour and minute on two wheel pickers in a bottom dialog, then shows which
 * two-hour band of the day that time falls in. initView builds the dialog once. One switch handles
 * both the screen's buttons and the dialog's cancel and confirm buttons. Confirming stores the
 * hour and minute in fields and writes them into the start-time text. The start button checks that
 * text before countResult reads those fields.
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

import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;

import flc.ast.activity.BaseAc;

import java.util.ArrayList;
import java.util.List;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;

import databinding.ActivityCount12TimeBinding;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class Count12TimeActivity extends BaseAc<ActivityCount12TimeBinding> {
    /**
     * Created once in selDateDialog, then only shown or dismissed.
     */
    private Dialog mySelDateDialog;
    private WheelView wheelView1;
    private WheelView wheelView2;
    /**
     * Set only when the dialog's confirm button is pressed, and read by countResult.
     */
    private int hour;
    private int minute;

    @Override
    public int onCreate() {
        return R.layout.activity_count12_time;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCount12TimeSelDate:
                mySelDateDialog.show();
                break;
            case R.id.ivCount12TimeStart:
                // The empty check stops the result from being computed before any time has been
                // confirmed.
                if (TextUtils.isEmpty(mDataBinding.tvCount12TimeStartTime.getText().toString())) {
                    ToastUtils.showShort(R.string.please_sel_start_time);
                    return;
                }
                countResult();
                break;
            case R.id.ivDialogSelTimeCancel:
                mySelDateDialog.dismiss();
                break;
            case R.id.ivDialogSelTimeRight:
                // The wheel items are the strings 0 to 23 and 0 to 59 in order, so the selected
                // index equals the hour or minute itself.
                hour = wheelView1.getCurrentItem();
                minute = wheelView2.getCurrentItem();
                // Minutes are not zero-padded, so hour 9 and minute 5 show as "9:5".
                String startTime = hour + ":" + minute;
                mDataBinding.tvCount12TimeStartTime.setText(startTime);
                mySelDateDialog.dismiss();
                break;
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivCount12TimeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivCount12TimeSelDate.setOnClickListener(this);
        mDataBinding.ivCount12TimeStart.setOnClickListener(this);
        // This must run before any click can reach mySelDateDialog, wheelView1 or wheelView2,
        // because those fields are only assigned in selDateDialog.
        selDateDialog();
    }

    @Override
    public void initData() {
    }

    private void selDateDialog() {
        mySelDateDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_time, null);
        mySelDateDialog.setContentView(inflate);
        Window dialogWindow = mySelDateDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setAttributes(p);

        //ui
        ImageView ivDialogSelTimeCancel = inflate.findViewById(R.id.ivDialogSelTimeCancel);
        ImageView ivDialogSelTimeRight = inflate.findViewById(R.id.ivDialogSelTimeRight);

        wheelView1 = inflate.findViewById(R.id.wheel_view1);
        wheelView2 = inflate.findViewById(R.id.wheel_view2);

        //listener
        ivDialogSelTimeCancel.setOnClickListener(this);
        ivDialogSelTimeRight.setOnClickListener(this);

        wheelView1.setDividerColor(Color.parseColor("#e3e0ff"));
        wheelView1.setTextColorCenter(Color.parseColor("#1B1B1B"));
        wheelView1.setLineSpacingMultiplier(2.5f);
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
        wheelView1.setCurrentItem(0);

        wheelView2.setDividerColor(Color.parseColor("#e3e0ff"));
        wheelView2.setTextColorCenter(Color.parseColor("#1B1B1B"));
        wheelView2.setLineSpacingMultiplier(2.5f);
        wheelView2.setDividerType(WheelView.DividerType.WRAP);
        wheelView2.setCurrentItem(0);

        List<String> list1 = new ArrayList<>();
        // Hour entries 0 to 23 for the first wheel. The minute list below holds 0 to 59.
        for (int i = 0; i < 24; i++) {
            list1.add(String.valueOf(i));
        }

        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            list2.add(String.valueOf(i));
        }

        ArrayWheelAdapter adapter = new ArrayWheelAdapter(list1, 1);
        wheelView1.setAdapter(adapter);
        adapter = new ArrayWheelAdapter(list2, 1);
        wheelView2.setAdapter(adapter);
    }

    private void countResult() {
        String resultStr = "";
        // For example, hour 13 and minute 45 give the text "13.45", which parses to 13.45 and
        // lands in the band from 13 up to 15. Because the hour is at most 23, the result stays
        // below 24, and every value falls into one branch.
        float result = Float.valueOf(hour + "." + minute);
        if (result >= 0f && result < 1f) {
            // The hour and minute are joined as decimal text and parsed, so 3:30 gives 3.3; each
            // band takes its odd starting hour and the values up to the next odd hour.
            resultStr = "子时";
        } else if (result >= 1f && result < 3f) {
            resultStr = "丑时";
        } else if (result >= 3f && result < 5f) {
            resultStr = "寅时";
        } else if (result >= 5f && result < 7f) {
            resultStr = "卯时";
        } else if (result >= 7f && result < 9f) {
            resultStr = "辰时";
        } else if (result >= 9f && result < 11f) {
            resultStr = "巳时";
        } else if (result >= 11f && result < 13f) {
            resultStr = "午时";
        } else if (result >= 13f && result < 15f) {
            resultStr = "未时";
        } else if (result >= 15f && result < 17f) {
            resultStr = "申时";
        } else if (result >= 17f && result < 19f) {
            resultStr = "酉时";
        } else if (result >= 19f && result < 21f) {
            resultStr = "戌时";
        } else if (result >= 21f && result < 23f) {
            resultStr = "亥时";
        } else if (result >= 23f && result < 24f) {
            // The last hour takes the same label as the first band, so 23:00 to 23:59 and 0:00 to
            // 0:59 share one period.
            resultStr = "子时";
        }
        mDataBinding.tvCount12TimeResult.setText(resultStr);
    }
}
