/*
 * Stand-in for the house framework's permission helper (stark.common.basic, not served here): asks
 * for the permissions through blankj's PermissionUtils, first telling the user why in a dialog.
 */
package stark.common.basic.utils;

import android.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;

public final class StkPermissionHelper {
    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        PermissionUtils utils = PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied() {
            }
        });
        if (desc != null) {
            utils.explain((activity, denied, shouldRequest) -> new AlertDialog.Builder(activity)
                    .setMessage(desc)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> shouldRequest.start(true))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> shouldRequest.start(false))
                    .show());
        }
        utils.request();
    }
}
