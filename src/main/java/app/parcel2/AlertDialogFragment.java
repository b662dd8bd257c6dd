package app.parcel2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Shows a supplied dialog, or a reusable empty alert dialog when none is set.
 */
public class AlertDialogFragment extends DialogFragment {
    /**
     * Dialog to show, if set.
     */
    public Dialog dialog = null;

    /**
     * On dialog cancel listener.
     */
    public DialogInterface.OnCancelListener cancelListener = null;

    /**
     * Alert dialog.
     */
    public AlertDialog alertDialog;

    /**
     * Called on dialog cancel.
     *
     * @param dialogInterface dialog interface
     */
    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        // Without a listener, cancelling does nothing here.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    /**
     * Returns the set dialog, or an empty alert dialog when none is set.
     *
     * @param bundle bundle
     * @return dialog
     */
    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        var dialog = this.dialog;
        if (this.dialog == null) {
            // The fragment stops showing a dialog itself whenever the empty placeholder is used.
            this.setShowsDialog(false);
            // Created lazily once and reused on later calls.
            if (this.alertDialog == null) {
                final Activity activity = this.getActivity();
                l5.l_2.h(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }

    /**
     * Show dialog.
     *
     * @param manager manager
     * @param tag     tag
     */
    @Override
    public void show(final FragmentManager manager, final String tag) {
        super.show(manager, tag);
    }
}
