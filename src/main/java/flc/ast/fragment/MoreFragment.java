/*
 * Shows a panel of shortcut buttons: three picture tools and an identification entry open
 * SelPictureActivity with a mode code, while four counting tools and a distance tool open their
 * own activities directly. initView registers this fragment as listener on all nine buttons, and
 * onClickCallback picks the target by view id.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.Count12TimeActivity;
import flc.ast.activity.CountCalActivity;
import flc.ast.activity.CountDateActivity;
import flc.ast.activity.CountZodActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.ShotDistActivity;

import databinding.MoreFragmentBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class MoreFragment extends BaseNoModelFragment<MoreFragmentBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        mDataBinding.ivMoreDist.setOnClickListener(this);
        mDataBinding.ivMoreIdent.setOnClickListener(this);
        mDataBinding.ivPicCut.setOnClickListener(this);
        mDataBinding.ivPicNine.setOnClickListener(this);
        mDataBinding.ivPicRotate.setOnClickListener(this);
        mDataBinding.ivCountDate.setOnClickListener(this);
        mDataBinding.ivCountCal.setOnClickListener(this);
        mDataBinding.ivCountZod.setOnClickListener(this);
        mDataBinding.ivCount12Time.setOnClickListener(this);
    }

    /**
     * The mode is passed through the static field SelPictureActivity.type rather than intent
     * extras, so it has to be written before startActivity; each later call overwrites it.
     */
    private void gotoSelPicture(int type) {
        SelPictureActivity.type = type;
        startActivity(SelPictureActivity.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Codes given to gotoSelPicture by button: ivPicCut 1, ivPicNine 2, ivPicRotate 3,
        // ivMoreIdent 4; MusicFragment writes 0 to the same field.
        switch (v.getId()) {
            case R.id.ivPicCut:
                gotoSelPicture(1);
                break;
            case R.id.ivPicNine:
                gotoSelPicture(2);
                break;
            case R.id.ivPicRotate:
                gotoSelPicture(3);
                break;
            case R.id.ivCount12Time:
                startActivity(Count12TimeActivity.class);
                break;
            case R.id.ivCountDate:
                startActivity(CountDateActivity.class);
                break;
            case R.id.ivCountCal:
                startActivity(CountCalActivity.class);
                break;
            case R.id.ivCountZod:
                startActivity(CountZodActivity.class);
                break;
            case R.id.ivMoreDist:
                startActivity(ShotDistActivity.class);
                break;
            case R.id.ivMoreIdent:
                gotoSelPicture(4);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
