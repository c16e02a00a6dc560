/*
 * Callback that reports the position of a clicked adapter item.
 */
package com.fenlato.ui.digital_prospect

interface OnAdapterItemSelected {
    fun onAdapterItemClicked(position: Int)
}
