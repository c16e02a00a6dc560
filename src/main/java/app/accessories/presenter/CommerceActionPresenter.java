/*
 * Builds request bodies for commerce actions, hands them to the inherited httpStackFactory, and
 * routes each response model to the event bus. Every submit method does the same two steps: it
 * sets the body on httpStackFactory, then runs the action. The action either runs with no response
 * handler from this class, or with one of the handlers defined here plus createErrorListener. Each
 * handler first hides the loading indicator, then picks a posting path by the model's runtime
 * type: eventBus.post, postEvent, postModel, or a BaseModelHolder wrapper. genericModelHandler
 * serves most actions and falls back on dispatchByModelName, which matches exact simple class
 * names.
 */
package app.accessories.presenter;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.data.accessories.AddToCartModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutCardinalOtpScreenModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutConfirmationModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutEmptyCartModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutOrderSummaryModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutPaymentMethodModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutSelectBillAccountPaginationModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutWirelessNoMTNFilterSearchModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutWirelessNoSearchPaginationModel;
import com.fenlato.data.accessories.nse.AddADeviceScreenModel;
import com.fenlato.data.accessories.nso.NsoLandingScreenModel;
import com.fenlato.data.accessories.nso.NsoSimSelectionScreenModel;
import com.fenlato.data.accessories.quickview.ShopQuickViewFeatureModel;
import com.fenlato.data.accessories.quickview.ShopQuickViewReviewsModel;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsScreenModel;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsScreenPaginationModel;
import com.fenlato.data.accessories.shop_details.product_list_by_device_type.ShopListProductsByDeviceTypeScreenModel;
import com.fenlato.data.accessories.shop_details.product_list_by_device_type.ShopListProductsByDeviceTypeScreenPaginationModel;
import com.fenlato.data.accessories.shop_details.search_mtn.ShopListProductsSearchScreenModel;
import com.fenlato.data.accessories.shop_details.search_mtn.ShopListProductsSearchScreenPaginationModel;
import com.fenlato.data.accessories.shop_landing.ShopLandingScreenModel;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.CommonShopLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneGridLandingModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XUPGridLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesListScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel;
import com.fenlato.data.account.device_pay_off.TorlaFenConfirmationModel;
import com.fenlato.data.business_internet.BusinessInternetLandingScreenModel;
import com.fenlato.data.chatbot.CommerceSalesChatUrlModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerInlineError;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.ispu.ISPUStoreInfoModel;
import com.fenlato.data.mixed_orders.MixedOrderSummaryScreenModel;
import com.fenlato.data.transactions.esim_change_device.EsimCartLandingModel;
import com.fenlato.data.transactions.reaplce_sim.GalnoVelOrderSummaryModel;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.model.callback.MvbImageLoader;
import app.event.BaseModelHolder;
import app.presenter2.BasePresenter;
import app.cart3.CartRequest;
import app.cart3.CartLineUpdateRequest;
import app.cart3.CartLineItemRequest;
import app.paybill.model2.PayBillListModel;
import app.profile.request.CategoryFilterRequest;
import app.data.shop.ShopFilterRequest;
import app.data.shop.LinePackageFilterRequest;
import app.request3.LinePackageRequest;
import app.request3.EquipmentSearchRequest;
import app.shop2.SearchRequest;
import app.context.RequestEnvelope;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends commerce requests and posts the returned models to the UI as events.
 */

public class CommerceActionPresenter extends BasePresenter {

    /**
     * Injected at construction and, within this class, read only by loadImage; the request sender,
     * event bus and envelope go to BasePresenter instead.
     */
    private MvbImageLoader imageLoader;

    /**
     * Passes the sender, event bus and envelope to BasePresenter, which supplies the
     * httpStackFactory, eventBus and posting helpers used throughout this class; only the image
     * loader is kept here.
     */
    public CommerceActionPresenter(DomainAwareRequestSender cloudRequestManagerProxy, org.greenrobot.eventbus.EventBus eventBus, RequestEnvelope requestEnvelope, MvbImageLoader imageLoader) {
        super(cloudRequestManagerProxy, eventBus, requestEnvelope);
        this.imageLoader = imageLoader;
    }

