/*
 * Lists the device's images, newest first, in a three-column grid once read permission is granted,
 * lets the user tick pictures, and on confirm opens the editing screen chosen by the static type.
 * initData asks for the permission that fits the Android version, and on grant loadPictures
 * queries MediaStore through RxUtil and hands the paths to the adapter. The activity and
 * SelPictureAdapter share one list, mSelPaths: the adapter reads it to draw check marks, so every
 * change to it is followed by notifyDataSetChanged. gotoTool reads type only when confirm is
 * tapped, so the caller must set it before this screen starts.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivitySelPictureBinding;

import flc.ast.adapter.SelPictureAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's pictures and hands the chosen one to the tool that the static type names:
 * 1 crop, 2 nine-grid, 3 rotate or mirror (the path as the extra "ImgPath"), 4 ID photo
 * (IdentActivity.mBitmap).
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {

    /** Set by the caller before it starts this screen. */
    public static int type;
    /**
     * The same list object is given to the adapter. It holds ticked paths in tick order, and for
     * any type other than 0 it never holds more than one.
     */
    private final List<String> mSelPaths = new ArrayList<>();
    private SelPictureAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new SelPictureAdapter(mSelPaths);
        mDataBinding.rvPicture.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES for image access, so older
        // versions still ask for READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        PermissionUtils.permission(permission).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                loadPictures();
            }

            // On denial nothing is loaded and the grid stays empty, so no path can be ticked and
            // confirm does nothing.
            @Override
            public void onDenied() {
            }
        }).request();
    }

    /**
     * doBackground reads the DATA column (the file path) of each external image, sorted by
     * DATE_ADDED descending, and emits the whole list once. accept then replaces the adapter's
     * data with it.
     */
    private void loadPictures() {
        RxUtil.create(this, new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> paths = new ArrayList<>();
                Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                // query can return null. The list is still emitted, empty, so the grid simply
                // shows nothing.
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // Index 0 is DATA, the only column in the projection.
                        paths.add(cursor.getString(0));
                    }
                    cursor.close();
                }
                emitter.onNext(paths);
            }

            @Override
            public void accept(List<String> paths) {
                mAdapter.setList(paths);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = mAdapter.getItem(position);
        // remove returns true only when the path was already ticked, so tapping a ticked picture
        // unticks it. For type 1 with A ticked, tapping B clears the list to [B], and tapping B
        // again leaves it empty.
        if (!mSelPaths.remove(path)) {
            // The music album (type 0) takes several pictures; the other tools take one, so a new
            // choice replaces the last.
            if (type != 0) {
                mSelPaths.clear();
            }
            mSelPaths.add(path);
        }
        // This redraws every cell, not only this position, because clearing the list may have
        // unticked a picture elsewhere in the grid.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                // With nothing ticked, confirm is ignored, which keeps the get(0) calls in
                // gotoTool from running on an empty list.
                if (!mSelPaths.isEmpty()) {
                    gotoTool();
                }
                break;
        }
    }

    /**
     * Builds the intent for the current type, starts it, and closes this screen. An unknown type
     * returns before doing either.
     */
    private void gotoTool() {
        Intent intent;
        switch (type) {
            case 0:
                // The list is copied, so later edits to mSelPaths do not reach the extra.
                intent = new Intent(mContext, MusicAlbumActivity.class).putExtra("ImgPathList", new ArrayList<>(mSelPaths));
                break;
            case 1:
                intent = new Intent(mContext, PictureCutActivity.class).putExtra("ImgPath", mSelPaths.get(0));
                break;
            case 2:
                intent = new Intent(mContext, PictureNineActivity.class).putExtra("ImgPath", mSelPaths.get(0));
                break;
            case 3:
                intent = new Intent(mContext, PictureRotateActivity.class).putExtra("ImgPath", mSelPaths.get(0));
                break;
            case 4:
                // The ID photo screen takes a decoded bitmap through its static field, so the
                // field is filled before that screen is started.
                IdentActivity.mBitmap = ImageUtils.getBitmap(mSelPaths.get(0));
                intent = new Intent(mContext, IdentActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
        // Finishing removes the picker from the back stack, so going back from the tool does not
        // return here.
        finish();
    }
}
