/*
 * Links FragmentVONExtensionDetails's four view fields and its add-extension click to the inflated
 * layout, and undoes that on unbind. The constructor fills the fields and wires the button to
 * addNewExtension. unbind nulls them and removes the listener, and may run only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentVONExtensionDetails_ViewBinding implements Unbinder {

    private FragmentVONExtensionDetails target;
    /**
     * Kept so unbind can remove the click listener.
     */
    private View addButton;

    public FragmentVONExtensionDetails_ViewBinding(final FragmentVONExtensionDetails target, View source) {
        this.target = target;


        // Each lookup fails, naming the field in its message, if the layout lacks the id or the
        // view has a different type.
        target.recyclerview = Utils.findRequiredViewAsType(source, ViewIds.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.extListSearchEditText = Utils.findRequiredViewAsType(source, ViewIds.extListSearchEditText, "field 'extListSearchEditText'", EditText.class);
        target.noresultfoundlayout = Utils.findRequiredViewAsType(source, ViewIds.noresultfoundlayout, "field 'noresultfoundlayout'", LinearLayout.class);
        target.noresultfoundtextview = Utils.findRequiredViewAsType(source, ViewIds.noresultfoundtextview, "field 'noresultfoundtextview'", MVBTextView.class);
        View view;
        view = Utils.findRequiredView(source, ViewIds.addNewExtensionButton, "method 'addNewExtension'");
        addButton = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
        // addNewExtension once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addNewExtension();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentVONExtensionDetails target = this.target;
        // A second unbind throws, because the first one drops the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.extListSearchEditText = null;
        target.noresultfoundlayout = null;
        target.noresultfoundtextview = null;

        // Removing the listener stops the button from holding a reference to the fragment.
        addButton.setOnClickListener(null);
        addButton = null;

    }
}
