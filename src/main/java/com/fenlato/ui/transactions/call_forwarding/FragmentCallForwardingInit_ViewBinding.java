/*
 * Binds FragmentCallForwardingInit's views from an inflated layout, wires its two buttons, and
 * undoes all of this in unbind. The constructor looks up each id and writes the fragment's fields.
 * A missing id or a wrong view type fails right there, and the quoted field text appears in the
 * error. The right button is stored in rightButton and calls onContinueClicked, while the left
 * button only calls cancelButtonClick. Both listeners debounce, so taps that come too close
 * together run the handler only once.
 */
package com.fenlato.ui.transactions.call_forwarding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentCallForwardingInit_ViewBinding implements Unbinder {
    private FragmentCallForwardingInit target;

    /**
     * Views are kept here so unbind can remove their listeners; the left button has no field on
     * the fragment, so leftButtonView is its only reference.
     */
    private View rightButtonView;
    private View leftButtonView;

    public FragmentCallForwardingInit_ViewBinding(final FragmentCallForwardingInit target,
            View source) {
        this.target = target;

        View view;
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
        target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
        target.callForwardingOptionsList = Utils.findRequiredViewAsType(source, R.id.callForwardingOptionsList, "field 'callForwardingOptionsList'", RecyclerView.class);
        target.mvbTextViewSubHeaderSelectCall = Utils.findRequiredViewAsType(source, R.id.mvbTextView_subheader_selectcall, "field 'mvbTextViewSubHeaderSelectCall'", MVBTextView.class);
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onContinueClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.leftButton, "method 'cancelButtonClick'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancelButtonClick();
            }
        });
    }

    /**
     * Can be called once only: target is nulled first, so a second call throws
     * IllegalStateException. Clearing the fields and listeners means the fragment no longer holds
     * the views and the views no longer call back into the fragment.
     */
    @Override
    public void unbind() {
        FragmentCallForwardingInit target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.subHeader = null;
        target.callForwardingOptionsList = null;
        target.mvbTextViewSubHeaderSelectCall = null;
        target.rightButton = null;

        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
