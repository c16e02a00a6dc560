/*
 * Dialog callbacks for two buttons plus spinner selection; the spinner methods take the same
 * arguments as AdapterView.OnItemSelectedListener's selected and nothing-selected callbacks.
 */
package com.fenlato.data.common;

import android.view.View;
import android.widget.AdapterView;

public interface CustomDialogInterfaceWithSpinner {

    public void primaryButtonClick();

    public void secondaryButtonClick();

    public void spinnerItemSelected(AdapterView<?> parent, View view, int position, long id);

    public void spinnerNothingSelected();
}
