/*
 * Binds a PickDateAdapter row holder: it finds the date radio button, title and date text views,
 * and forwards every checked-state change of the radio button to the holder's onSelected with the
 * new state. unbind clears the three fields and the listener, and throws if it is called a second
 * time.
 */
package com.fenlato.ui.plan;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.CustomRadioButton;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PickDateAdapter$UsageViewHolder_ViewBinding implements Unbinder {
    private PickDateAdapter.UsageViewHolder target;

    private View dateRadioView;

    @UiThread
    public PickDateAdapter$UsageViewHolder_ViewBinding(final PickDateAdapter.UsageViewHolder target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the dateRadio field and the checked-change listener.
        view = Utils.findRequiredView(source, R.id.dateRadio, "field 'dateRadio' and method 'onSelected'");
        target.dateRadio = Utils.castView(view, R.id.dateRadio, "field 'dateRadio'", CustomRadioButton.class);
        dateRadioView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Both checking and unchecking are forwarded; onSelected ignores false.
                target.onSelected(p1);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.date, "field 'value'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        PickDateAdapter.UsageViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After the fields are cleared, the radio button's checked-change listener is removed as
        // well.
        target.dateRadio = null;
        target.title = null;
        target.value = null;

        ((CompoundButton) dateRadioView).setOnCheckedChangeListener(null);
        dateRadioView = null;
    }
}
