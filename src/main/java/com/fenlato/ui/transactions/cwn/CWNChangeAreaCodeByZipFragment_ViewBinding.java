/*
 * Wires a CWNChangeAreaCodeByZipFragment to its inflated layout. The constructor finds the
 * zip-code edit text and the city/state link and assigns them to the fragment's fields. It also
 * attaches debounced click listeners that call onClickLink, onClickCancel and onClickSubmit.
 * unbind undoes this and can succeed only once per binding.
 */
package com.fenlato.ui.transactions.cwn;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class CWNChangeAreaCodeByZipFragment_ViewBinding implements Unbinder {
    private CWNChangeAreaCodeByZipFragment target;

    /**
     * The three View fields hold the clickable views so that unbind can detach their listeners
     * after the fragment's own fields are cleared.
     */
    private View viewLocationByCityState;

    private View viewLeftButton;

    private View viewRightButton;

    public CWNChangeAreaCodeByZipFragment_ViewBinding(final CWNChangeAreaCodeByZipFragment target, View source) {
        this.target = target;

        View view;
        target.cwnZipCode = Utils.findRequiredViewAsType(source, R.id.cwnZipCode, "field \'cwnZipCode\'", CustomEditText.class);
        // The description names both the field and the handler. ButterKnife's required lookups put
        // this text in the exception they throw when the id is missing from the layout, so a
        // layout mismatch fails at bind time.
        view = Utils.findRequiredView(source, R.id.cwnChangeAreaCodeLocationByCityState, "field \'cwnChangeAreaCodeLocationByCityState\' and method \'onClickLink\'");
        target.cwnChangeAreaCodeLocationByCityState = Utils.castView(view, R.id.cwnChangeAreaCodeLocationByCityState, "field \'cwnChangeAreaCodeLocationByCityState\'", MVBTextView.class);
        viewLocationByCityState = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable it posts, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLink();
            }
        });
        view = Utils.findRequiredView(source, R.id.leftButton, "method \'onClickCancel\'");
        viewLeftButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.rightButton, "method \'onClickSubmit\'");
        viewRightButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling the target field before anything else marks the binding as cleared. A second
        // unbind then throws instead of touching views that are already detached.
        CWNChangeAreaCodeByZipFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cwnZipCode = null;
        target.cwnChangeAreaCodeLocationByCityState = null;
        viewLocationByCityState.setOnClickListener(null);
        viewLocationByCityState = null;
        viewLeftButton.setOnClickListener(null);
        viewLeftButton = null;
        viewRightButton.setOnClickListener(null);
        viewRightButton = null;
    }
}
