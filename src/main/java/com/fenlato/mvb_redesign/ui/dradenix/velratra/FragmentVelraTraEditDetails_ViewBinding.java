/*
 * Attaches the edit fragment's views to its fields by ID and wires its two buttons to the
 * fragment's methods. Each lookup is required, so a layout missing one of these IDs fails at bind
 * time. The right button calls onCustomButtonClicked and the back button calls onClick, both
 * through ButterKnife debouncing listeners that ignore a click arriving right after another.
 * unbind clears the fields and both listeners and may run only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import resources.ViewIds;

public class FragmentVelraTraEditDetails_ViewBinding implements Unbinder {
    private FragmentVelraTraEditDetails target;

    /**
     * Holds the right button so unbind can detach the click listener set on it.
     */
    private View view2;

    /**
     * Holds the back button so unbind can detach its click listener.
     */
    private View view3;

    public FragmentVelraTraEditDetails_ViewBinding(final FragmentVelraTraEditDetails target, View source) {
        this.target = target;

        View view;
        target.edtGroupName = Utils.findRequiredViewAsType(source, ViewIds.edt_group_name, "field 'edtGroupName'", CustomEditText.class);
        target.edtCalledIdName = Utils.findRequiredViewAsType(source, ViewIds.edt_called_id_name, "field 'edtCalledIdName'", CustomEditText.class);
        target.tvTimeZoneLbl = Utils.findRequiredViewAsType(source, ViewIds.tv_time_zone_lbl, "field 'tvTimeZoneLbl'", MVBTextView.class);
        target.spnTimeZone = Utils.findRequiredViewAsType(source, ViewIds.spn_time_zone, "field 'spnTimeZone'", Spinner.class);
        target.tvTimeZoneHintText = Utils.findRequiredViewAsType(source, ViewIds.tv_time_zone_hint_text, "field 'tvTimeZoneHintText'", MVBTextView.class);
        target.tvScopeLbl = Utils.findRequiredViewAsType(source, ViewIds.tv_scope_lbl, "field 'tvScopeLbl'", MVBTextView.class);
        target.tvLearnMore = Utils.findRequiredViewAsType(source, ViewIds.tv_learn_more, "field 'tvLearnMore'", MVBTextView.class);
        target.radiogroupScopeListLayout = Utils.findRequiredViewAsType(source, ViewIds.radiogroup_scope_list_layout, "field 'radiogroupScopeListLayout'", LinearLayout.class);
        // The right button is looked up once as a plain view for the listener and then cast for
        // the field, so both refer to the same view.
        view = Utils.findRequiredView(source, ViewIds.right_button, "field 'rightButton' and method 'onCustomButtonClicked'");
        target.rightButton = Utils.castView(view, ViewIds.right_button, "field 'rightButton'", CustomButtonNew.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomButtonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.back_button, "method 'onClick'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FragmentVelraTraEditDetails target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtGroupName = null;
        target.edtCalledIdName = null;
        target.tvTimeZoneLbl = null;
        target.spnTimeZone = null;
        target.tvTimeZoneHintText = null;
        target.tvScopeLbl = null;
        target.tvLearnMore = null;
        target.radiogroupScopeListLayout = null;
        target.rightButton = null;

        // Listeners are removed so the buttons no longer call into the fragment after unbinding.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
