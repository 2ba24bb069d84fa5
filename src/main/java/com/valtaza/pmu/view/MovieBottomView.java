/*
 * A bottom toolbar that, once inflated, makes itself the click listener on three icon-and-label
 * pairs and passes each pair's click to one of three callback methods. The callback can be set
 * through the public field or through setCallback at any time. While it is null, clicks still
 * arrive but are ignored.
 */
package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import norbelia.xjdog.video.R;

import stark.common.basic.utils.ViewUtil;

public class MovieBottomView extends ConstraintLayout implements View.OnClickListener {

    public MovieBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v) {
        // The icon and label of each pair share one branch, so tapping either one calls the same
        // callback method.
        int id = v.getId();
        if (id == R.id.ivFilter || id == R.id.tvFilter) {
            if (callback != null) {
                callback.onFilterClick();
            }
        } else if (id == R.id.ivTransfer || id == R.id.tvTransfer) {
            if (callback != null) {
                callback.onTransferClick();
            }
        } else if (id == R.id.ivMusic || id == R.id.tvMusic) {
            if (callback != null) {
                callback.onMusicClick();
            }
        }
    }

    public interface MovieBottomCallback {
        void onFilterClick();

        void onTransferClick();

        void onMusicClick();
    }

    public MovieBottomCallback callback;

    @Override
    public void onFinishInflate() {
        // The child views exist only after inflation, so these lookups must run here rather than
        // in the constructor.
        super.onFinishInflate();
        ViewUtil.setViewClickListener(findViewById(R.id.ivFilter), this);
        ViewUtil.setViewClickListener(findViewById(R.id.tvFilter), this);
        ViewUtil.setViewClickListener(findViewById(R.id.ivTransfer), this);
        ViewUtil.setViewClickListener(findViewById(R.id.tvTransfer), this);
        ViewUtil.setViewClickListener(findViewById(R.id.ivMusic), this);
        ViewUtil.setViewClickListener(findViewById(R.id.tvMusic), this);
    }

    public void setCallback(MovieBottomCallback callback) {
        this.callback = callback;
    }
}
