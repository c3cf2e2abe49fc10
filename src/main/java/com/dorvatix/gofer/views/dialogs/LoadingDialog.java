/*
 * Holds at most one Dialog with a bare ProgressBar: show replaces any open one, and dismiss closes
 * and forgets it, so a second dismiss does nothing.
 */
package com.dorvatix.gofer.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner shown over a screen while a request runs. It is built on the screen it is shown on.
 */
public class LoadingDialog {
    private Dialog dialog;

    public void show(Context context) {
        dismiss();
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // Back key and outside taps cannot close it; only dismiss does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
