/*
 * Loads the image named by the "ImgPath" intent extra, lets the user rotate it in 90-degree steps
 * and toggle a horizontal mirror, and saves the result to the album as a PNG. setImg shows the
 * bitmap in a fit-to-screen touch view. After layout it hands the bitmap and its on-screen
 * rectangle to rotateImageView, which draws the preview from its rotateAngle and flip fields.
 * onClickCallback edits those fields, and saveRotateImage reads them back in an RxUtil task to
 * redraw the full-resolution bitmap onto a new canvas.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import com.blankj.utilcode.util.ToastUtils;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import flc.ast.activity.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import databinding.ActivityPictureRotateBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PictureRotateActivity extends BaseAc<ActivityPictureRotateBinding> {
    private Bitmap mImgBitmap;//图片原图
    /**
     * Rotation in degrees, kept to 0, 90, 180 or 270; both edit buttons write it back into
     * rotateImageView, so a flip keeps the current rotation.
     */
    private int currentAngle = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_rotate;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPicRotateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The activity is the listener here, so these taps arrive in onClickCallback.
        mDataBinding.ivPicRotateSave.setOnClickListener(this);
        mDataBinding.llPicRotateImage.setOnClickListener(this);
        mDataBinding.llPicRotateStart.setOnClickListener(this);

        setImg();
    }

    private void setImg() {
        String imgPath = getIntent().getStringExtra("ImgPath");

        Bitmap bitmap = ImageUtils.getBitmap(imgPath);
        mImgBitmap = bitmap;
        mDataBinding.imageViewTouch.setImageBitmap(bitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // With scaling off, the displayed rectangle stays the fit-to-screen one that is handed to
        // rotateImageView.
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // getBitmapRect needs the view to be laid out first, so it is read in a runnable posted to
        // the view rather than right away.
        mDataBinding.imageViewTouch.post(new Runnable() {
            @Override
            public void run() {
                RectF rectF = mDataBinding.imageViewTouch.getBitmapRect();
                mDataBinding.rotateImageView.setImage(mImgBitmap, rectF);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPicRotateSave:
                // Stays disabled until accept re-enables it, so repeated taps cannot start
                // overlapping saves.
                mDataBinding.ivPicRotateSave.setEnabled(false);
                saveRotateImage();
                break;
            case R.id.llPicRotateStart:
                // Hiding the touch view leaves only rotateImageView's transformed drawing visible
                // from the first edit onward.
                mDataBinding.imageViewTouch.setVisibility(View.GONE);
                currentAngle += 90;
                // Wraps the angle, so successive taps give 90, 180, 270 and then 0 instead of 360.
                if (currentAngle == 360) {
                    currentAngle = 0;
                }
                mDataBinding.rotateImageView.rotateAngle = currentAngle;
                mDataBinding.rotateImageView.invalidate();
                break;
            case R.id.llPicRotateImage:
                mDataBinding.imageViewTouch.setVisibility(View.GONE);
                // Each tap toggles the mirror, and vertical flip is forced off, so horizontal
                // mirroring is the only flip this screen offers.
                mDataBinding.rotateImageView.horizontalFlip = !mDataBinding.rotateImageView.horizontalFlip;
                mDataBinding.rotateImageView.verticalFlip = false;
                mDataBinding.rotateImageView.rotateAngle = currentAngle;
                mDataBinding.rotateImageView.invalidate();
                break;
        }
    }

    private void saveRotateImage() {
        showDialog(getString(R.string.save_picture_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> e) {
                RectF bitmapRect = mDataBinding.rotateImageView.getImageNewRect();

                // Draws from a mutable ARGB_8888 copy of the original bitmap.
                Bitmap mBitmap = Bitmap.createBitmap(mImgBitmap).copy(Bitmap.Config.ARGB_8888, true);
                // The output size comes from the rectangle that rotateImageView reports for the
                // edited image, truncated to whole pixels.
                final Bitmap outBitmap = Bitmap.createBitmap((int) bitmapRect.width(), (int) bitmapRect.height(), Bitmap.Config.ARGB_8888);
                Canvas canvasTemp = new Canvas(outBitmap);
                int mImageWidth = mBitmap.getWidth() >> 1;
                int mImageHeight = mBitmap.getHeight() >> 1;
                // Centres the bitmap on the canvas. For a 1000x600 bitmap on a 600x1000 canvas,
                // transX = 300 - 500 = -200 and transY = 500 - 300 = 200, so desRect is (-200,
                // 200, 800, 800), whose centre (300, 500) is the canvas centre.
                float transX = bitmapRect.width() / 2f - mImageWidth;
                float transY = bitmapRect.height() / 2f - mImageHeight;
                RectF desRect = new RectF(transX, transY, mBitmap.getWidth() + transX, mBitmap.getHeight() + transY);
                canvasTemp.save();
                // Scale is applied before rotate, so each drawn point is rotated first and then
                // mirrored, both about the canvas centre.
                canvasTemp.scale(mDataBinding.rotateImageView.horizontalFlip ? -1 : 1, mDataBinding.rotateImageView.verticalFlip ? -1 : 1, bitmapRect.width() / 2f, bitmapRect.height() / 2f);
                canvasTemp.rotate(mDataBinding.rotateImageView.getRotateAngle(), bitmapRect.width() / 2f, bitmapRect.height() / 2f);
                canvasTemp.drawBitmap(mBitmap, new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight()), desRect, null);
                canvasTemp.restore();
                e.onNext(outBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                mDataBinding.ivPicRotateSave.setEnabled(true);
                // The album save and its toast happen only for a non-null bitmap, while the dialog
                // and button are reset in either case.
                if (null != bitmap) {
                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                    ToastUtils.showShort(R.string.save_my_album);
                }
            }
        });
    }

}
