/*
 * Click handler that dismisses the presenter's popup window and then records a "Deleted" event for
 * the presenter's current record.
 */
package app.engage;

import android.view.View;

public class DeleteClickListener2 implements View.OnClickListener {

    public final PopupImageNotification host;

    public DeleteClickListener2(PopupImageNotification presenter){
        host = presenter;
    }

    @Override
    public void onClick(View v) {
        host.popupWindow.dismiss();
        host.enqueueRecordEvent(host.getContext(), "Deleted", host.getRecord());
    }
}
