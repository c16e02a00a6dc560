/*
 * Callback for a click on a list item, identified by its position.
 */
package com.fenlato.ui.datahub;

public interface ListItemClickListener {
    public void onItemClicked(int itemPosition);
}
