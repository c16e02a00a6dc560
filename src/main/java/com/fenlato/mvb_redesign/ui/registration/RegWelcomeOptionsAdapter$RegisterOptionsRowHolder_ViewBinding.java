/*
 * Fills a RegisterOptionsRowHolder's radio button, title and description fields from one row view
 * by id, and unbind clears them again, once.
 */
package com.fenlato.mvb_redesign.ui.registration;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class RegWelcomeOptionsAdapter$RegisterOptionsRowHolder_ViewBinding implements Unbinder {
    private RegWelcomeOptionsAdapter.RegisterOptionsRowHolder target;

    public RegWelcomeOptionsAdapter$RegisterOptionsRowHolder_ViewBinding(RegWelcomeOptionsAdapter.RegisterOptionsRowHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row view lacks the id or holds another view type, so
        // register_options_row must contain all three ids.
        target.registerOptionRadioButton = Utils.findRequiredViewAsType(source, R.id.registerOptionRadioButton, "field 'registerOptionRadioButton'", RadioButton.class);
        target.registerOptionTextView = Utils.findRequiredViewAsType(source, R.id.registerOptionTextView, "field 'registerOptionTextView'", MVBTextView.class);
        target.registerOptionDescription = Utils.findRequiredViewAsType(source, R.id.registerOptionDescription, "field 'registerOptionDescription'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        RegWelcomeOptionsAdapter.RegisterOptionsRowHolder target = this.target;
        if (target != null) {
            // Nulling target first means a second unbind call throws IllegalStateException.
            this.target = null;
            target.registerOptionRadioButton = null;
            target.registerOptionTextView = null;
            target.registerOptionDescription = null;

        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
