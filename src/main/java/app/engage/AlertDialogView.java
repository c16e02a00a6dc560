/*
 * Shows an in-app message as a non-cancelable alert dialog built from the record's content, with
 * up to two buttons whose taps go through dispatchAction. clear builds the dialog and, when the
 * activity is alive, shows it, reports the display and schedules auto-dismissal; otherwise it
 * saves the record to preferences instead. setSource closes a showing dialog and reports a Close
 * dismissal with the given source, so it only acts after clear has shown the dialog.
 */
package app.engage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class AlertDialogView extends InAppNotificationPresenter {

    /**
     * Set only when clear shows the dialog; it stays null if the activity was gone, and setSource
     * then does nothing.
     */
    public AlertDialog dialog;

    public AlertDialogView(Activity activity, InAppPayload record, boolean foreground) {
        super(activity, record, foreground);
        new Handler(Looper.getMainLooper());

    }

    @Override
    public void clear() {
        hideKeyboard();

        final InAppContent content = getRecord().content2;

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), StringResourceIds.ALERT_DIALOG_THEME);

        dialogBuilder.setTitle(content.title);
        dialogBuilder.setMessage(content.text);
        // Back presses and outside taps can't close it, so the dialog closes only through a button
        // or setSource.
        dialogBuilder.setCancelable(false);

        // Each button is optional; with both null the dialog shows only its title and text.
        if (content.button1 != null) {
            dialogBuilder.setPositiveButton(content.button1.getLabel(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dispatchAction(getContext(), getRecord(), content.button1);
                }
            });
        }

        if (content.button2 != null) {
            dialogBuilder.setNegativeButton(content.button2.getLabel(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dispatchAction(getContext(), getRecord(), content.button2);

                }
            });
        }

        // The builder is prepared first, but the dialog is created only when there is an activity
        // to show it in.
        if (isActivityAlive()) {
            dialog = dialogBuilder.create();
            dialog.show();
            onDisplayed();
            scheduleAutoDismiss();
        }else{
            EngagePreferences.getInstance(Engage.appContext).addInAppNotification(getRecord());
        }
    }

    @Override
    public void setSource(String source) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            removeNotification(getContext(), new NotificationAction(getRecord(), ButtonAction.DISMISS, "Close"), source);
        }
    }

}
