/*
 * Turns a review-container JSON string into an OrdersListModel, or null when there is no UI
 * container. It sets the title, header, user id and summary label. The text-link action is built
 * once, attached to every row and stored in the OrdersMainCache singleton, where OrderListMapper
 * reads it for its own rows. The pagination action and search info come last. The model lives in a
 * field shared by the builder and addRowItems.
 */
package app.orders.mapper;

import android.text.TextUtils;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.OrdersListModel;
import com.fenlato.data.orders_redesign.OrdersMainCache;
import com.fenlato.data.orders_redesign.order_details.OrderListRowItem;
import com.fenlato.ui.util.Utility;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.order.OrderItem;
import app.order.OrderListResponse;
import app.order.response.ReviewContainerResponse;
import util.ListUtils;

public class OrdersListMapper extends AbstractModelMapper {

    /**
     * Replaced on every build and appended to by addRowItems.
     */
    OrdersListModel ordersListModel;

    @Override
    public BaseModel parseModel(String jsonString) {
        ReviewContainerResponse response = GsonUtils.fromJson(ReviewContainerResponse.class, jsonString);
        return buildModelFrom(response);
    }

    private BaseModel buildModelFrom(ReviewContainerResponse reviewContainerResponse) {
        if (reviewContainerResponse.getUiContainer() == null) {
            return null;
        }
        OrderListResponse response = reviewContainerResponse.getUiContainer();
        ordersListModel = buildOrdersList(response, reviewContainerResponse);
        return ordersListModel;
    }

    private OrdersListModel buildOrdersList(OrderListResponse containerModel, ReviewContainerResponse response) {
        // The title falls back to "" when the header title or its text is null.
        if (response.getUiHeaderTitle() != null && response.getUiHeaderTitle().getTitle() != null) {
            ordersListModel = new OrdersListModel(response.getUiHeaderTitle().getTitle(), response.getResourceId());
        } else {
            ordersListModel = new OrdersListModel("", response.getResourceId());
        }
        ordersListModel.setHeader(containerModel.getUiTitle());
        // The user id from requestInfo wins; the container's own userId is used only when
        // requestInfo is absent.
        if (containerModel.getRequestInfo() != null) {
            ordersListModel.setUserId(containerModel.getRequestInfo().getUserId());
        } else {
            ordersListModel.setUserId(containerModel.getUserId());
        }
        ordersListModel.setSummaryLbl(containerModel.getOrderSummaryLabel());
        // The cache is set before the rows are built, so it and every row share the same action
        // instance.
        Action action = ActionMapper.createAction(containerModel.getTextLink());
        OrdersMainCache.getOrdersMainCacheInstance().setOrderListItemAction(action);
        addRowItems(action, containerModel.getOrderList());
        Action pagination = ActionMapper.createAction(containerModel.getPaginationInfo());
        ordersListModel.setPagination(pagination);
        ordersListModel.setSearchInfo(containerModel.getSearchInfo());
        return ordersListModel;
    }

    /**
     * Returns at once on a null or empty list. A null status stays "", and so does an empty one,
     * so both store "" with no icon.
     */
    private void addRowItems(Action itemAction, List<OrderItem> orderItems) {
        if (ListUtils.isEmpty(orderItems)) {
            return;
        }
        OrderItem orderItem;
        for (Iterator<OrderItem> it = orderItems.iterator(); it.hasNext(); ) {
            orderItem = it.next();
            OrderListRowItem item = new OrderListRowItem();
            item.setDisplayOrderId(Utility.getValue(orderItem.getOrderId()));
            String status = "";
            if (orderItem.getOrderStatus() != null) {
                status = orderItem.getOrderStatus().toUpperCase(Locale.ENGLISH);
            }
            if (!TextUtils.isEmpty(status)) {
                item.setOrderStatus(orderItem.getOrderStatus());
                item.setStatusIcon(resolveStatusIcon(status));
            } else {
                item.setOrderStatus("");
            }
            item.setOrderTypeDesc(Utility.getValue(orderItem.getOrderTypeDesc()));
            item.setOrderSubmittedDate(Utility.getValue(orderItem.getOrderSubmittedDate()));
            item.setDisplayWirelessNo(Utility.getValue(orderItem.getWirelessNo()));
            item.setProductName(Utility.getValue(orderItem.getProductName()));
            item.setSystem(Utility.getValue(orderItem.getSystem()));
            item.setOrderType(Utility.getValue(orderItem.getOrderType()));
            item.setAction(itemAction);
            ordersListModel.addToItemsList(item);
        }
    }

    /**
     * Same status-to-icon mapping as OrderListMapper. For example, "Shipped" gives the success
     * icon, and any unlisted status gives ic_pending.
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
