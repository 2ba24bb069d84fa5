/*
 * Stand-in for the camera device (CameraView 2.7.2 is served; a camera is not, under Robolectric):
 * the library's camera view, except that while the system property "cameraview.picture" names a
 * picture file it opens with no camera (flash off and torch offered, as a back camera would) and
 * takes that file as its picture. Without the property it is CameraView as it is.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.blankj.utilcode.util.FileIOUtils;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.FileNotFoundException;

public class FileCameraView extends CameraView {
    public static final String PICTURE_PROPERTY = "cameraview.picture";

    public FileCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static String picturePath() {
        return System.getProperty(PICTURE_PROPERTY);
    }

    @Override
    public void open() {
        if (picturePath() == null) {
            super.open();
            return;
        }
        // The library's open() checks the camera permission first; this path skips that check and
        // reports the camera opened even without the permission.
        mCameraCallbacks.dispatchOnCameraOpened(new CameraOptions() {
            {
                supportedFlash.add(Flash.OFF);
                supportedFlash.add(Flash.TORCH);
            }
        });
    }

    @Override
    public void close() {
        if (picturePath() == null) {
            super.close();
            return;
        }
        mCameraCallbacks.dispatchOnCameraClosed();
    }

    @Override
    public void takePicture() {
        String path = picturePath();
        if (path == null) {
            super.takePicture();
            return;
        }
        byte[] data = FileIOUtils.readFile2BytesByStream(path);
        if (data == null) {
            mCameraCallbacks.dispatchError(new CameraException(new FileNotFoundException(path), CameraException.REASON_PICTURE_FAILED));
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = data;
        stub.size = new Size(bounds.outWidth, bounds.outHeight);
        stub.facing = Facing.BACK;
        // decoded as a camera's JPEG is: BitmapFactory reads any picture file
        stub.format = PictureFormat.JPEG;
        mCameraCallbacks.dispatchOnPictureShutter(false);
        mCameraCallbacks.dispatchOnPictureTaken(stub);
    }
}
