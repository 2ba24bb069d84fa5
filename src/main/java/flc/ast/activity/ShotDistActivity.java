/*
 * Takes a photo and runs text recognition on it, then opens DistResultActivity with the recognised
 * lines. initData requests camera and audio permission, and only on grant does it configure the
 * camera view. A shutter tap calls takePicture, and the picture listener converts the result to a
 * bitmap for distText. distText shows a non-cancelable tip dialog and runs an OcrTask on the
 * static OcrEntry.ocrApi set up in initView. The flash button switches between the off and torch
 * modes collected when the camera opens, and the text reaches the next screen through the static
 * DistResultActivity.result field.
 */
package flc.ast.activity;

import ocr.OcrEntry;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.CameraOptions;

import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.CameraException;
import com.valtaza.imgocr.api.OcrApi;
import com.valtaza.imgocr.api.OcrCallback;
import com.valtaza.imgocr.api.OcrConfig;
import com.valtaza.imgocr.api.OcrTask;
import com.valtaza.imgocr.api.bean.OcrRetBean;

import flc.ast.activity.BaseAc;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.otaliastudios.cameraview.controls.Flash;

import databinding.ActivityShotDistBinding;

import norbelia.xjdog.video.R;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ShotDistActivity extends BaseAc<ActivityShotDistBinding> {
    /**
     * Filled in onCameraOpened with at most two entries: off at index 0 and torch after it.
     */
    private List<Flash> mFlashList = new ArrayList<>();
    /**
     * Records which of the two modes openFlash last applied; it starts false, and the icon is
     * swapped to match on each toggle.
     */
    private boolean isOpenFlash = false;
    /**
     * Built once in tipDialog and shown for as long as recognition runs.
     */
    private Dialog myTipDialog;

    /**
     * Used as the picture-size filter; it compares only the width, so a size passes only when its
     * width equals the given width exactly.
     */
    public static boolean matchesWidth(int width, Size size) {
        return size.getWidth() == width;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shot_dist;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivShotDistBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivShotDistFlash.setOnClickListener(this);
        mDataBinding.ivShotDistStart.setOnClickListener(this);
        AssertUtil.assertForEmpty("YOUR_APP_KEY", "The param appKey can not be empty.");
        AssertUtil.assertForEmpty("YOUR_APP_SECRET", "The param appSecret can not be empty.");
        OcrConfig config = new OcrConfig(1, "YOUR_API_KEY", "YOUR_SECRET_KEY");
        // Kept in a static field that distText reads later, so this assignment has to happen
        // before any picture reaches distText.
        OcrEntry.ocrApi = new OcrApi(config);
        // distText shows myTipDialog without creating it, so the dialog is built here during
        // initView.
        tipDialog();
    }

    @Override
    public void initData() {
        // The camera is configured only inside the grant callback, so without permission no size
        // selector or listener is ever set.
        getPermission();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivShotDistFlash:
                openFlash();
                break;
            case R.id.ivShotDistStart:
                // The button is turned back on only in onBitmapReady, including when the tap
                // returns early because a capture is already in progress.
                mDataBinding.ivShotDistStart.setEnabled(false);
                if (mDataBinding.cameraView.isTakingPicture()) {
                    return;
                }
                mDataBinding.cameraView.takePicture();
                break;
        }
    }


    private void initCameraView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        // Screen dimensions feed two selectors. For a 1080 by 2340 screen, the area cap is
        // 2,527,200 and only sizes exactly 1080 wide pass the filter.
        int width = DensityUtil.getWith(this);
        int height = DensityUtil.getHeight(this);
        SizeSelector targetSize = SizeSelectors.maxArea(width * height);
        SizeSelector aspectRatio = SizeSelectors.withFilter(size -> matchesWidth(width, size));
        // Combined with and, so a picture size must satisfy both the area cap and the width
        // filter.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(targetSize, aspectRatio));
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                result.toBitmap(-1, -1, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        // The shutter is re-enabled before recognition, and distText may still
                        // drop this bitmap if it is null or arrives as a fast click.
                        mDataBinding.ivShotDistStart.setEnabled(true);
                        distText(bitmap);
                    }
                });
            }

            @Override
            public void onCameraError(CameraException error) {

            }

            @Override
            public void onVideoRecordingEnd() {

            }

            @Override
            public void onVideoRecordingStart() {

            }

            @Override
            public void onCameraOpened(CameraOptions options) {
                // index 0 holds the "off" mode, followed by the torch mode
                mFlashList.clear();
                // Keeps only the off and torch modes, putting off first, so openFlash
                // can use index 0 for off and index 1 for on. Iterates over a copy of the
                // supported set.
                for (Flash flash : new ArrayList<>(options.getSupportedFlash())) {
                    if (flash == Flash.OFF) {
                        mFlashList.add(0, flash);
                    } else if (flash == Flash.TORCH) {
                        mFlashList.add(flash);
                    }
                }
            }

            @Override
            public void onVideoTaken(VideoResult option) {

            }

            @Override
            public void onCameraClosed() {

            }
        });
    }

    private void distText(Bitmap bitmap) {
        // Returns without recognition, leaving the dialog hidden, when there is no bitmap or
        // FastClickUtil reports a rapid repeat.
        if (bitmap == null || FastClickUtil.isFastClick()) {
            return;
        }
        myTipDialog.show();
        // Both this check and requireNonNull stop here if initView never created the OCR instance.
        AssertUtil.assertForNull(OcrEntry.ocrApi, "You have to call ImgOcrEntry.init method first.");
        OcrApi ocrApi = OcrEntry.ocrApi;
        Objects.requireNonNull(ocrApi);
        RxUtil.create(this, new OcrTask(ocrApi, bitmap, this, new OcrCallback() {
            @Override
            public void onResult(String thrPath, String message, Object obj) {
                // The result object is cast unchecked to a word list; a null list is treated as
                // failure, and the accompanying message is shown as a toast.
                List<OcrRetBean.Word> ocrRetBeans = (List<OcrRetBean.Word>) obj;
                // After the activity is destroyed the callback does nothing, not even dismissing
                // the dialog.
                if (!isDestroyed()) {
                    if (ocrRetBeans == null) {
                        myTipDialog.dismiss();
                        ToastUtils.showShort(message);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        // Joins words with a newline between them but none after the last, so
                        // ["a", "b", "c"] becomes "a\nb\nc".
                        for (int j = 0; j < ocrRetBeans.size(); ++j) {
                            sb.append(ocrRetBeans.get(j).getWords());
                            if (j != ocrRetBeans.size() - 1) {
                                sb.append("\n");
                            }
                        }
                        String resultString = sb.toString();
                        myTipDialog.dismiss();
                        // An empty word list, or words that are all empty, gives an empty string
                        // and the no-text toast instead of navigation.
                        if (TextUtils.isEmpty(resultString)) {
                            ToastUtils.showShort(R.string.no_dist);
                        } else {
                            // Set before startActivity so the next screen can read the text from
                            // the static field.
                            DistResultActivity.result = resultString;
                            startActivity(DistResultActivity.class);

                        }
                    }
                }
            }
        }));
    }

    private void getPermission() {
        // Both permissions are requested together, and only the granted callback is handled, so a
        // denial leaves the camera unconfigured.
        StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .reqPermissionDesc(getString(R.string.get_camera_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    initCameraView();
                }
            })
            .request();
    }

    private void openFlash() {
        // Index into mFlashList: 0 turns the flash off, 1 turns it on; until the camera has opened
        // with both modes, or on a camera without a torch, the tap does nothing.
        if (mFlashList.size() < 2) {
            return;
        }
        // Defaults to the off entry; it becomes 1 only when switching on.
        int flash = 0;
        if (isOpenFlash) {
            isOpenFlash = false;
            mDataBinding.ivShotDistFlash.setImageResource(R.drawable.iv_flash_off);
        } else {
            isOpenFlash = true;
            mDataBinding.ivShotDistFlash.setImageResource(R.drawable.iv_flash_on);
            flash = 1;
        }
        mDataBinding.cameraView.setFlash(mFlashList.get(flash));
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(dialogView1);
        myTipDialog.setCancelable(false);
        Window window1 = myTipDialog.getWindow();
        window1.setGravity(Gravity.CENTER);
        // The window attributes are read and written back unchanged; only the centre gravity is
        // actually set.
        WindowManager.LayoutParams layoutParams = window1.getAttributes();
        window1.setAttributes(layoutParams);


        ImageView ivDialogTipImg = dialogView1.findViewById(R.id.ivDialogTipImg);
        // The tip image is set once, so every later show of the dialog reuses this same view.
        ivDialogTipImg.setImageResource(R.drawable.iv_dialog_tip);
    }
}
