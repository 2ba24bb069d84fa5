/*
 * Full-screen host for the photo-movie editor: it receives a list of photo paths, puts a
 * PhotoMovieFragment into its container and passes user input to that fragment. The title bar's
 * right button starts a save, and both touches and the back key go to the fragment first, so an
 * open filter or transition panel can be closed before the activity reacts.
 */
package com.valtaza.pmu;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;

import databinding.ActivityPmuPhotoMovieBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.base.BaseTitleBarActivity;
import stark.common.basic.utils.ActivityUtil;

public class PhotoMovieActivity extends BaseTitleBarActivity<ActivityPmuPhotoMovieBinding> {
    private PhotoMovieFragment mMovieFragment;

    public static void start(Object act, ArrayList<String> photos) {
        // A null request code is passed on, so this is the variant that expects no result.
        startForRet(act, photos, null);
    }

    public static void startForRet(Object act, ArrayList<String> photos, Integer code) {
        Bundle params = new Bundle();
        // The "path" key is read back in initView and handed to the fragment unchanged.
        params.putStringArrayList("path", photos);
        ActivityUtil.startActivityForRet(act, PhotoMovieActivity.class, params, code);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pmu_photo_movie;
    }

    @Override
    public TitleBar getTitleBar() {
        return this.mDataBinding.titleBar;
    }

    @Override
    public void initView() {
        super.initView();
        // The fragment is created on each initView and kept in mMovieFragment so later input can
        // be routed to it.
        this.mMovieFragment = PhotoMovieFragment.newInstance(getIntent().getStringArrayListExtra("path"));
        FragmentUtils.add(getSupportFragmentManager(), this.mMovieFragment, R.id.fragmentContainer);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        PhotoMovieFragment photoMovieFragment = this.mMovieFragment;
        if (photoMovieFragment != null) {
            photoMovieFragment.save();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PhotoMovieFragment photoMovieFragment = this.mMovieFragment;
        // If the fragment consumes the event by closing a panel, the touch is not delivered to any
        // view of the activity.
        if (photoMovieFragment != null && photoMovieFragment.dispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        PhotoMovieFragment photoMovieFragment = this.mMovieFragment;
        // The activity closes only when no panel was open for the fragment to hide.
        if (photoMovieFragment == null || !photoMovieFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
