/*
 * Plain event object carrying a string and an optional position; it is not Parcelable.
 */
package com.fenlato.data.common;

public final class CustomPopupShowEvent {
    /**
     * Stays -1 when the one-argument constructor is used, so -1 means no position was supplied.
     */
    private int index=-1;
    private String showString;

    public CustomPopupShowEvent(String showString, int postion)
    {
        this.showString=showString;
        this.index=postion;
    }
    public CustomPopupShowEvent(String showString) {
        this.showString=showString;
    }

    public int getIndex() {
        return index;
    }

    public String getShowString() {
        return showString;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setShowString(String showString) {
        this.showString = showString;
    }
}
