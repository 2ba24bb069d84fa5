/*
 * Starts picture selection for MusicAlbumActivity: a start button and eight template buttons each
 * store a music index and a transition index in static fields of MusicAlbumActivity, set
 * SelPictureActivity.type to 0 and open SelPictureActivity. initView registers this fragment as
 * listener on all nine buttons, and onClickCallback maps each view id to its pair of indices.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.MusicAlbumActivity;
import flc.ast.activity.SelPictureActivity;

import databinding.MusicFragmentBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class MusicFragment extends BaseNoModelFragment<MusicFragmentBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_music;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivMusicStart.setOnClickListener(this);
        mDataBinding.ivMusicTemp1.setOnClickListener(this);
        mDataBinding.ivMusicTemp2.setOnClickListener(this);
        mDataBinding.ivMusicTemp3.setOnClickListener(this);
        mDataBinding.ivMusicTemp4.setOnClickListener(this);
        mDataBinding.ivMusicTemp5.setOnClickListener(this);
        mDataBinding.ivMusicTemp6.setOnClickListener(this);
        mDataBinding.ivMusicTemp7.setOnClickListener(this);
        mDataBinding.ivMusicTemp8.setOnClickListener(this);
    }

    /**
     * All three static fields are written before startActivity because no intent extras carry the
     * choice; the values stay set until another button overwrites them.
     */
    private void gotoSelPicture(int selMusic, int selTran) {
        MusicAlbumActivity.selMusic = selMusic;
        MusicAlbumActivity.selTran = selTran;
        SelPictureActivity.type = 0;
        startActivity(SelPictureActivity.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Resulting pairs (selMusic, selTran): start (0,0), Temp1 (0,1), Temp2 (1,0), Temp3 (2,3),
        // Temp4 (3,2), Temp5 (4,0), Temp6 (5,1), Temp7 (6,2), Temp8 (7,3). So selMusic spans 0 to
        // 7 and selTran 0 to 3, and from Temp2 on the music index is the template number minus
        // one.
        switch (v.getId()) {
            case R.id.ivMusicStart:
                gotoSelPicture(0, 0);
                break;
            case R.id.ivMusicTemp1:
                gotoSelPicture(0, 1);
                break;
            case R.id.ivMusicTemp2:
                gotoSelPicture(1, 0);
                break;
            case R.id.ivMusicTemp3:
                gotoSelPicture(2, 3);
                break;
            case R.id.ivMusicTemp4:
                gotoSelPicture(3, 2);
                break;
            case R.id.ivMusicTemp5:
                gotoSelPicture(4, 0);
                break;
            case R.id.ivMusicTemp6:
                gotoSelPicture(5, 1);
                break;
            case R.id.ivMusicTemp7:
                gotoSelPicture(6, 2);
                break;
            case R.id.ivMusicTemp8:
                gotoSelPicture(7, 3);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
