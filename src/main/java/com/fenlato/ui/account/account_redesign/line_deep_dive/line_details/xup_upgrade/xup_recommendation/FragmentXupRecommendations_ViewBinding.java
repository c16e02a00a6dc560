/*
 * Connects FragmentXupRecommendations to its inflated layout. The constructor looks up the
 * required RecyclerView and two CustomButtonNew views by id and stores them in the fragment's
 * fields. It wires the left button to shopMoreButtonClick and the right button to nextButtonClick.
 * The raw button views are kept so that unbind can detach their listeners after it nulls the
 * fragment's fields.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentXupRecommendations_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which is the state that makes a second unbind throw.
     */
    private FragmentXupRecommendations target;

    @Override
    public void unbind() {
        FragmentXupRecommendations target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later call fails the state check above.
        this.target = null;
        target.recyclerView = null;
        target.leftButton = null;
        target.rightButton = null;
        // Removing the listeners releases the anonymous classes that capture the fragment, so the
        // button views stop referencing it.
        this.leftButtonViewRef.setOnClickListener(null);
        this.leftButtonViewRef = null;
        this.rightButtonViewRef.setOnClickListener(null);
        this.rightButtonViewRef = null;
    }

    private View leftButtonViewRef;

    private View rightButtonViewRef;

    public FragmentXupRecommendations_ViewBinding(final FragmentXupRecommendations target,
                                                  View source) {
        this.target = target;

        // If the id is absent or the view has the wrong type, this throws IllegalStateException
        // naming the quoted field. Fields assigned before the failure stay set, and no binding
        // object is returned.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'shopMoreButtonClick'");
        target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
        this.leftButtonViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shopMoreButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'nextButtonClick'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        this.rightButtonViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nextButtonClick();
            }
        });
    }
}