    /**
     * The body is set on the shared factory before the execute call because that same factory
     * object is what executeActionWithBody receives; no response handler from this class is
     * attached.
     */
    public void submitMapDirect(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * The response goes to a fresh genericModelHandler, which hides loading and routes by type,
     * and failures go to createErrorListener.
     */
    public void submitMapWithModels(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    /**
     * landingModelHandler checks four landing types and, unlike most handlers here, does not skip
     * a null model, so null ends up in postModel.
     */
    public void submitMapWithLanding(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, landingModelHandler(), createErrorListener());
    }

    /**
     * A ShopCheckoutPaymentMethodModel response is wrapped in a BaseModelHolder before posting, so
     * subscribers of the holder type receive it, not subscribers of the payment model type.
     */
    public void submitMapWithPayment(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, paymentModelHandler(), createErrorListener());
    }

    /**
     * The shared productHandler posts only ShopListProductsScreenModel and ErrorModel; any other
     * non-null model is dropped once loading is hidden.
     */
    public void submitMapWithProducts(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, productHandler, createErrorListener());
    }

    /**
     * Reuses the action's own request-info map when there is one, so the timestamp is written into
     * that map and stays there after the call; a later call on the same action replaces it.
     * Without request info the body holds only the timestamp, the decimal string of epoch
     * milliseconds, e.g. 1234 becomes "1234".
     */
    public void submitActionInfo(Action action) {
        Map<String, Object> m = action.getRequestInfo() != null ? action.getRequestInfo() : new HashMap<>();
        m.put("timestamp", String.valueOf(System.currentTimeMillis()));
        httpStackFactory.setRequestBody(m);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * handleBanner is wrapped in a lambda, so every model, null included, reaches postModel, with
     * BannerModel taking its typed overload.
     */
    public void submitMapBanner(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, model -> handleBanner(model), createErrorListener());
    }

    /**
     * checkoutHandler posts payment-method, confirmation and OTP models via postEvent, banners and
     * ErrorModel via postModel, and the three banner or screen error types straight to eventBus;
     * any other type is ignored.
     */
    public void submitMapCheckout(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, checkoutHandler, createErrorListener());
    }

    /**
     * Same effect as submitMapDirect: the map becomes the body and the response bypasses every
     * handler in this class.
     */
    public void submitMapQuiet(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * useModels picks between routing the response through genericModelHandler and sending with no
     * handler from this class; the body is set on the factory in both cases.
     */
    public void submitMapConditional(Action action, Map<String, String> map, boolean useModels) {
        httpStackFactory.setRequestBody(map);
        if (useModels) {
            executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
        } else {
            executeActionWithBody(action, httpStackFactory);
        }
    }

    public void submitMapNoHandler(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitStringMap(Action action, Map<String, String> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * tradeInHandler posts TradeInStandaloneGridLandingModel as a typed event and every other
     * non-null model through postModel.
     */
    public void submitStringMapTradeIn(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, tradeInHandler(), createErrorListener());
    }

    public void submitMap(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitMapModels(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    /**
     * Builds a fresh body with exactly three keys: timestamp, step and userId. A null step or
     * userId is stored as a null value, since HashMap accepts it.
     */
    public void submitStepUser(Action action, String step, String userId) {
        Map<String, String> m = new HashMap<>();
        m.clear();
        m.put("timestamp", String.valueOf(System.currentTimeMillis()));
        m.put("step", step);
        m.put("userId", userId);
        httpStackFactory.setRequestBody(m);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    /**
     * The request object itself becomes the body rather than a map; no handler from this class
     * sees the response.
     */
    public void submitLcData(Action action, CategoryFilterRequest requestEnvelopeObj) {
        httpStackFactory.setRequestBody(requestEnvelopeObj);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Same choice as submitMapConditional, applied to a SearchRequest body.
     */
    public void submitOcDataConditional(Action action, SearchRequest requestEnvelopeObj, boolean useModels) {
        httpStackFactory.setRequestBody(requestEnvelopeObj);
        if (useModels) {
            executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
        } else {
            executeActionWithBody(action, httpStackFactory);
        }
    }

    public void submitNcAData(Action action, LinePackageRequest requestEnvelopeObj) {
        httpStackFactory.setRequestBody(requestEnvelopeObj);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    public void submitNcBData(Action action, EquipmentSearchRequest requestEnvelopeObj) {
        httpStackFactory.setRequestBody(requestEnvelopeObj);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitMcAData(Action action, ShopFilterRequest requestEnvelopeObj) {
        httpStackFactory.setRequestBody(requestEnvelopeObj);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    /**
     * This filter request is answered through productHandler rather than the generic router, so
     * only product-list and ErrorModel responses are posted.
     */
    public void submitMcBData(Action action, LinePackageFilterRequest requestEnvelopeObj) {
        httpStackFactory.setRequestBody(requestEnvelopeObj);
        executeActionWithListeners(action, httpStackFactory, productHandler, createErrorListener());
    }

    public void submitHcAData(Action action, Map<String, String> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    public void submitHcBData(Action action, CartRequest requestEnvelopeObj) {
        httpStackFactory.setRequestBody(requestEnvelopeObj);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    public void submitHcCData(Action action, CartLineUpdateRequest requestEnvelopeObj) {
        httpStackFactory.setRequestBody(requestEnvelopeObj);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    /**
     * Unlike submitHcBData and submitHcCData, this cart request is sent with no handler from this
     * class.
     */
    public void submitHcDData(Action action, CartLineItemRequest requestEnvelopeObj) {
        httpStackFactory.setRequestBody(requestEnvelopeObj);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitMapGenericS(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    /**
     * deviceHandler posts only PayBillListModel responses.
     */
    public void submitMapDevice(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, deviceHandler, createErrorListener());
    }

    public void submitMapGenericW(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    /**
     * A single callback instance shared by every submitMapDevice call; after hiding loading it
     * posts only PayBillListModel and drops every other model type.
     */
    private ModelCallback deviceHandler = model -> {
        hideLoading();
        if (model instanceof PayBillListModel) {
            postEvent((PayBillListModel) model);
        }
    };

    public void submitMapAlt(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    /**
     * The three error types are tested before ErrorModel, so if they extend ErrorModel they still
     * go to eventBus.post rather than postModel. A null model only hides loading.
     */
    private ModelCallback checkoutHandler = model -> {
        hideLoading();
        if (model != null) {
            if (model instanceof ShopCheckoutPaymentMethodModel) {
                postEvent((ShopCheckoutPaymentMethodModel) model);
            } else if (model instanceof BannerModel) {
                postModel((BannerModel) model);
            } else if (model instanceof ShopCheckoutConfirmationModel) {
                postEvent((ShopCheckoutConfirmationModel) model);
            } else if (model instanceof ShopCheckoutCardinalOtpScreenModel) {
                postEvent((ShopCheckoutCardinalOtpScreenModel) model);
            } else if (model instanceof ScreenLevelError || model instanceof BannerLevelError || model instanceof BannerInlineError) {
                // Posted on the raw event bus under its own runtime type, bypassing postEvent and
                // postModel.
                eventBus.post(model);
            } else if (model instanceof ErrorModel) {
                postModel((ErrorModel) model);
            }
        }
    };

    /**
     * ErrorModel goes through postEvent here, whereas checkoutHandler and dispatchByModelName send
     * it to postModel.
     */
    private ModelCallback productHandler = model -> {
        hideLoading();
        if (model != null) {
            if (model instanceof ShopListProductsScreenModel) {
                postEvent((ShopListProductsScreenModel) model);
            } else if (model instanceof ErrorModel) {
                postEvent((ErrorModel) model);
            }
        }
    };

    /**
     * Returns a new callback on every call. The checks run in order: the three error types, then
     * BannerModel, then ShopCheckoutCardinalOtpScreenModel, and only after that the name-based
     * dispatch. Models of these types therefore never reach dispatchByModelName, and a null model
     * only hides loading.
     */
    private <T extends BaseModel> ModelCallback<T> genericModelHandler() {
        return model -> {
            hideLoading();
            if (model != null) {
                if (model instanceof ScreenLevelError || model instanceof BannerLevelError || model instanceof BannerInlineError) {
                    eventBus.post(model);
                } else if (model instanceof BannerModel) {
                    postModel((BannerModel) model);
                } else if (model instanceof ShopCheckoutCardinalOtpScreenModel) {
                    postEvent((ShopCheckoutCardinalOtpScreenModel) model);
                } else {
                    dispatchByModelName(model);
                }
            }
        };
    }

    /**
     * Same shape as submitStepUser with a fourth key, accountNo.
     */
    public void submitAccountNo(Action action, String step, String userId, String accountNo) {
        Map<String, String> m = new HashMap<>();
        m.clear();
        m.put("timestamp", String.valueOf(System.currentTimeMillis()));
        m.put("step", step);
        m.put("userId", userId);
        m.put("accountNo", accountNo);
        httpStackFactory.setRequestBody(m);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    /**
     * Same shape as submitStepUser with a fourth key, searchFieldValue.
     */
    public void submitSearchFieldValue(Action action, String step, String userId, String searchFieldValue) {
        Map<String, String> m = new HashMap<>();
        m.clear();
        m.put("timestamp", String.valueOf(System.currentTimeMillis()));
        m.put("step", step);
        m.put("userId", userId);
        m.put("searchFieldValue", searchFieldValue);
        httpStackFactory.setRequestBody(m);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    // Routes the model by its simple class name; unmatched models go to postModel.
    private <T extends BaseModel> void dispatchByModelName(T model) {
        // getSimpleName matches only the exact class. A subclass of a listed model has its own
        // simple name and falls to the default branch, where it gets the untyped postModel.
        String name = model.getClass().getSimpleName();
        switch (name) {
            case "AddADeviceScreenModel":
                postEvent((AddADeviceScreenModel) model);
                break;
            case "ISPUStoreInfoModel":
                postEvent((ISPUStoreInfoModel) model);
                break;
            case "XUPGridLandingScreenModel":
                postEvent((XUPGridLandingScreenModel) model);
                break;
            case "LineDetailsLandingModel":
                postEvent((LineDetailsLandingModel) model);
                break;
            case "ShopCheckoutSelectBillAccountPaginationModel":
                postEvent((ShopCheckoutSelectBillAccountPaginationModel) model);
                break;
            case "ShopCheckoutOrderSummaryModel":
                postEvent((ShopCheckoutOrderSummaryModel) model);
                break;
            case "ShopListProductsSearchScreenPaginationModel":
                postEvent((ShopListProductsSearchScreenPaginationModel) model);
                break;
            case "ShopCheckoutWirelessNoSearchPaginationModel":
                postEvent((ShopCheckoutWirelessNoSearchPaginationModel) model);
                break;
            case "ShopLandingScreenModel":
                postEvent((ShopLandingScreenModel) model);
                break;
            case "TorlaFenConfirmationModel":
                postEvent((TorlaFenConfirmationModel) model);
                break;
            case "EsimCartLandingModel":
                postEvent((EsimCartLandingModel) model);
                break;
            case "ShopQuickViewReviewsModel":
                postEvent((ShopQuickViewReviewsModel) model);
                break;
            case "ShopListProductsByDeviceTypeScreenModel":
                postEvent((ShopListProductsByDeviceTypeScreenModel) model);
                break;
            case "ShopListProductsSearchScreenModel":
                postEvent((ShopListProductsSearchScreenModel) model);
                break;
            case "TorneRioLinesListScreenModel":
                postEvent((TorneRioLinesListScreenModel) model);
                break;
            case "ShopCheckoutConfirmationModel":
                postEvent((ShopCheckoutConfirmationModel) model);
                break;
            case "ShopQuickViewFeatureModel":
                postEvent((ShopQuickViewFeatureModel) model);
                break;
            case "ShopCheckoutEmptyCartModel":
                postEvent((ShopCheckoutEmptyCartModel) model);
                break;
            case "ShopListProductsByDeviceTypeScreenPaginationModel":
                postEvent((ShopListProductsByDeviceTypeScreenPaginationModel) model);
                break;
            case "ShopListProductsScreenPaginationModel":
                postEvent((ShopListProductsScreenPaginationModel) model);
                break;
            case "ShopCheckoutWirelessNoMTNFilterSearchModel":
                postEvent((ShopCheckoutWirelessNoMTNFilterSearchModel) model);
                break;
            // A model named ErrorModel goes to postModel, not postEvent, which matches how
            // checkoutHandler treats it.
            case "ErrorModel":
                postModel((ErrorModel) model);
                break;
            case "AddToCartModel":
                postEvent((AddToCartModel) model);
                break;
            case "GalnoVelOrderSummaryModel":
                postEvent((GalnoVelOrderSummaryModel) model);
                break;
            case "XUPOrderSummaryScreenFragmentModel":
                postEvent((XUPOrderSummaryScreenFragmentModel) model);
                break;
            case "NsoSimSelectionScreenModel":
                postEvent((NsoSimSelectionScreenModel) model);
                break;
            // Any unlisted name, e.g. PayBillListModel or CommonShopLandingScreenModel arriving
            // through the generic handler, goes to postModel without a typed cast.
            default:
                postModel(model);
                break;
        }
    }

    /**
     * Same routing as submitMapModels but with a String-valued map body.
     */
    public void submitStringMapGeneric(Action action, Map<String, String> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    /**
     * Sends the map with no handler from this class; submitStringMapPlainA, E, C and D below have
     * identical bodies.
     */
    public void submitStringMapPlain(Action action, Map<String, String> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitStringMapPlainA(Action action, Map<String, String> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitStringMapPlainE(Action action, Map<String, String> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitStringMapPlainC(Action action, Map<String, String> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitStringMapPlainD(Action action, Map<String, String> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Merges the timestamp the same way as submitActionInfo, including writing into the action's
     * own map, but routes the response through genericModelHandler.
     */
    public void submitActionWithTime(Action action) {
        Map<String, Object> m = action.getRequestInfo() != null ? action.getRequestInfo() : new HashMap<>();
        m.put("timestamp", String.valueOf(System.currentTimeMillis()));
        httpStackFactory.setRequestBody(m);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    /**
     * String-map counterpart of submitMapWithLanding, with the same null pass-through to
     * postModel.
     */
    public void submitStringMapLanding(Action action, Map<String, String> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, landingModelHandler(), createErrorListener());
    }

    /**
     * orderSummaryHandler turns a MixedOrderSummaryScreenModel into the event from
     * buildScreenSwitcherEvent instead of posting the model.
     */
    public void submitStringMapOrderSummary(Action action, Map<String, String> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, orderSummaryHandler(), createErrorListener());
    }

    /**
     * Sends with no handler from this class; the map senders through submitMapPlainP below that
     * call only executeActionWithBody differ only in name.
     */
    public void submitMapSilent(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitMapBare(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitMapGeneric(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    public void submitMapPlainB(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitMapPlainC(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitMapPlainY(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitMapPlainT(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitMapPlainZ(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitMapPlainZ2(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    public void submitMapPlainP(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Same generic routing as submitMapGeneric.
     */
    public void submitMapGenericH(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    public void submitMapGenericD(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, genericModelHandler(), createErrorListener());
    }

    /**
     * screenLevelHandler posts ScreenLevelError via postEvent, whereas genericModelHandler posts
     * it on eventBus directly.
     */
    public void submitMapScreenLevel(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, screenLevelHandler(), createErrorListener());
    }

    /**
     * Shares the one checkoutHandler instance with submitMapCheckout, so both give identical
     * routing.
     */
    public void submitMapCheckoutAlt(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestBody(map);
        executeActionWithListeners(action, httpStackFactory, checkoutHandler, createErrorListener());
    }

    /**
     * Forwards the view and URL to the injected loader; no request body is set and no event is
     * posted.
     */
    public void loadImage(NetworkImageView view, String url) {
        imageLoader.loadNetworkImage(view, url, "");
    }

    /**
     * New callback per call; only TradeInStandaloneGridLandingModel gets a typed postEvent.
     */
    private <T extends BaseModel> ModelCallback<T> tradeInHandler() {
        return model -> {
            hideLoading();
            if (model != null) {
                if (model instanceof TradeInStandaloneGridLandingModel) {
                    postEvent((TradeInStandaloneGridLandingModel) model);
                } else {
                    postModel(model);
                }
            }
        };
    }

    /**
     * New callback per call; null models only hide loading.
     */
    private <T extends BaseModel> ModelCallback<T> orderSummaryHandler() {
        return model -> {
            hideLoading();
            if (model != null) {
                if (model instanceof XUPOrderSummaryScreenFragmentModel) {
                    postEvent((XUPOrderSummaryScreenFragmentModel) model);
                } else if (model instanceof MixedOrderSummaryScreenModel) {
                    MixedOrderSummaryScreenModel os = (MixedOrderSummaryScreenModel) model;
                    // Subscribers get only the event built from the mixed summary, never the
                    // summary model itself.
                    postEvent(os.buildScreenSwitcherEvent());
                } else {
                    // Every other non-null model is passed to postModel.
                    postModel(model);
                }
            }
        };
    }

    /**
     * New callback per call; models other than the payment method go to postModel unwrapped.
     */
    private <T extends BaseModel> ModelCallback<T> paymentModelHandler() {
        return model -> {
            hideLoading();
            if (model != null) {
                if (model instanceof ShopCheckoutPaymentMethodModel) {
                    ShopCheckoutPaymentMethodModel pm = (ShopCheckoutPaymentMethodModel) model;
                    // Posting the holder on eventBus directly means subscribers see the
                    // BaseModelHolder type, with the payment model inside it.
                    BaseModelHolder holder = new BaseModelHolder(pm);
                    eventBus.post(holder);
                } else {
                    postModel(model);
                }
            }
        };
    }

    /**
     * Every non-null model is posted: six types through a typed postEvent, any other through
     * postModel. ScreenLevelError and ErrorModel are tested separately, and ScreenLevelError comes
     * first.
     */
    private <T extends BaseModel> ModelCallback<T> screenLevelHandler() {
        return model -> {
            hideLoading();
            if (model != null) {
                if (model instanceof ScreenLevelError) {
                    postEvent((ScreenLevelError) model);
                } else if (model instanceof CommonShopLandingScreenModel) {
                    postEvent((CommonShopLandingScreenModel) model);
                } else if (model instanceof AddADeviceScreenModel) {
                    postEvent((AddADeviceScreenModel) model);
                } else if (model instanceof NsoLandingScreenModel) {
                    postEvent((NsoLandingScreenModel) model);
                } else if (model instanceof BusinessInternetLandingScreenModel) {
                    postEvent((BusinessInternetLandingScreenModel) model);
                } else if (model instanceof ErrorModel) {
                    postEvent((ErrorModel) model);
                } else {
                    postModel(model);
                }
            }
        };
    }

    /**
     * There is no null check: hideLoading runs, every instanceof test fails for null, and
     * postModel receives null.
     */
    private <T extends BaseModel> ModelCallback<T> landingModelHandler() {
        return model -> {
            hideLoading();
            if (model instanceof CommonShopLandingScreenModel) {
                postEvent((CommonShopLandingScreenModel) model);
            } else if (model instanceof LineDetailsLandingModel) {
                postEvent((LineDetailsLandingModel) model);
            } else if (model instanceof CommerceSalesChatUrlModel) {
                postEvent((CommerceSalesChatUrlModel) model);
            } else if (model instanceof ShopLandingScreenModel) {
                postEvent((ShopLandingScreenModel) model);
            } else {
                postModel(model);
            }
        };
    }

    /**
     * Takes Object, so a model that is neither BannerModel nor BaseModel fails the cast with
     * ClassCastException; null passes the cast and reaches the BaseModel overload of postModel.
     */
    private void handleBanner(Object model) {
        hideLoading();
        if (model instanceof BannerModel) {
            postModel((BannerModel) model);
        } else {
            postModel((BaseModel) model);
        }
    }
}
