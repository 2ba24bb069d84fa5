package app.misc;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import flc.ast.activity.SelectVideoActivity;
import flc.ast.activity.VideoUNZipActivity;
import flc.ast.activity.VideoZipActivity;

/**
 * The wait dialog of a zip job: message 0 shows the screen's alert dialog, 1 dismisses it. The mode
 * names the screen: 2 the picker, 3 the unzipped files, 4 the zip list.
 */
public final class DialogHandler extends Handler {
    public final Object target;
    public final int mode;

    public DialogHandler(Object target, int mode) {
        // The handler is bound to the main looper, so the dialog is shown and dismissed on the UI
        // thread even when a worker sends the message.
        super(Looper.getMainLooper());
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void handleMessage(Message msg) {
        AlertDialog dialog;
        switch (mode) {
            case 2:
                dialog = SelectVideoActivity.getAlertDialog((SelectVideoActivity) target);
                break;
            case 3:
                dialog = VideoUNZipActivity.getAlertDialog((VideoUNZipActivity) target);
                break;
            default:
                dialog = VideoZipActivity.getAlertDialog((VideoZipActivity) target);
                break;
        }
        // A screen that has not made its dialog yet ignores both messages.
        if (dialog == null) {
            return;
        }
        if (msg.what == 0) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }
}
