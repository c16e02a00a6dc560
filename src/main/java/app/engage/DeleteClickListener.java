/*
 * Click handler that closes an image notification: it removes the view, records a DELETED action
 * labelled "Deleted" for the target's record, then reopens display.
 */
package app.engage;

import android.view.View;

public class DeleteClickListener implements View.OnClickListener {

    public final WindowImageNotification target;

    /**
     * Constructor
     */
    public DeleteClickListener(WindowImageNotification target){
        this.target = target;
    }

    @Override
    public void onClick(View v) {

        target.removeNotificationView();

        // Handle Deleted action
        NotificationAction notificationAction = new NotificationAction(target.getRecord(), ButtonAction.DELETED, null);
        target.removeNotification(target.getContext(), notificationAction, "Deleted");

        // Allow the next notification to be displayed
        InAppNotificationService service = InAppNotificationService.getInstance();
        // Setting canDisplay back to true lets the next notification be shown.
        service.canDisplay = true;
    }
}
