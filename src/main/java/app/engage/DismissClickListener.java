/*
 * On click, closes the presenter's popup and then dispatches the record's first button, so that
 * button acts as the dismiss control.
 */
package app.engage;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final PopupImageNotification presenter;

    public DismissClickListener(PopupImageNotification presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The presenter's popupWindow must already exist before any click reaches this listener.
        presenter.popupWindow.dismiss();
        presenter.dispatchAction(
                presenter.getContext(),
                presenter.getRecord(),
                presenter.getRecord().content2.button1);
    }
}
