/*
 * Implements the Unbinder contract for ISPUStoreInfoBottomSheet, and its constructor looks up the
 * required RecyclerView with id viewStoresList in the source view. That lookup fails if the view
 * is missing or is not a RecyclerView.
 */
package com.fenlato.ui.ispu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class ISPUStoreInfoBottomSheet_ViewBinding implements Unbinder {
    public ISPUStoreInfoBottomSheet_ViewBinding(ISPUStoreInfoBottomSheet ISPUStoreInfoBottomSheet, View source) {
        RecyclerView viewStoresList = Utils.findRequiredViewAsType(source, R.id.viewStoresList, "field 'viewStoresList'", RecyclerView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
