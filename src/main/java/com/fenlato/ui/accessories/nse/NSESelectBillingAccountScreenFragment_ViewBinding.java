/*
 * Binds an NSESelectBillingAccountScreenFragment to its search screen. The constructor stores the
 * search box, the no-result views and the recycler list. It also attaches a TextWatcher so that
 * each text change calls onTextChangedEvent$app_playstoreRelease. unbind nulls those fields and
 * removes the watcher, and it may run only once.
 */
package com.fenlato.ui.accessories.nse;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public final class NSESelectBillingAccountScreenFragment_ViewBinding implements Unbinder {
    private NSESelectBillingAccountScreenFragment target;

    /**
     * The search box view, kept so that unbind can reach it to remove the watcher.
     */
    private View view7f0a0cac;

    /**
     * The exact watcher instance is kept because removeTextChangedListener needs that same object
     * to detach it.
     */
    private TextWatcher view7f0a0cacTextWatcher;

    public NSESelectBillingAccountScreenFragment_ViewBinding(final NSESelectBillingAccountScreenFragment target,
            View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the watcher. It throws if searchEditText is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.searchEditText, "field 'searchEditText' and method 'onTextChangedEvent$app_playstoreRelease'");
        // castView throws if the view found is not an EditText.
        target.searchEditText = Utils.castView(view, R.id.searchEditText, "field 'searchEditText'", EditText.class);
        view7f0a0cac = view;
        // onTextChanged fires for any change to the text, including changes the code makes itself,
        // so the handler runs for those too.
        view7f0a0cacTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onTextChangedEvent$app_playstoreRelease();
            }

            // The before and after callbacks are left empty, so each edit reaches the fragment
            // only once.
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a0cacTextWatcher);
        // The two no-result views and the recycler list are required too. A missing id throws
        // during binding.
        target.noResultFoundLayout = Utils.findRequiredViewAsType(source, R.id.noResultFoundLayout, "field 'noResultFoundLayout'", LinearLayout.class);
        target.noResultsFoundTextView = Utils.findRequiredViewAsType(source, R.id.noResultsFoundTextView, "field 'noResultsFoundTextView'", MVBTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NSESelectBillingAccountScreenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditText = null;
        target.noResultFoundLayout = null;
        target.noResultsFoundTextView = null;
        target.recyclerView = null;

        ((TextView) view7f0a0cac).removeTextChangedListener(view7f0a0cacTextWatcher);
        view7f0a0cacTextWatcher = null;
        view7f0a0cac = null;
    }
}
