/*
 * Sends order requests and routes the parsed responses to the event bus. Each public method first
 * stores its request data (a map, a search request, a detail body or an order request) on the
 * inherited httpStackFactory. It then runs an action with that same factory, so the data has to be
 * set before the action executes. Callback-based fetches pass one of two handlers: handleModel
 * posts order-list, pagination, charges-tab and error models as typed events, and
 * handleUpgradeModel wraps upgrade-summary and error models in a BaseModelHolder. The submit
 * methods run their action through executeActionWithBody and pass no callback from this class.
 */
package app.orders.presenter;

import com.google.common.collect.ImmutableMap;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.orders_redesign.OrderListPaginationModel;
import com.fenlato.data.orders_redesign.OrdersListModel;
import com.fenlato.data.orders_redesign.order_details.wfm.UpgradeOrderDetailSummaryScreenModel;
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesAgreementTabScreenModel;
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesLinesTabScreenModel;
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesPackagesTabScreenModel;

import app.event.BaseModelHolder;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.model.order.OrderDetailRequest;
import app.model.order.OrderRequest;
import app.model.order.OrderSearchRequest;
import app.context.RequestEnvelope;
import app.presenter2.BasePresenter;
import eventbus.EventBus;

import java.util.Map;

public class OrdersPresenter extends BasePresenter {
    public OrdersPresenter(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }

    /**
     * Hides the loading indicator before it looks at the model, so loading is hidden even when the
     * model is null and nothing gets posted. The instanceof chain is checked from top to bottom
     * and the first match wins. Any non-null model that no branch names falls through to
     * postModel.
     */
    private void handleModel(BaseModel model) {
        hideLoading();
        if (model != null) {
            if (model instanceof OrderListPaginationModel) {
                postEvent((OrderListPaginationModel) model);
            } else if (model instanceof OrdersListModel) {
                postEvent((OrdersListModel) model);
            } else if (model instanceof WFMOrderDetailsChargesPackagesTabScreenModel) {
                postEvent((WFMOrderDetailsChargesPackagesTabScreenModel) model);
            } else if (model instanceof WFMOrderDetailsChargesLinesTabScreenModel) {
                postEvent((WFMOrderDetailsChargesLinesTabScreenModel) model);
            } else if (model instanceof WFMOrderDetailsChargesAgreementTabScreenModel) {
                postEvent((WFMOrderDetailsChargesAgreementTabScreenModel) model);
            } else if (model instanceof ErrorModel) {
                postEvent((ErrorModel) model);
            } else {
                postModel(model);
            }
        }
    }

    /**
     * Follows the same flow as handleModel for the upgrade path. Matching models are wrapped in a
     * BaseModelHolder and posted straight on eventBus rather than through postEvent. Other
     * non-null models go to postModel.
     */
    private void handleUpgradeModel(BaseModel model) {
        hideLoading();
        if (model != null) {
            if (model instanceof UpgradeOrderDetailSummaryScreenModel) {
                UpgradeOrderDetailSummaryScreenModel upgradeOrderDetailSummaryScreenModel = (UpgradeOrderDetailSummaryScreenModel) model;
                eventBus.post(new BaseModelHolder(upgradeOrderDetailSummaryScreenModel));
            } else if (model instanceof ErrorModel) {
                ErrorModel errorModel = (ErrorModel) model;
                eventBus.post(new BaseModelHolder(errorModel));
            } else {
                postModel(model);
            }
        }
    }

    /**
     * Returns a callback bound to handleModel. The type parameter lets it fit whatever model type
     * the action's callback expects.
     */
    private <T extends BaseModel> ModelCallback<T> modelCallback() {
        return this::handleModel;
    }

    /**
     * Returns a callback bound to handleUpgradeModel. Only the map-based fetches below use it.
     */
    private <T extends BaseModel> ModelCallback<T> mapCallback() {
        return this::handleUpgradeModel;
    }

    public void fetchWithParams(Action type, ImmutableMap<String, String> params) {
        // The request info must be set on the shared factory first, because
        // executeActionWithListeners is given that same factory.
        httpStackFactory.setRequestInfo(params);
        executeActionWithListeners(type, this.httpStackFactory, modelCallback(), createErrorListener());
    }

    public void fetchWithRequest(Action type, OrderSearchRequest request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithListeners(type, this.httpStackFactory, modelCallback(), createErrorListener());
    }

    public void searchOrders(Action action, String userId, String searchText) {
        // ImmutableMap.of throws NullPointerException if userId or searchText is null. The
        // timestamp is the current time in milliseconds, so two searches for the same text still
        // carry different params.
        ImmutableMap<String, String> params = ImmutableMap.of(
                "userId", userId,
                "searchText", searchText,
                "timestamp", String.valueOf(System.currentTimeMillis())
        );
        httpStackFactory.setRequestInfo(params);

        executeActionWithListeners(action, this.httpStackFactory, modelCallback(), createErrorListener());
    }

    public void fetchWithBody(Action type, OrderDetailRequest orderDetailRequest) {
        httpStackFactory.setRequestInfo(orderDetailRequest);
        executeActionWithListeners(type, this.httpStackFactory, modelCallback(), createErrorListener());
    }



    /**
     * Creates a new Action whose only field set here is the resource URL, so the given full URL
     * becomes the endpoint and the order request becomes the body.
     */
    public void submitByUrl(String fullUrl, OrderRequest orderRequest) {
        httpStackFactory.setRequestInfo(orderRequest);
        Action action = new Action();
        action.setResourceUrl(fullUrl);
        executeActionWithBody(action, httpStackFactory);
    }


    public void submitAction(Action action, OrderRequest orderRequest) {
        httpStackFactory.setRequestInfo(orderRequest);
        executeActionWithBody(action, httpStackFactory);
    }



    public void fetchWithMap(Action action, Map<String, Object> params) {
        httpStackFactory.setRequestInfo(params);

        // Sends the result to handleUpgradeModel through mapCallback, whereas the other fetches
        // use handleModel.
        executeActionWithListeners(action, this.httpStackFactory,mapCallback(), createErrorListener());
    }

    /**
     * Works the same way as fetchWithMap: same request info, same callback and same error
     * listener.
     */
    public void fetchWithMapResponse(Action action, Map<String, Object> params) {
        httpStackFactory.setRequestInfo(params);
        executeActionWithListeners(action, this.httpStackFactory,mapCallback(), createErrorListener());
    }

}
