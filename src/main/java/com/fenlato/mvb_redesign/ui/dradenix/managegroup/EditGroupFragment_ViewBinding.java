/*
 * Connects the fragment's annotated fields and click methods to the views of its layout. The
 * constructor looks up each required view, assigns it to the fragment field and attaches click
 * listeners for the learn-more link, save and cancel. unbind undoes all of this and may be called
 * only once. ButterKnife.bind in the fragment's initialiseView returns an instance of this
 * Unbinder, which the fragment keeps and calls from onDestroyView.
 */
package com.fenlato.mvb_redesign.ui.dradenix.managegroup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

import resources.ViewIds;

public class EditGroupFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private EditGroupFragment target;

    /**
     * The clickable views are kept separately because the fragment fields pointing at them are set
     * to null during unbind, yet their listeners still have to be removed.
     */
    private View linkTextView;
    private View rightButtonView;
    private View cancelView;

    public EditGroupFragment_ViewBinding(final EditGroupFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with an exception naming the field if the layout lacks the id,
        // rather than leaving the field null.
        view = Utils.findRequiredView(source, ViewIds.link_text, "field 'linkText' and method 'onClick'");
        target.linkText = Utils.castView(view, ViewIds.link_text, "field 'linkText'", MVBTextView.class);
        linkTextView = view;
        // The debouncing listener ignores clicks that arrive in quick succession. This keeps a
        // double tap from running a handler such as onSaveClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        target.edtGroupName = Utils.findRequiredViewAsType(source, ViewIds.edt_group_name, "field 'edtGroupName'", CustomEditText.class);
        target.tvTimeZoneLbl = Utils.findRequiredViewAsType(source, ViewIds.tv_time_zone_lbl, "field 'tvTimeZoneLbl'", MVBTextView.class);
        target.spnTimeZone = Utils.findRequiredViewAsType(source, ViewIds.spn_time_zone, "field 'spnTimeZone'", Spinner.class);
        target.tvTimeZoneHintText = Utils.findRequiredViewAsType(source, ViewIds.tv_time_zone_hint_text, "field 'tvTimeZoneHintText'", MVBTextView.class);
        target.tvExtensionLbl = Utils.findRequiredViewAsType(source, ViewIds.tv_extension_lbl, "field 'tvExtensionLbl'", MVBTextView.class);
        target.spnExtension = Utils.findRequiredViewAsType(source, ViewIds.spn_extension, "field 'spnExtension'", Spinner.class);
        target.tvDigitsLbl = Utils.findRequiredViewAsType(source, ViewIds.tv_digits_lbl, "field 'tvDigitsLbl'", MVBTextView.class);
        target.tvExtensionHintText = Utils.findRequiredViewAsType(source, ViewIds.tv_extension_hint_text, "field 'tvExtensionHintText'", MVBTextView.class);
        target.edtDialingPrefix = Utils.findRequiredViewAsType(source, ViewIds.edt_dialing_prefix, "field 'edtDialingPrefix'", CustomEditText.class);
        target.chkDirectoryDownload = Utils.findRequiredViewAsType(source, ViewIds.chk_directory_download, "field 'chkDirectoryDownload'", CheckBox.class);
        target.tvDirectoryDownload = Utils.findRequiredViewAsType(source, ViewIds.tv_directory_download, "field 'tvDirectoryDownload'", MVBTextView.class);
        target.tvPrisaTiaTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_call_park_title, "field 'tvPrisaTiaTitle'", MVBTextView.class);
        target.edtPrisaTiaRetailTimer = Utils.findRequiredViewAsType(source, ViewIds.edt_call_park_retail_timer, "field 'edtPrisaTiaRetailTimer'", CustomEditText.class);
        target.edtPrisaTiaGaldeRiaTimer = Utils.findRequiredViewAsType(source, ViewIds.edt_call_park_hunt_group_timer, "field 'edtPrisaTiaGaldeRiaTimer'", CustomEditText.class);

        view = Utils.findRequiredView(source, ViewIds.right_button, "field 'rightButton' and method 'onSaveClicked'");
        target.rightButton = Utils.castView(view, ViewIds.right_button, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSaveClicked();
            }
        });

        // The cancel button has no fragment field; only its click handler is wired up.
        view = Utils.findRequiredView(source, ViewIds.cancel_button, "method 'onCancelClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCancelClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Throws if unbind has already run. The fragment must therefore call unbind exactly once
        // per bind.
        EditGroupFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.linkText = null;
        target.edtGroupName = null;
        target.tvTimeZoneLbl = null;
        target.spnTimeZone = null;
        target.tvTimeZoneHintText = null;
        target.tvExtensionLbl = null;
        target.spnExtension = null;
        target.tvDigitsLbl = null;
        target.tvExtensionHintText = null;
        target.edtDialingPrefix = null;
        target.chkDirectoryDownload = null;
        target.tvDirectoryDownload = null;
        target.tvPrisaTiaTitle = null;
        target.edtPrisaTiaRetailTimer = null;
        target.edtPrisaTiaGaldeRiaTimer = null;
        target.rightButton = null;

        // Removing the listeners keeps the detached views from holding references back to the
        // fragment through their click handlers.
        linkTextView.setOnClickListener(null);
        linkTextView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
