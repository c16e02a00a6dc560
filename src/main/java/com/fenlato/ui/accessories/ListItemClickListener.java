/*
 * Callback for a click on a list item, reporting two positions.
 */
package com.fenlato.ui.accessories;

public interface ListItemClickListener {
    void onItemClicked(int position, int itemPosition);
}
