/*
 * Builds a picture from a photo handed over in the static mBitmap. The user picks a background
 * color for the image area, places clothes stickers from one of two sets (rvNan or rvNv), and then
 * saves the area to the album. initData fills the three horizontal lists and loads the photo into
 * stickerImage after 500 ms. Item taps from all three adapters arrive in onItemClickCallback,
 * which tells them apart by adapter. initSticker keeps both sticker views sized to rlIdentImage,
 * and saveIdent draws rlIdentImage into a bitmap and saves it as a PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import com.blankj.utilcode.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import adapter.ColorAdapter;
import adapter.IdentStickerAdapter;

import bean.ColorBean;
import bean.StickerItem;

import databinding.ActivityIdentBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class IdentActivity extends BaseAc<ActivityIdentBinding> {

    /**
     * Read once, 500 ms into initData, and handed to stickerImage, so it must be set before the
     * screen opens. Nothing here clears it.
     */
    public static Bitmap mBitmap;
    private ColorAdapter colorAdapter;
    private IdentStickerAdapter nanAdapter, nvAdapter;
    /**
     * Position of the selected color. It starts at 0 because the first ColorBean is created
     * selected.
     */
    private int oldPosition1 = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_ident;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivIdentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivIdentSave.setOnClickListener(this);
        mDataBinding.tvIdentBgColor.setOnClickListener(this);
        mDataBinding.tvIdentClothes.setOnClickListener(this);
        mDataBinding.ivNan.setOnClickListener(this);
        mDataBinding.ivNv.setOnClickListener(this);
        initSticker();
    }

    private void initSticker() {
        // Runs on every layout of rlIdentImage, so both sticker views always take the container's
        // current width and height; setting them again at the same size would lay it out again.
        mDataBinding.rlIdentImage.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The same LayoutParams instance, taken from stickerClothes, is given to both
                // sticker views, so both get the same width and height. The cast requires
                // stickerClothes to sit inside a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.stickerClothes.getLayoutParams();
                if (layoutParams.width == right - left && layoutParams.height == bottom - top) {
                    return;
                }
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;

                mDataBinding.stickerClothes.setLayoutParams(layoutParams);
                mDataBinding.stickerImage.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivIdentSave:
                // Stays disabled until the save finishes in accept, so repeated taps cannot start
                // a second save.
                mDataBinding.ivIdentSave.setEnabled(false);
                saveIdent();
                break;
            case R.id.tvIdentBgColor:
                // clearView dims both tabs and hides both panels first. After either tab click,
                // only that tab is highlighted and only its panel shows.
                clearView();
                mDataBinding.tvIdentBgColor.setTextColor(Color.parseColor("#1B1B1B"));
                mDataBinding.tvIdentBgColor.setBackgroundResource(R.drawable.iv_format_bg1);
                mDataBinding.rvColor.setVisibility(View.VISIBLE);
                break;
            case R.id.tvIdentClothes:
                clearView();
                mDataBinding.tvIdentClothes.setTextColor(Color.parseColor("#1B1B1B"));
                mDataBinding.tvIdentClothes.setBackgroundResource(R.drawable.iv_format_bg1);
                mDataBinding.llClothes.setVisibility(View.VISIBLE);
                break;
            // Switches between the two sticker lists. Only the visible list can be tapped, and the
            // on and off icons show which one is active.
            case R.id.ivNan:
                mDataBinding.ivNan.setImageResource(R.drawable.iv_nan_on);
                mDataBinding.ivNv.setImageResource(R.drawable.iv_nv_off);

                mDataBinding.rvNan.setVisibility(View.VISIBLE);
                mDataBinding.rvNv.setVisibility(View.GONE);
                break;
            case R.id.ivNv:
                mDataBinding.ivNan.setImageResource(R.drawable.iv_nan_off);
                mDataBinding.ivNv.setImageResource(R.drawable.iv_nv_on);

                mDataBinding.rvNan.setVisibility(View.GONE);
                mDataBinding.rvNv.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Turns off the help tool flag on both sticker views and shows a progress dialog. It then
     * captures rlIdentImage 1000 ms later, after the views have had time to redraw with the flag
     * off. Nothing here turns the flag back on, so it stays off after saving.
     */
    private void saveIdent() {
        mDataBinding.stickerImage.setShowHelpToolFlag(false);
        mDataBinding.stickerClothes.setShowHelpToolFlag(false);
        showDialog(getString(R.string.save_picture_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The views are drawn here, on the main thread; only the saving runs in the
                // background.
                final Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlIdentImage);
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        // accept runs after this emission. It is the only place that closes the
                        // progress dialog and enables the save button again.
                        emitter.onNext(true);
                    }

                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissDialog();
                        mDataBinding.ivIdentSave.setEnabled(true);
                        ToastUtils.showShort(R.string.save_my_album);
                    }
                });
            }
        }, 1000);
    }

    /**
     * Resets both tabs to dimmed, half-transparent white text on the unselected background and
     * hides both panels. Callers then highlight a single tab.
     */
    private void clearView() {
        mDataBinding.tvIdentBgColor.setTextColor(Color.parseColor("#50FFFFFF"));
        mDataBinding.tvIdentClothes.setTextColor(Color.parseColor("#50FFFFFF"));
        mDataBinding.tvIdentBgColor.setBackgroundResource(R.drawable.iv_format_bg2);
        mDataBinding.tvIdentClothes.setBackgroundResource(R.drawable.iv_format_bg2);

        mDataBinding.rvColor.setVisibility(View.GONE);
        mDataBinding.llClothes.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Eight colors in "#RRGGBB" form. Only the first starts selected, matching oldPosition1 =
        // 0.
        List<ColorBean> list1 = new ArrayList<>();
        list1.add(new ColorBean("#FFFFFF", true));
        list1.add(new ColorBean("#FE0000", false));
        list1.add(new ColorBean("#599EFE", false));
        list1.add(new ColorBean("#20537D", false));
        list1.add(new ColorBean("#C9E1F8", false));
        list1.add(new ColorBean("#0A0A0A", false));
        list1.add(new ColorBean("#0000ff", false));
        list1.add(new ColorBean("#00ff00", false));

        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.setList(list1);

        // Each StickerItem holds two drawable ids. On a tap, onItemClickCallback places the one
        // stored in stickerResId on stickerClothes.
        List<StickerItem> nanList = new ArrayList<>();
        nanList.add(new StickerItem(R.drawable.nan1, R.drawable.iv_nan1, false));
        nanList.add(new StickerItem(R.drawable.nan2, R.drawable.iv_nan2, false));
        nanList.add(new StickerItem(R.drawable.nan3, R.drawable.iv_nan3, false));
        nanList.add(new StickerItem(R.drawable.nan4, R.drawable.iv_nan4, false));
        nanList.add(new StickerItem(R.drawable.nan5, R.drawable.iv_nan5, false));
        nanList.add(new StickerItem(R.drawable.nan6, R.drawable.iv_nan6, false));
        nanList.add(new StickerItem(R.drawable.nan7, R.drawable.iv_nan7, false));
        nanList.add(new StickerItem(R.drawable.nan8, R.drawable.iv_nan8, false));
        nanList.add(new StickerItem(R.drawable.nan9, R.drawable.iv_nan9, false));
        nanList.add(new StickerItem(R.drawable.nan10, R.drawable.iv_nan10, false));

        mDataBinding.rvNan.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        nanAdapter = new IdentStickerAdapter();
        mDataBinding.rvNan.setAdapter(nanAdapter);
        nanAdapter.setOnItemClickListener(this);
        nanAdapter.setList(nanList);

        List<StickerItem> nvList = new ArrayList<>();
        nvList.add(new StickerItem(R.drawable.nv1, R.drawable.iv_nv1, false));
        nvList.add(new StickerItem(R.drawable.nv2, R.drawable.iv_nv2, false));
        nvList.add(new StickerItem(R.drawable.nv3, R.drawable.iv_nv3, false));
        nvList.add(new StickerItem(R.drawable.nv4, R.drawable.iv_nv4, false));
        nvList.add(new StickerItem(R.drawable.nv5, R.drawable.iv_nv5, false));
        nvList.add(new StickerItem(R.drawable.nv6, R.drawable.iv_nv6, false));
        nvList.add(new StickerItem(R.drawable.nv7, R.drawable.iv_nv7, false));
        nvList.add(new StickerItem(R.drawable.nv8, R.drawable.iv_nv8, false));
        nvList.add(new StickerItem(R.drawable.nv9, R.drawable.iv_nv9, false));
        nvList.add(new StickerItem(R.drawable.nv10, R.drawable.iv_nv10, false));

        mDataBinding.rvNv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        nvAdapter = new IdentStickerAdapter();
        mDataBinding.rvNv.setAdapter(nvAdapter);
        nvAdapter.setOnItemClickListener(this);
        nvAdapter.setList(nvList);

        // The photo is handed over 500 ms later on the main thread, and mBitmap is read at that
        // moment rather than now.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.stickerImage.setBitmap(mBitmap);
            }
        }, 500);
    }

    /**
     * Example: with color 0 selected, tapping position 2 clears item 0, selects item 2, stores 2
     * in oldPosition1 and paints the area "#599EFE". Tapping the selected item again clears and
     * then sets the same flag, so it stays selected.
     */
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == colorAdapter) {
            colorAdapter.getItem(oldPosition1).selected = false;
            oldPosition1 = position;
            colorAdapter.getItem(position).selected = true;
            colorAdapter.notifyDataSetChanged();

            // color goes through Color.parseColor, so it must be in "#RRGGBB" or "#AARRGGBB"
            // form, or an IllegalArgumentException is thrown.
            mDataBinding.rlIdentImage.setBackgroundColor(Color.parseColor(colorAdapter.getItem(position).color));
        } else if (adapter == nanAdapter || adapter == nvAdapter) {
            // Both sticker sets share this branch, so taps from either list go to the same
            // stickerClothes view.
            setSticker(((StickerItem) adapter.getItem(position)).stickerResId);
        }
    }

    private void setSticker(int resId) {
        // A new bitmap is decoded on every click; the static mBitmap is left unchanged.
        mDataBinding.stickerClothes.setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }
}
