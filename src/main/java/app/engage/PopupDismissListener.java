package app.engage;

import android.widget.PopupWindow;

/**
 * The Popup Dismiss Listener for Full Screen In-App Messages that detects when a message
 * is dismissed in order to report the Dismiss interaction.
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final FullScreenMessageView view;

    public PopupDismissListener(final FullScreenMessageView messageView) {
        view = messageView;
    }

    @Override
    public void onDismiss() {
        // Reports a DISMISS labelled "Close" only when the view's dismissedByUser flag is false.
        if (!view.dismissedByUser) {
            view.removeNotification(view.getContext(),
                    new NotificationAction(view.getRecord(), ButtonAction.DISMISS, null),
                    "Close");
        }
    }
}
