/*
 * Holds one shared fromEditItem flag through a single instance created when the class loads.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_list;

public class BaseMaintCache {

    private static final BaseMaintCache baseMaintCache = new BaseMaintCache();

    /**
     * Boxed and starting as false; the setter accepts null, and unboxing a null result would
     * throw.
     */
    private Boolean fromEditItem = false;

    /**
     * Package-private so AccountsMaintCache in this package can extend it.
     */
    BaseMaintCache() {
    }

    public static BaseMaintCache getBaseMaintCacheInstance() {
        return baseMaintCache;
    }

    public Boolean getFromEditItem() {
        return fromEditItem;
    }

    public void setFromEditItem(Boolean fromEditItem) {
        this.fromEditItem = fromEditItem;
    }

}
