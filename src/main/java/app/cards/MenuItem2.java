/*
 * Gson model for a menu entry with a display order, a name and a resource id, sortable by its
 * order. Sorting looks only at menuOrder, while equals and hashCode use all three fields, so items
 * with the same order sort as equal even when their names differ.
 */
package app.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuItem2 implements Comparable<MenuItem2> {
    @Expose
    @SerializedName("menuOrder")
    private Integer menuOrder;
    @Expose
    @SerializedName("displayName")
    private String displayName;
    @Expose
    @SerializedName("resourceId")
    private String resourceId;

    @Override
    public int compareTo(MenuItem2 menuItem2) {
        // Both menuOrder values must be non-null: a null here fails on equals, and a null on the
        // other item fails when unboxed for the > test. Equal orders give 0; otherwise 3 against 5
        // gives -1, so lists sort in ascending order.
        if (this.menuOrder.equals(menuItem2.menuOrder))
            return 0;
        return this.menuOrder > menuItem2.menuOrder ? 1 : -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        MenuItem2 other = (MenuItem2) o;
        // Nulls are compared field by field: two nulls match, but a null and a value do not.
        if (this.displayName != null ? !this.displayName.equals(other.displayName) : other.displayName != null)
            return false;
        if (this.resourceId != null ? !this.resourceId.equals(other.resourceId) : other.resourceId != null)
            return false;
        return this.menuOrder != null ? this.menuOrder.equals(other.menuOrder) : other.menuOrder == null;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public Integer getMenuOrder() {
        return this.menuOrder;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    @Override
    public int hashCode() {
        // This combines the fields as (h(displayName) * 31 + h(resourceId)) * 31 + h(menuOrder),
        // with null counting as 0, which matches the fields that equals checks. For example, an
        // item with only menuOrder 5 set hashes to 5.
        String str = this.displayName;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.resourceId;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.menuOrder;
        return result2 + (num != null ? num.hashCode() : 0);
    }
}
