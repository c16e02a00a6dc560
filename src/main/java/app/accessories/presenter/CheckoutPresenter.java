/*
 * Sends checkout requests and hands each returned model to postModel or postEvent, chosen by the
 * model's runtime type. Both public fetch methods first pass their payload to
 * httpStackFactory.validateHttpStack. They then start the action with a callback from
 * checkoutCallback and the inherited error listener. Each successful result ends up in
 * routeCheckoutModel. The payload has to reach httpStackFactory before the action runs, because
 * that same object is then passed to executeActionWithListeners.
 */
package app.accessories.presenter;

import com.fenlato.data.accessories.checkout.ShopCheckoutEmptyCartModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutOrderSummaryModel;
import com.fenlato.data.accessories.checkout.ShopDeliveryNewAddressModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesListScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionScreenModel;
import com.fenlato.data.business_internet.FiveGEquipmentSelectionScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.context.RequestEnvelope;
import app.presenter2.BasePresenter;

import java.util.Map;

import eventbus.EventBus;

public class CheckoutPresenter extends BasePresenter {
    public CheckoutPresenter(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }

    /**
     * hideLoading runs before any check, so it runs even when the model is null; a null model is
     * then dropped and nothing is posted. The tests run top to bottom and the first match wins:
     * BannerModel goes to postModel, the seven listed screen models go to postEvent, and any other
     * type falls through to postModel. For example, a ShopCheckoutEmptyCartModel fails the
     * BannerModel and new-address tests, then matches the third branch and is posted as an event.
     */
    private void routeCheckoutModel(BaseModel model) {
        hideLoading();
        if (model != null) {
            if (model instanceof BannerModel) {
                postModel((BannerModel) model);
            } else if (model instanceof ShopDeliveryNewAddressModel) {
                postEvent((ShopDeliveryNewAddressModel) model);
            } else if (model instanceof ShopCheckoutEmptyCartModel) {
                postEvent((ShopCheckoutEmptyCartModel) model);
            } else if (model instanceof ShopCheckoutOrderSummaryModel) {
                postEvent((ShopCheckoutOrderSummaryModel) model);
            } else if (model instanceof XUPOrderSummaryScreenFragmentModel) {
                postEvent((XUPOrderSummaryScreenFragmentModel) model);
            } else if (model instanceof TorneRioLinesListScreenModel) {
                postEvent((TorneRioLinesListScreenModel) model);
            } else if (model instanceof XupDeviceProtectionScreenModel) {
                postEvent((XupDeviceProtectionScreenModel) model);
            } else if (model instanceof FiveGEquipmentSelectionScreenModel) {
                postEvent((FiveGEquipmentSelectionScreenModel) model);
            } else {
                postModel(model);
            }
        }
    }

    /**
     * The method is generic so that one router serves whatever BaseModel subtype an action yields.
     * The lambda widens T to the BaseModel parameter of routeCheckoutModel.
     */
    private <T extends BaseModel> ModelCallback<T> checkoutCallback() {
        return model -> routeCheckoutModel(model);
    }

    /**
     * The body is the same as fetchCheckoutSummary, so both requests route their results through
     * routeCheckoutModel.
     */
    public void fetchCheckout(Action action, Map<String, Object> payload) {
        httpStackFactory.validateHttpStack(payload);
        executeActionWithListeners(action, httpStackFactory, checkoutCallback(), createErrorListener());
    }

    public void fetchCheckoutSummary(Action action, Map<String, Object> payload) {
        httpStackFactory.validateHttpStack(payload);
        executeActionWithListeners(action, httpStackFactory, checkoutCallback(), createErrorListener());
    }
}
