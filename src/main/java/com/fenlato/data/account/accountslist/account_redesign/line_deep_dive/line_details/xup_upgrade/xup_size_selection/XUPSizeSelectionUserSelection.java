/*
 * Plain holder for three int selections (selectedSize, selectedSkuColorIndex,
 * selectedSizePaginationIndex), stored without any range check.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection;

public class XUPSizeSelectionUserSelection {

    /**
     * Every field starts at 0. The class is not Parcelable, so an instance lives only in memory
     * and none of these values is saved by the parcel code in this package.
     */
    private int selectedSize;
    private int selectedSkuColorIndex;
    private int selectedSizePaginationIndex;

    public int getSelectedSize() {
        return selectedSize;
    }

    public int getSelectedSkuColorIndex() {
        return selectedSkuColorIndex;
    }

    public int getSelectedSizePaginationIndex() {
        return selectedSizePaginationIndex;
    }

    public void setSelectedSize(int selectedSize) {
        this.selectedSize = selectedSize;
    }

    public void setSelectedSizePaginationIndex(int selectedSizePaginationIndex) {
        this.selectedSizePaginationIndex = selectedSizePaginationIndex;
    }

    public void setSelectedSkuColorIndex(int selectedSkuColorIndex) {
        this.selectedSkuColorIndex = selectedSkuColorIndex;
    }
}
