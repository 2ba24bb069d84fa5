/*
 * Click listener for AudioRenameDialog whose actionId picks the static dialog method that receives
 * the dialog and the clicked view: 0 calls a, 1 calls c, and any other value calls b.
 */
package app.listener;

import android.view.View;

import com.valtaza.ve.audio.AudioRenameDialog;

public final class RenameDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final AudioRenameDialog dialog;

    public RenameDialogClickListener(AudioRenameDialog audioRenameDialog, int i) {
        this.actionId = i;
        this.dialog = audioRenameDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AudioRenameDialog.a(this.dialog, view);
                return;
            case 1:
                AudioRenameDialog.c(this.dialog, view);
                return;
            default:
                AudioRenameDialog.b(this.dialog, view);
                return;
        }
    }
}
