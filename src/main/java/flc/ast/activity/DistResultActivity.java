/*
 * Shows a text result handed over through the static field result, and lets the user copy it to
 * the clipboard, with a toast confirming the copy.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.BaseAc;

import databinding.ActivityDistResultBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;

public class DistResultActivity extends BaseAc<ActivityDistResultBinding> {

    /**
     * Must be set before this screen opens. initData reads it once, so a later change does not
     * update the shown text.
     */
    public static String result;

    @Override
    public int onCreate() {
        return R.layout.activity_dist_result;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivDistBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivDistCopy.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDistCopy:
                // Copies the text shown on screen.
                ClipboardUtils.copyText(mDataBinding.tvDistResult.getText().toString());
                ToastUtils.showShort(R.string.copy_suc);
            default:
                break;
        }
    }

    @Override
    public void initData() {
        mDataBinding.tvDistResult.setText(result);
    }
}
