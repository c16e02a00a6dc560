/*
 * Binds the auth screen's views with ButterKnife. The constructor looks up seven views in the
 * inflated layout by id and writes them into the fragment's fields. It also gives four of them a
 * click listener that forwards to onClicked. unbind reverses all of this, clearing the fields and
 * listeners, and may be called only once. Because the fields are written directly from here, the
 * fragment's bound fields cannot be private.
 */
package com.fenlato.ui.menu_setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentMenuSettingAuthScreen_ViewBinding implements Unbinder {
    private FragmentMenuSettingAuthScreen target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the fragment's
     * own fields are cleared.
     */
    private View termsAndConditionsCheckBoxView;
    private View settingAuthScreenTermsAndConditionsView;
    private View leftButtonView;
    private View rightButtonView;

    public FragmentMenuSettingAuthScreen_ViewBinding(final FragmentMenuSettingAuthScreen target, final View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing or the view has another type, so a mismatched layout fails here at bind time.
        target.settingAuthScreenSubHeader = Utils.findRequiredViewAsType(source,
                R.id.auth_screen_center_icon, "field 'settingAuthScreenSubHeader'", ImageView.class);
        target.termsAndConditionsRelativeLayout = Utils.findRequiredViewAsType(source,
                R.id.termsAndConditionsRelativeLayout, "field 'termsAndConditionsRelativeLayout'", LinearLayout.class);
        // Looked up first as a plain View, so the same object can take the listener and then be
        // cast into the typed field.
        termsAndConditionsCheckBoxView = Utils.findRequiredView(source, R.id.termsAndConditionsCheckBox,
                "field 'termsAndConditionsCheckBox' and method 'onClicked'");
        target.termsAndConditionsCheckBox = Utils.castView(termsAndConditionsCheckBoxView,
                R.id.termsAndConditionsCheckBox, "field 'termsAndConditionsCheckBox'", CheckBox.class);

        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap reaches onClicked once.
        termsAndConditionsCheckBoxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onClicked(view);
            }
        });


        settingAuthScreenTermsAndConditionsView = Utils.findRequiredView(source,
                R.id.setting_auth_screen_terms_and_conditions, "field 'settingAuthScreenTermsAndConditions' and method 'onClicked'");
        target.settingAuthScreenTermsAndConditions = Utils.castView(settingAuthScreenTermsAndConditionsView,
                R.id.setting_auth_screen_terms_and_conditions, "field 'settingAuthScreenTermsAndConditions'", MVBTextView.class);

        settingAuthScreenTermsAndConditionsView.setOnClickListener(new DebouncingOnClickListener() {
                                                                       @Override
                                                                       public void doClick(final View view) {
                                                                           target.onClicked(view);
                                                                       }
                                                                   }
        );

        target.subHeaderLocal = Utils.findRequiredViewAsType(source, R.id.subHeaderLocal, "field 'subHeaderLocal'",
                MVBTextView.class);
        leftButtonView = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onClicked'");
        target.leftButton = Utils.castView(leftButtonView, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);

        leftButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onClicked(view);
            }
        });


        rightButtonView = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onClicked'");
        target.rightButton = Utils.castView(rightButtonView, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);

        rightButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onClicked(view);
            }
        });


    }

    /**
     * A second call throws, because the first call sets target to null.
     */
    @Override
    public void unbind() {
        final FragmentMenuSettingAuthScreen target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After unbind the fragment's view fields are null, so the fragment no longer holds on to
        // the views.
        target.settingAuthScreenSubHeader = null;
        target.termsAndConditionsRelativeLayout = null;
        target.termsAndConditionsCheckBox = null;
        target.settingAuthScreenTermsAndConditions = null;
        target.subHeaderLocal = null;
        target.leftButton = null;
        target.rightButton = null;

        // Removing the listeners drops the anonymous classes' references to target, so the views
        // no longer keep the fragment reachable.
        termsAndConditionsCheckBoxView.setOnClickListener(null);
        termsAndConditionsCheckBoxView = null;

        settingAuthScreenTermsAndConditionsView.setOnClickListener(null);
        settingAuthScreenTermsAndConditionsView = null;

        leftButtonView.setOnClickListener(null);
        leftButtonView = null;


        rightButtonView.setOnClickListener(null);
        rightButtonView = null;


    }
}
