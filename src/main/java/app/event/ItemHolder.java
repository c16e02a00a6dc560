/*
 * Pairs a GroupOption with a position: the item is fixed at construction, while the position
 * starts at 0 and is assigned afterwards through setPosition.
 */
package app.event;

import app.model.selection.GroupOption;

public class ItemHolder {

    private GroupOption item;
    private int position;

    public ItemHolder(GroupOption item) {
        this.item = item;
    }

    public int getPosition() {
        return position;
    }

    public GroupOption getItem() {
        return item;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
