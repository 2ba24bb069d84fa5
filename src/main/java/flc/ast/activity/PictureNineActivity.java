/*
 * Crops one image from the ImgPath extra to a user-set frame, cuts the crop into a three-by-three
 * grid and saves each of the nine tiles to the album as a PNG. setImg shows the bitmap fitted to
 * the screen and places the crop frame on its bounds after layout. saveImg maps the frame into
 * bitmap pixels, crops, splits with getNinePictureSplit and saves tile by tile in a background
 * step. The save button stays disabled from the tap until the result comes back.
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

import java.util.ArrayList;
import java.util.List;

import databinding.PictureNineBinding;

import model.PictureSplit;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PictureNineActivity extends BaseAc<PictureNineBinding> {
    // 声明一个私有的Bitmap对象mImgBitmap
    private Bitmap mImgBitmap;
    // 声明一个私有的List对象pictureSplitList，并初始化为一个空的ArrayList
    private List<PictureSplit> pictureSplitList = new ArrayList<>();

    @Override
    public int onCreate() {
        // 返回布局文件的资源ID
        return R.layout.activity_picture_nine;
    }

    @Override
    public void initView() {
        // 记录一个统计事件，用于统计用户在此Activity上的活动
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statView);

        // 设置返回按钮的点击监听器，点击后会结束当前Activity
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 设置保存按钮的点击监听器，点击后调用saveImg方法保存图片
        mDataBinding.ivPicNineSave.setOnClickListener(this);

        // 设置图片并显示
        setImg();
    }

    @Override
    public void initData() {
    }

    private void setImg() {
        // 从Intent中获取图片路径，并加载Bitmap
        String imgPath = getIntent().getStringExtra("ImgPath");
        mImgBitmap = ImageUtils.getBitmap(imgPath);

        // 在ImageView上显示图片
        mDataBinding.imageView.setImageBitmap(mImgBitmap);

        // 设置ImageView的显示类型和缩放状态
        mDataBinding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);
        mDataBinding.imageView.post(new Runnable() {
            @Override
            public void run() {
                // 获取图片的边界矩形，并设置给CropView
                RectF imageRectF = mDataBinding.imageView.getBitmapRect();
                mDataBinding.cropView.setCropRect(imageRectF);
            }
        });
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPicNineSave:
                // Disabled here and re-enabled only in saveImg's accept, so a save in progress
                // ignores further taps.
                mDataBinding.ivPicNineSave.setEnabled(false);
                saveImg();
                break;
            default:
                // Do nothing for other views
                break;
        }
    }

    private void saveImg() {
        // 显示保存图片的进度对话框，提示用户正在保存图片
        showDialog(getString(R.string.save_picture_ing));

        // 使用RxUtil进行异步操作，将图片保存到本地
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // 获取裁剪视图的裁剪矩形
                RectF rectF = mDataBinding.cropView.getCropRect();

                // 获取图片视图的矩阵，计算出新的矩阵后应用到裁剪矩形上
                Matrix matrix = mDataBinding.imageView.getImageViewMatrix();
                float[] matrixValues = new float[9];
                matrix.getValues(matrixValues);
                ImageMatrix imageMatrix = new ImageMatrix(matrixValues).inverse();
                Matrix mapMatrix = new Matrix();
                mapMatrix.setValues(imageMatrix.getValues());
                // After mapping, the rectangle holds bitmap pixel bounds; they are cast to int
                // below, dropping fractions, and must lie inside mImgBitmap.
                mapMatrix.mapRect(rectF);

                // 使用裁剪矩形裁剪图片并发射结果
                Bitmap bitmap = Bitmap.createBitmap(mImgBitmap, (int) rectF.left, (int) rectF.top, (int) rectF.width(), (int) rectF.height());
                // 将裁剪后的图片分割成九个小图
                pictureSplitList = getNinePictureSplit(bitmap);

                // 遍历保存每个小图
                for (PictureSplit pictureSplit : pictureSplitList) {
                    // Tiles are saved in list order, index 0 through 8, row by row from the top
                    // left; the uncut crop itself is not saved.
                    ImageUtils.save2Album(pictureSplit.bitmap, Bitmap.CompressFormat.PNG);
                }
                // The cropped bitmap is emitted so accept can check it before resetting the dialog
                // and button.
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                // The crop, the split and the saving of the nine tiles all run in the background.
                if (bitmap != null) {
                    // 隐藏对话框，启用保存按钮，并显示保存成功提示
                    dismissDialog();
                    // The dialog and button reset only inside the null check, so a null result
                    // leaves both as they were.
                    mDataBinding.ivPicNineSave.setEnabled(true);
                    ToastUtils.showShort(R.string.save_my_album);
                }
            }
        });
    }

    // 这里的函数是将一个Bitmap对象分割成九个小图并返回一个包含这些小图信息的列表
    private static List<PictureSplit> getNinePictureSplit(Bitmap bitmap) {
        // 创建一个包含九个小图信息的列表
        List<PictureSplit> pictureSplitList = new ArrayList<>(9);

        // 获取原始图片的宽度和高度
        int width = bitmap.getWidth(), height = bitmap.getHeight();

        // 计算每个小图的宽度和高度
        width = width / 3;
        // Integer division drops the remainder: a 1000 by 700 crop gives 333 by 233 tiles covering
        // 999 by 699 pixels, so the last column and row belong to no tile; a side under 3 pixels
        // gives size 0, which createBitmap rejects.
        height = height / 3;

        // 将原始图片分割成九个小图，并将每个小图的信息添加到列表中
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                PictureSplit pictureSplit = new PictureSplit();
                // i is the row and j the column, so the index counts row by row: row 1, column 2
                // gives index 5.
                pictureSplit.index = i * 3 + j;
                // Each tile starts at x = width * j and y = height * i; with 333 by 233 tiles,
                // index 5 starts at x 666, y 233.
                pictureSplit.bitmap = Bitmap.createBitmap(bitmap, width * j, height * i, width, height);
                pictureSplitList.add(pictureSplit);
            }
        }

        // 返回包含九个小图信息的列表
        return pictureSplitList;
    }
}
