/*
 * Stand-in for the TitleBar library (com.hjq.bar, not served here): a bar with a back icon on the
 * left, the title in the middle and the right action's text (app:title, app:rightTitle).
 */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import norbelia.xjdog.video.R;

public class TitleBar extends LinearLayout {
    public interface OnTitleBarListener {
        void onLeftClick(View view);

        void onRightClick(View view);
    }

    private final ImageView leftView;
    private final TextView rightView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only title and rightTitle are read; the library's TitleBar also reads attributes such as
        // leftTitle, leftIcon and the text colours, and its listener has an onTitleClick, which
        // this stub lacks.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        leftView = new ImageView(context);
        leftView.setImageResource(R.drawable.ic_back);
        leftView.setContentDescription(context.getString(R.string.back));
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        TextView titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(a.getText(R.styleable.TitleBar_title));
        addView(titleView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER);
        rightView.setText(a.getText(R.styleable.TitleBar_rightTitle));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        a.recycle();
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        leftView.setOnClickListener(listener::onLeftClick);
        rightView.setOnClickListener(listener::onRightClick);
    }
}
