/*
 * Sends shop and transaction requests and hands each returned model to postModel or postEvent,
 * chosen by runtime type. Every public method first gives its request to
 * httpStackFactory.validateHttpStack and then executes the action with that same object, so the
 * request must be set before execution. Fetch methods choose between two routers:
 * transactionCallback feeds routeTransactionModel, and shopCallback feeds routeShopModel. The two
 * clear methods call executeActionWithBody with no callback, so no result from them passes through
 * either router.
 */
package app.accessories.presenter;

import com.fenlato.data.accessories.checkout.ShopCheckoutEmptyCartModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutOrderSummaryModel;
import com.fenlato.data.accessories.checkout.ShopDeliveryNewAddressModel;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.CommonShopLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneReviewModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesListScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.digital_prospect.category_list.ProspectCategoryListScreenModel;
import com.fenlato.data.transactions.cwn.port_in.PortInDetailsScreenModel;
import com.fenlato.data.transactions.esim_change_device.EsimCartLandingModel;
import com.fenlato.data.transactions.reaplce_sim.GalnoVelOrderSummaryModel;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.model.callback.MvbImageLoader;
import app.cart3.ShopSaveNewAddressRequest;
import app.context.RequestEnvelope;
import app.presenter2.BasePresenter;

import java.util.Map;

import eventbus.EventBus;

public class ShopPresenter extends BasePresenter {
    private MvbImageLoader navigator;

    public ShopPresenter(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope, MvbImageLoader navigator) {
        super(requestSender, eventBus, requestEnvelope);
        this.navigator = navigator;
    }

    /**
     * hideLoading runs first in every case, including a null model, which is then ignored. The
     * first matching instanceof wins. BannerModel goes to postModel, the ten listed screen models
     * go to postEvent, and anything else goes to postModel. For example, a
     * PortInDetailsScreenModel fails the first eight tests, matches the ninth and is posted as an
     * event.
     */
    private void routeTransactionModel(BaseModel model) {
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
            } else if (model instanceof TradeInStandaloneReviewModel) {
                postEvent((TradeInStandaloneReviewModel) model);
            } else if (model instanceof PortInDetailsScreenModel) {
                postEvent((PortInDetailsScreenModel) model);
            } else if (model instanceof GalnoVelOrderSummaryModel) {
                postEvent((GalnoVelOrderSummaryModel) model);
            } else if (model instanceof EsimCartLandingModel) {
                postEvent((EsimCartLandingModel) model);
            } else {
                postModel(model);
            }
        }
    }

    /**
     * This router handles only landing results. hideLoading runs first and a null model is
     * ignored. CommonShopLandingScreenModel and ProspectCategoryListScreenModel go to postEvent.
     * There is no banner branch here, so every other model, a BannerModel included, goes to
     * postModel.
     */
    private void routeShopModel(BaseModel model) {
        hideLoading();
        if (model != null) {
            if (model instanceof CommonShopLandingScreenModel) {
                postEvent((CommonShopLandingScreenModel) model);
            } else if (model instanceof ProspectCategoryListScreenModel) {
                postEvent((ProspectCategoryListScreenModel) model);
            } else {
                postModel(model);
            }
        }
    }

    /**
     * Wraps routeTransactionModel as a callback. T is generic, so the one router accepts any
     * BaseModel subtype the action returns.
     */
    private <T extends BaseModel> ModelCallback<T> transactionCallback() {
        return model -> routeTransactionModel(model);
    }

    /**
     * Wraps routeShopModel in the same way; only fetchShopLanding uses it.
     */
    private <T extends BaseModel> ModelCallback<T> shopCallback() {
        return model -> routeShopModel(model);
    }

    /**
     * Takes a ShopSaveNewAddressRequest instead of a map, yet routes results exactly as
     * fetchShopOrder and fetchShopDetails do.
     */
    public void fetchShopData(Action action, ShopSaveNewAddressRequest request) {
        httpStackFactory.validateHttpStack(request);
        executeActionWithListeners(action, httpStackFactory, transactionCallback(), createErrorListener());
    }

    /**
     * Passes no success callback or error listener, so no response from this call reaches
     * routeTransactionModel or routeShopModel.
     */
    public void clearShopData(Action action, Map<String, Object> body) {
        httpStackFactory.validateHttpStack(body);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * This is the only method that uses shopCallback, so landing and category screen models are
     * turned into events only on this path.
     */
    public void fetchShopLanding(Action action, ShopSaveNewAddressRequest request) {
        httpStackFactory.validateHttpStack(request);
        executeActionWithListeners(action, httpStackFactory, shopCallback(), createErrorListener());
    }

    public void fetchShopOrder(Action action, Map<String, Object> request) {
        httpStackFactory.validateHttpStack(request);
        executeActionWithListeners(action, httpStackFactory, transactionCallback(), createErrorListener());
    }

    /**
     * Same steps as clearShopData: validate the map, then execute with no callbacks.
     */
    public void clearShopOrder(Action action, Map<String, Object> request) {
        httpStackFactory.validateHttpStack(request);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Uses the same request type and router as fetchShopData.
     */
    public void fetchShopDetails(Action action, ShopSaveNewAddressRequest request) {
        httpStackFactory.validateHttpStack(request);
        executeActionWithListeners(action, httpStackFactory, transactionCallback(), createErrorListener());
    }
}
