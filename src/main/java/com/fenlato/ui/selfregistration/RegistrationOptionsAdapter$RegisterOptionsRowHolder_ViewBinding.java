/*
 * Fills a RegisterOptionsRowHolder's radio button and two text views by looking up their ids in
 * the row view. Each lookup is required, so a row layout missing any of the three ids fails at
 * construction. unbind nulls the fields once; a second call throws IllegalStateException.
 */
package com.fenlato.ui.selfregistration;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class RegistrationOptionsAdapter$RegisterOptionsRowHolder_ViewBinding implements Unbinder {
    private RegistrationOptionsAdapter.RegisterOptionsRowHolder target;

    public RegistrationOptionsAdapter$RegisterOptionsRowHolder_ViewBinding(RegistrationOptionsAdapter.RegisterOptionsRowHolder target, View source) {
        this.target = target;
        target.registerOptionRadioButton = Utils.findRequiredViewAsType(source, R.id.registerOptionRadioButton, "field 'registerOptionRadioButton'", RadioButton.class);
        target.registerOptionTextView = Utils.findRequiredViewAsType(source, R.id.registerOptionTextView, "field 'registerOptionTextView'", MVBTextView.class);
        target.registerOptionDescription = Utils.findRequiredViewAsType(source, R.id.registerOptionDescription, "field 'registerOptionDescription'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        RegistrationOptionsAdapter.RegisterOptionsRowHolder target = this.target;
        // A null target means these bindings were already cleared.
        if (target != null) {
            this.target = null;
            target.registerOptionRadioButton = null;
            target.registerOptionTextView = null;
            target.registerOptionDescription = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
