/*
 * Binds an EffectiveDatesAdapter row holder to its row view. The radio view is stored in dateRadio
 * and also gets a checked-change listener that forwards each change to onSelected, and the two
 * text views fill title and value. unbind clears these fields and the listener, and throws if
 * called twice.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.CustomRadioButton;
import com.fenlato.ui.customcomponent.MVBTextView;

public class EffectiveDatesAdapter$UsageViewHolder_ViewBinding implements Unbinder {
    private EffectiveDatesAdapter.UsageViewHolder target;
    private View view7f0a037f;

    public EffectiveDatesAdapter$UsageViewHolder_ViewBinding(final EffectiveDatesAdapter.UsageViewHolder target, View source) {
        this.target = target;
        // One lookup serves both the field and the listener; the cast below throws if the view is
        // not a CustomRadioButton.
        View view = Utils.findRequiredView(source, R.id.dateRadio, "field 'dateRadio' and method 'onSelected'");
        target.dateRadio = Utils.castView(view, R.id.dateRadio, "field 'dateRadio'", CustomRadioButton.class);
        this.view7f0a037f = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onSelected(isChecked);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.date, "field 'value'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        EffectiveDatesAdapter.UsageViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.dateRadio = null;
        target.title = null;
        target.value = null;
        ((CompoundButton) this.view7f0a037f).setOnCheckedChangeListener(null);
        this.view7f0a037f = null;
    }
}
