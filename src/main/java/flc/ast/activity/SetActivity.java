/*
 * Settings screen with one toggle for personal recommendations, whose state is kept by MoreUiUtil.
 * initData paints the icon from the stored flag, and each click flips the flag and repaints the
 * icon.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.more.MoreUiUtil;

import flc.ast.R;
import flc.ast.databinding.ActivitySetBinding;

import stark.common.basic.event.EventStatProxy;

public class SetActivity extends BaseAc<ActivitySetBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initData() {
        mDataBinding.ivRecommend.setOnClickListener(this);
        if (MoreUiUtil.isPersonalRecommendOpened()) {
            mDataBinding.ivRecommend.setBackgroundResource(R.drawable.ic_recommend_on);
        } else {
            mDataBinding.ivRecommend.setBackgroundResource(R.drawable.ic_recommend_off);
        }
    }

    /**
     * No view id is checked, because only ivRecommend is registered with this listener. The old
     * value is read before the flip, so the icon shows the new state: off becomes on, and on
     * becomes off.
     */
    @Override
    public void onClickCallback(View v) {
        boolean isPersonalRecommendOpened = MoreUiUtil.isPersonalRecommendOpened();
        MoreUiUtil.setPersonalRecommendOpened(!isPersonalRecommendOpened);
        if (!isPersonalRecommendOpened) {
            mDataBinding.ivRecommend.setBackgroundResource(R.drawable.ic_recommend_on);
        } else {
            mDataBinding.ivRecommend.setBackgroundResource(R.drawable.ic_recommend_off);
        }
    }

    private void onBackClick(View v) {
        finish();
    }
}
