/*
 * Turns an order-summary JSON string into an OrderListPaginationModel. It parses with GsonUtils,
 * copies the step, summary label and user id, and then adds one row per order. Rows take their tap
 * action from the OrdersMainCache singleton, which OrdersListMapper fills. If that mapper has not
 * run, rows get whatever the cache currently holds. The model lives in a field that each
 * successful parseModel call replaces and that addRowItems fills.
 */
package app.orders.mapper;

import android.text.TextUtils;

import com.fenlato.R;
import com.fenlato.data.orders_redesign.OrderListPaginationModel;
import com.fenlato.data.orders_redesign.OrdersMainCache;
import com.fenlato.data.orders_redesign.order_details.OrderListRowItem;
import com.fenlato.ui.util.Utility;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.order.OrderItem;
import app.order.response.OrderSummaryResponse;
import util.ListUtils;

public class OrderListMapper extends AbstractModelMapper {

    /**
     * Set at the start of each successful parse; addRowItems appends rows to it.
     */
    private OrderListPaginationModel paginationModel;

    @Override
    public OrderListPaginationModel parseModel(String jsonString) {
        OrderSummaryResponse response = GsonUtils.fromJson(OrderSummaryResponse.class, jsonString);
        if (response != null) {
            paginationModel = new OrderListPaginationModel();
            paginationModel.setStep(response.getStep());
            paginationModel.setOrderSummaryLbl(response.getOrderSummaryLbl());
            paginationModel.setUserId(response.getUserId());
            List<OrderItem> orderLists = response.getOrderList();
            addRowItems(orderLists);
            return paginationModel;
        }
        return null;
    }

    /**
     * Returns at once on a null or empty list, so paginationModel is never touched in that case.
     */
    private void addRowItems(List<OrderItem> orderItems) {
        if (ListUtils.isEmpty(orderItems)) {
            return;
        }
        OrderItem orderItem;
        for (Iterator<OrderItem> it = orderItems.iterator(); it.hasNext(); ) {
            orderItem = it.next();
            OrderListRowItem item = new OrderListRowItem();
            item.setDisplayOrderId(Utility.getValue(orderItem.getOrderId()));
            String status = "";
            // The status is upper-cased with the English locale only to choose the icon; the row
            // keeps the original casing. A null or empty status stores "" and sets no icon.
            if (!TextUtils.isEmpty(orderItem.getOrderStatus())) {
                String localStatus = orderItem.getOrderStatus().toUpperCase(Locale.ENGLISH);
                if (!TextUtils.isEmpty(localStatus)) {
                    status = localStatus;
                    item.setOrderStatus(orderItem.getOrderStatus());
                    item.setStatusIcon(resolveStatusIcon(status));
                } else {
                    item.setOrderStatus("");
                }
            } else {
                item.setOrderStatus("");
            }
            item.setOrderTypeDesc(Utility.getValue(orderItem.getOrderTypeDesc()));
            item.setOrderSubmittedDate(Utility.getValue(orderItem.getOrderSubmittedDate()));
            item.setDisplayWirelessNo(Utility.getValue(orderItem.getWirelessNo()));
            item.setProductName(Utility.getValue(orderItem.getProductName()));
            item.setSystem(Utility.getValue(orderItem.getSystem()));
            item.setOrderType(Utility.getValue(orderItem.getOrderType()));
            // Every row shares the one action held by the cache at this moment.
            item.setAction(OrdersMainCache.getOrdersMainCacheInstance().getOrderListItemAction());
            paginationModel.addToItemsList(item);
        }
    }

    /**
     * Matching ignores case. For example, "In Progress" upper-cased to "IN PROGRESS" still selects
     * the pending-clock icon. An unknown status such as "RETURNED" falls through to ic_pending,
     * the same icon as PENDING, HOLD or PRE.
     */
    private int resolveStatusIcon(String status) {
        if ("COMPLETED".equalsIgnoreCase(status) || "SHIPPED".equalsIgnoreCase(status)) {
            return R.drawable.ic_complete_success;
        } else if ("CANCELLED".equalsIgnoreCase(status) || "Failed".equalsIgnoreCase(status)) {
            return R.drawable.ic_cancelled;
        } else if ("PARTIALLY SHIPPED".equalsIgnoreCase(status)
                || "COMP-HOLD".equalsIgnoreCase(status)
                || "In Progress".equalsIgnoreCase(status)) {
            return R.drawable.ic_pending_clock;
        } else if ("PENDING".equalsIgnoreCase(status)
                || "HOLD".equalsIgnoreCase(status)
                || "PRE".equalsIgnoreCase(status)) {
            return R.drawable.ic_pending;
        }
        return R.drawable.ic_pending;
    }
}
