/*
 * Binds the fragment's search field and list to views found by id in the given root view, and
 * releases them again on unbind. Both lookups are required and typed as EditText and RecyclerView.
 */
package com.fenlato.ui.buss;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class BussAccountListFragment_ViewBinding implements Unbinder {

    private BussAccountListFragment target;

    public BussAccountListFragment_ViewBinding(BussAccountListFragment target, View source) {
        this.target = target;

        target.edtSearchText = Utils.findRequiredViewAsType(source, R.id.edtSearchText, "field 'edtSearchText'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BussAccountListFragment target = this.target;
        // A second unbind throws, because the first one clears the held fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSearchText = null;
        target.recyclerView = null;
    }
}
