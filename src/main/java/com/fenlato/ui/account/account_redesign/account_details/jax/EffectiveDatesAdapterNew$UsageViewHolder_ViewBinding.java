/*
 * Fills the five view fields of an EffectiveDatesAdapterNew row holder from the row's layout and
 * clears them again in unbind. No listeners are set here; the holder sets its own.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class EffectiveDatesAdapterNew$UsageViewHolder_ViewBinding implements Unbinder {
    public EffectiveDatesAdapterNew$UsageViewHolder_ViewBinding(EffectiveDatesAdapterNew.UsageViewHolder target, View source) {
        this.target = target;
        target.imageRadio = Utils.findRequiredViewAsType(source, R.id.imageRadio, "field 'imageRadio'", ImageView.class);
        target.currentContainer = Utils.findRequiredViewAsType(source, R.id.currentContainer, "field 'currentContainer'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
        // The value field is bound to the date id, so the field name and layout id differ.
        target.value = Utils.findRequiredViewAsType(source, R.id.date, "field 'value'", MVBTextView.class);
        target.imageViewCalendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageViewCalendar'", ImageView.class);
    }

    private EffectiveDatesAdapterNew.UsageViewHolder target;

    /**
     * A second call finds target already null and throws rather than silently succeeding.
     */
    @Override
    public void unbind() {
        EffectiveDatesAdapterNew.UsageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageRadio = null;
        target.currentContainer = null;
        target.title = null;
        target.value = null;
        target.imageViewCalendar = null;
    }
}
