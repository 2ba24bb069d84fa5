/*
 * The constructor picks one of two roles. As a permission callback for VideoZipActivity, it shows
 * a toast on denial; on grant, it stores observerCode as the video selection type and opens
 * SelectVideoActivity. With the no-arg constructor, it is a ten-slot int store in which
 * observerCode is a bitmask of the slots that putValue has written.
 */
package app.misc;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.SelectVideoActivity;
import flc.ast.activity.VideoZipActivity;

import java.util.ArrayList;

public final class VideoPermissionCallback implements PermissionUtils.SimpleCallback {

    public int observerCode;
    public final Object target;

    public VideoPermissionCallback(VideoZipActivity videoZipActivity, int observerCode) {
        this.target = videoZipActivity;
        this.observerCode = observerCode;
    }

    @Override // PermissionUtils.SimpleCallback
    public void onDenied() {
        ToastUtils.showShort("没有该权限将无法选择视频");
    }

    @Override // PermissionUtils.SimpleCallback
    public void onGranted() {
        // Stored in a static before the activity is started, where the new screen can read it.
        SelectVideoActivity.selectVideoType = this.observerCode;
        VideoZipActivity videoZipActivity = (VideoZipActivity) this.target;
        Context context = videoZipActivity.mContext;
        videoZipActivity.startActivity(new Intent(context, SelectVideoActivity.class));
    }

    public VideoPermissionCallback(ArrayList arrayList) {
        this.observerCode = 0;
        this.target = arrayList;
    }

    public VideoPermissionCallback() {
        this.target = new int[10];
    }

    public int getStoredValue() {
        // Bit 0x80 marks slot 7 as written. For example, putValue(7, 42) sets that bit, so this
        // returns 42; otherwise it returns 0xFFFF.
        if ((this.observerCode & 0x80) != 0) {
            return ((int[]) this.target)[7];
        }
        return 0xFFFF;
    }

    public void putValue(int index, int value) {
        // Negative or too-large indexes are ignored without effect. The cast assumes the int array
        // made by the no-arg constructor.
        if (index >= 0) {
            int[] values = (int[]) this.target;
            if (index < values.length) {
                this.observerCode |= 1 << index;
                values[index] = value;
            }
        }
    }
}
