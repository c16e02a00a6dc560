/*
 * Callback that reports a newly selected position as an int index.
 */
package com.fenlato.ui.account.account_filter;

public interface OnVersionNameSelectionChangeListener {
    public void onSelectionChanged(int position);
}
