/*
 * Shows one image from the ImgPath extra with a crop frame over it and saves the framed region to
 * the album as a PNG. setImg loads the bitmap into mImgBitmap and, once the image view has laid
 * out, sets the crop frame to the image bounds. savePicture later maps that frame back into bitmap
 * pixels, cuts the region out in a background step and re-enables the save button when done.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import com.blankj.utilcode.util.ToastUtils;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import geometry.ImageMatrix;

import flc.ast.activity.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import databinding.PictureCutBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PictureCutActivity extends BaseAc<PictureCutBinding> {

    /**
     * Kept at full size for cropping; the view shows it scaled to fit, so crop coordinates must be
     * mapped into its pixel space before use.
     */
    private Bitmap mImgBitmap;
    @Override
    public int onCreate() {
        return R.layout.activity_picture_cut;
        //  返回布局ID，代表Activity的布局文件
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statView);
        //  记录统计事件
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();  // 点击返回按钮关闭当前Activity
            }
        });
        mDataBinding.ivPicCutSave.setOnClickListener(this);
        //  设置保存图像的点击事件监听器为当前Activity
        setImg();  // 调用设置图像的方法
    }

    @Override
    public void initData() {
        // 在这个方法中没有进行具体的数据初始化操作
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {  // 根据点击事件的视图ID进行不同的处理逻辑
            case R.id.ivPicCutSave:
                // The button stays disabled until accept in savePicture re-enables it, so a second
                // tap during a save has no effect.
                mDataBinding.ivPicCutSave.setEnabled(false);  // 禁用保存图像的按钮
                savePicture();  // 调用保存图像的方法
                break;
        }
    }

    private void savePicture() {  // 定义一个名为savePicture的私有方法
        showDialog(getString(R.string.save_picture_ing));  // 显示保存图片的对话框
        RxUtil.create(new RxUtil.Callback<String>() {  // 创建一个RxUtil回调，用于处理异步结果
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {  // 在后台执行的操作
                // The crop rectangle is in view coordinates, while createBitmap below needs bitmap
                // pixels.
                RectF rectF = mDataBinding.cropView.getCropRect();
                // 获取裁剪视图中的裁剪矩形
                Matrix matrix = mDataBinding.imageView.getImageViewMatrix();
                // 获取图像视图中的矩阵
                float[] matrixValues = new float[9];  // 定义一个长度为9的浮点数组表示矩阵的值
                matrix.getValues(matrixValues);  // 获取矩阵的值
                // The matrix from inverse() is applied to the crop rectangle, and the result is
                // used directly as pixel bounds in mImgBitmap.
                ImageMatrix imageMatrix = new ImageMatrix(matrixValues).inverse();
                // 由矩阵的值计算出新的ImageMatrix对象
                Matrix mapMatrix = new Matrix();
                mapMatrix.setValues(imageMatrix.getValues());
                // 将ImageMatrix对象中的值设置到新矩阵中
                mapMatrix.mapRect(rectF);  // 将裁剪矩形映射到新矩阵上
                // The float bounds are truncated: left 10.7 and width 99.6 become 10 and 99; the
                // rectangle must lie inside the bitmap, or createBitmap throws.
                Bitmap bitmap = Bitmap.createBitmap(mImgBitmap, (int) rectF.left, (int) rectF.top, (int) rectF.width(), (int) rectF.height());
                // 创建一个截取后的Bitmap对象
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                // 保存截取后的Bitmap对象为PNG格式的图片
                emitter.onNext("");  // 发射一个空字符串到主线程，表示任务完成
            }

            @Override
            public void accept(String s) {  // 接收到后台任务完成的结果时执行的操作
                dismissDialog();  // 清除保存图片的对话框
                mDataBinding.ivPicCutSave.setEnabled(true);  // 启用保存图像的按钮
                ToastUtils.showShort(R.string.save_my_album);  // 显示保存成功的提示
            }
        });
    }

    /**
     * Scaling is disabled so the image stays fitted to the screen, and the crop frame is set in a
     * posted Runnable so the bitmap rectangle is read after the view has been laid out.
     */
    private void setImg() {
        // 获取传递过来的图像文件路径
        String imgPath = getIntent().getStringExtra("ImgPath");
        // 加载图像文件为Bitmap对象
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        // 设置图像视图显示的图片
        mDataBinding.imageView.setImageBitmap(mImgBitmap);
        // 设置图像视图显示类型为适应屏幕
        mDataBinding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // 禁用图像视图的缩放功能
        mDataBinding.imageView.setScaleEnabled(false);
        // 等图像视图布局完成后再设置裁剪区域
        mDataBinding.imageView.post(new Runnable() {
            // 在图像视图布局后执行的操作
            @Override
            public void run() {
                // 获取图像视图中图像的边界矩形
                RectF imageRectF = mDataBinding.imageView.getBitmapRect();
                // 设置裁剪视图的裁剪矩形为图像的边界矩形
                mDataBinding.cropView.setCropRect(imageRectF);
            }
        });
    }

}
