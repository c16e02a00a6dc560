/*
 * Process-wide holder for the selected order's identifiers and its list action, created once and
 * reached through getOrdersMainCacheInstance. Values stay until any caller overwrites them and
 * read as null before the first set.
 */
package com.fenlato.data.orders_redesign;

import com.fenlato.data.common.Action;

public class OrdersMainCache {

    /**
     * Built when the class loads, so the getter never returns null.
     */
    private static OrdersMainCache ordersMainCache = new OrdersMainCache();
    private String mtn;
    private String orderId;
    private Action orderListItemAction;
    private String userId;

    /**
     * Private, so the static instance is the only one.
     */
    private OrdersMainCache() {
        //NO-OP
    }

    public static OrdersMainCache getOrdersMainCacheInstance() {
        return ordersMainCache;
    }

    public String getMtn() {
        return mtn;
    }

    public String getOrderId() {
        return orderId;
    }

    public Action getOrderListItemAction() {
        return orderListItemAction;
    }

    public String getUserId() {
        return userId;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderListItemAction(Action orderListItemAction) {
        this.orderListItemAction = orderListItemAction;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
