/*
 * Sends transaction requests, built from maps or from request objects, and hands each result to
 * postModel, postEvent or postRawEvent, chosen by runtime type. Every public method first stores
 * its request with httpStackFactory.setRequestInfo. It then executes the action either with no
 * callbacks or with a pair: one of several success routers, plus either the inherited error
 * listener or one of the two error callbacks defined here. The constructor points httpStackFactory
 * at the given RequestEnvelope, so that one envelope carries every request. Every success router
 * calls hideLoading first, and all but cityListCallback drop a null model.
 */
package app.transactions.routing;

import com.fenlato.data.accessories.nse.NsePlanAllowanceScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.BaseMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.MVBVolleyError;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.transactions.CCCResponseScreenModel;
import com.fenlato.data.transactions.callandmessageblock.CallAndMessageBlockSuccessModel;
import com.fenlato.data.transactions.cwn.AALSelectCityListModel;
import com.fenlato.data.transactions.cwn.CWNChangeAreaCodeByStateAndCityScreenModel;
import com.fenlato.data.transactions.cwn.CWNResponseScreenModel;
import com.fenlato.data.transactions.cwn.ChangeWirelessNumberLandingScreenModel;
import com.fenlato.data.transactions.cwn.port_in.PortInDetailsScreenModel;
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceSimSelectionModel;
import com.fenlato.data.transactions.success_screen.SuccessScreenModel;
import com.fenlato.ui.util.MVBUtil;

import app.event.SessionTimeoutModel;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.model.callback.MvbImageLoader;
import app.context.RequestEnvelope;
import app.presenter2.BasePresenter;

import app.request.approval.ApprovalRequest;
import app.request.approval.ApprovalDetailsRequest;
import app.request.approval.BlockedLinesRequest;
import app.account.status.WirelessUserUpdateRequest;
import costcenter.request.ApprovalCostCenterRequest;
import costcenter.request.CostCenterRequest;
import costcenter.request.ManagerApprovalRequest2;
import app.lineupdate.AddressRequest;
import app.lineupdate.AreaCodeChangeRequest;
import account.change.AccountChangeRequest;

import screens.models.AddressFormModel;

import java.util.Map;

import eventbus.EventBus;

public class TransactionResultPresenter extends BasePresenter {
    private MvbImageLoader navigator;

    public TransactionResultPresenter(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope, MvbImageLoader navigator) {
        super(requestSender, eventBus, requestEnvelope);
        // Assigns the envelope to the inherited httpStackFactory field after super returns, so
        // every setRequestInfo and execute call below works on this envelope.
        this.httpStackFactory = requestEnvelope;
        this.navigator = navigator;
    }

    /**
     * Only NsePlanAllowanceScreenModel is posted as an event; every other non-null model goes to
     * postModel. Only fetchAllowanceMap reaches this router, through allowanceCallback.
     */
    private void routeAllowanceModel(BaseModel model) {
        hideLoading();
        if (model != null) {
            if (model instanceof NsePlanAllowanceScreenModel) {
                postEvent((NsePlanAllowanceScreenModel) model);
            } else {
                postModel(model);
            }
        }
    }

    private <T extends BaseModel> ModelCallback<T> allowanceCallback() {
        return model -> routeAllowanceModel(model);
    }

    /**
     * Written as an anonymous class, not as a separate routing method. After hideLoading, the two
     * city list models go to postRawEvent and anything else goes to postModel. There is no null
     * check, and because instanceof is false for null, a null result is passed on to postModel.
     */
    private <T extends BaseModel> ModelCallback<T> cityListCallback() {
        return new ModelCallback<T>() {
            @Override
            public void onResult(T result) {
                hideLoading();
                if (result instanceof CWNChangeAreaCodeByStateAndCityScreenModel || result instanceof AALSelectCityListModel) {
                    postRawEvent(result);
                } else {
                    postModel(result);
                }
            }
        };
    }

    /**
     * AddressFormModel is passed to postEvent without a cast, so it arrives typed as BaseModel;
     * other non-null models go to postModel. Only fetchGeneric uses this router.
     */
    private void routeGenericModel(BaseModel model) {
        hideLoading();
        if (model != null) {
            if (model instanceof AddressFormModel) {
                postEvent(model);
            } else {
                postModel(model);
            }
        }
    }

    private <T extends BaseModel> ModelCallback<T> genericCallback() {
        return model -> routeGenericModel(model);
    }

    /**
     * Error side of both city list fetches. After hideLoading, MVBUtil.isSessionTimedOut decides
     * the outcome: on a timeout a new SessionTimeoutModel is posted as a raw event, otherwise
     * postModel is called with null. Unlike errorCallback, it never builds an ErrorModel.
     */
    private <E extends MVBVolleyError> ModelCallback<E> sessionErrorCallback() {
        return new ModelCallback<E>() {
            @Override
            public void onResult(E error) {
                hideLoading();
                boolean sessionTimedOut = MVBUtil.isSessionTimedOut(error);
                if (sessionTimedOut) {
                    postRawEvent(new SessionTimeoutModel());
                } else {
                    postModel(null);
                }
            }
        };
    }

    /**
     * Used only by fetchSuccessMap. BannerModel goes to postModel, ScreenLevelError goes to
     * postEvent, and any other non-null model goes to postModel.
     */
    private void routeErrorBannerModel(BaseModel model) {
        hideLoading();
        if (model != null) {
            if (model instanceof BannerModel) {
                postModel((BannerModel) model);
            } else if (model instanceof ScreenLevelError) {
                postEvent((ScreenLevelError) model);
            } else {
                postModel(model);
            }
        }
    }

    private <T extends BaseModel> ModelCallback<T> errorBannerCallback() {
        return model -> routeErrorBannerModel(model);
    }

    /**
     * Banner, screen-level error and port-in models are checked first. After those, a
     * ScreenBaseModel whose resource id is "xupOrderSummaryScreen" sets a flag on the shared
     * BaseMaintCache instance and is then posted as an event. The id is null-checked before
     * equals, so a model without an id falls through to postModel instead of throwing. For
     * example, a ScreenBaseModel with id "otherScreen" fails the equals test and is passed to
     * postModel.
     */
    private void routeOrderSummaryModel(BaseModel model) {
        hideLoading();
        if (model != null) {
            if (model instanceof BannerModel) {
                postModel((BannerModel) model);
            } else if (model instanceof ScreenLevelError) {
                postEvent((ScreenLevelError) model);
            } else if (model instanceof PortInDetailsScreenModel) {
                postEvent((PortInDetailsScreenModel) model);
            } else if ((model instanceof ScreenBaseModel) && model.getResourceId() != null && model.getResourceId().equals("xupOrderSummaryScreen")) {
                // The flag is set on the shared cache before postEvent is called, so it is already
                // in place when that call starts.
                BaseMaintCache.getBaseMaintCacheInstance().setFromEditItem(true);
                postEvent(model);
            } else {
                postModel(model);
            }
        }
    }

    private <T extends BaseModel> ModelCallback<T> orderSummaryCallback() {
        return model -> routeOrderSummaryModel(model);
    }

    /**
     * ErrorModel, SuccessScreenModel, ChangeWirelessNumberLandingScreenModel and
     * EsimChangeDeviceSimSelectionModel go to postEvent, and other non-null models go to
     * postModel. Five public methods route their results through here, all paired with the
     * inherited error listener.
     */
    private void routeSuccessModel(BaseModel model) {
        hideLoading();
        if (model != null) {
            if (model instanceof ErrorModel) {
                postEvent((ErrorModel) model);
            } else if (model instanceof SuccessScreenModel) {
                postEvent((SuccessScreenModel) model);
            } else if (model instanceof ChangeWirelessNumberLandingScreenModel) {
                postEvent((ChangeWirelessNumberLandingScreenModel) model);
            } else if (model instanceof EsimChangeDeviceSimSelectionModel) {
                postEvent((EsimChangeDeviceSimSelectionModel) model);
            } else {
                postModel(model);
            }
        }
    }

    private <T extends BaseModel> ModelCallback<T> successCallback() {
        return model -> routeSuccessModel(model);
    }

    /**
     * Error side of the three approval-style fetches. After hideLoading, a session timeout posts a
     * new SessionTimeoutModel as a raw event. Any other error is replaced by a freshly built
     * ErrorModel passed to postModel, so the received error object itself is never posted.
     */
    private <E extends MVBVolleyError> ModelCallback<E> errorCallback() {
        return new ModelCallback<E>() {
            @Override
            public void onResult(E result) {
                hideLoading();
                boolean sessionTimedOut = MVBUtil.isSessionTimedOut(result);
                if (sessionTimedOut) {
                    postRawEvent(new SessionTimeoutModel());
                } else {
                    postModel(new ErrorModel(""));
                }
            }
        };
    }

    /**
     * Five types go to postEvent: CCCResponseScreenModel, CallAndMessageBlockSuccessModel,
     * CWNResponseScreenModel, ErrorModel and BannerModel. Here BannerModel becomes an event,
     * whereas routeErrorBannerModel and routeOrderSummaryModel send it to postModel. Any other
     * non-null model goes to postModel.
     */
    private void routeCallResultModel(BaseModel model) {
        hideLoading();
        if (model != null) {
            if (model instanceof CCCResponseScreenModel) {
                postEvent((CCCResponseScreenModel) model);
            } else if (model instanceof CallAndMessageBlockSuccessModel) {
                postEvent((CallAndMessageBlockSuccessModel) model);
            } else if (model instanceof CWNResponseScreenModel) {
                postEvent((CWNResponseScreenModel) model);
            } else if (model instanceof ErrorModel) {
                postEvent((ErrorModel) model);
            } else if (model instanceof BannerModel) {
                postEvent((BannerModel) model);
            } else {
                postModel(model);
            }
        }
    }

    private <T extends BaseModel> ModelCallback<T> callResultCallback() {
        return model -> routeCallResultModel(model);
    }

    /**
     * Stores the string map and executes with no callbacks, so no result from this call reaches
     * any router in this class.
     */
    public void clearStringMap(Action action, Map<String, String> body) {
        httpStackFactory.setRequestInfo(body);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Results go through routeOrderSummaryModel, the same router fetchAllowanceStrings uses; only
     * fetchAllowanceMap uses routeAllowanceModel.
     */
    public void fetchAllowance(Action action, Map<String, Object> request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithListeners(action, httpStackFactory, orderSummaryCallback(), createErrorListener());
    }

    public void fetchSuccessByAccountChange(Action action, AccountChangeRequest accountChangeRequest) {
        httpStackFactory.setRequestInfo(accountChangeRequest);
        executeActionWithListeners(action, httpStackFactory, successCallback(), createErrorListener());
    }

    public void fetchSuccessByStrings(Action action, Map<String, String> request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithListeners(action, httpStackFactory, successCallback(), createErrorListener());
    }

    public void fetchSuccessByObjects(Action action, Map<String, Object> request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithListeners(action, httpStackFactory, successCallback(), createErrorListener());
    }

    public void fetchSuccessByContact(Action action, AreaCodeChangeRequest areaCodeChangeRequest) {
        httpStackFactory.setRequestInfo(areaCodeChangeRequest);
        executeActionWithListeners(action, httpStackFactory, successCallback(), createErrorListener());
    }

    /**
     * The two cost center fetches differ only in request type. Both use callResultCallback with
     * the inherited error listener.
     */
    public void fetchCallResult(Action action, ApprovalCostCenterRequest costCenterRequest) {
        httpStackFactory.setRequestInfo(costCenterRequest);
        executeActionWithListeners(action, httpStackFactory, callResultCallback(), createErrorListener());
    }

    public void fetchCallResultC(Action action, CostCenterRequest costCenterRequest) {
        httpStackFactory.setRequestInfo(costCenterRequest);
        executeActionWithListeners(action, httpStackFactory, callResultCallback(), createErrorListener());
    }

    /**
     * Pairs callResultCallback with errorCallback. A failure that is not a session timeout
     * therefore becomes a new ErrorModel instead of going to the inherited error listener.
     */
    public void fetchManagerApprovalResult(Action action, ManagerApprovalRequest2 response) {
        httpStackFactory.setRequestInfo(response);
        executeActionWithListeners(action, httpStackFactory, callResultCallback(), errorCallback());
    }

    /**
     * Sends the update with no callbacks, so its response is not routed here.
     */
    public void sendWirelessUserUpdate(Action action, WirelessUserUpdateRequest request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Takes the same AddressRequest as fetchCityListForAddress and fetchCityListAgain but passes
     * no callbacks, so city list models are not routed from this call.
     */
    public void fetchCityList(Action action, AddressRequest request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Uses the city list pair of callbacks; fetchCityListAgain has an identical body.
     */
    public void fetchCityListForAddress(Action action, AddressRequest request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithListeners(action, httpStackFactory, cityListCallback(), sessionErrorCallback());
    }

    /**
     * A map-based variant that also routes through routeCallResultModel with the inherited error
     * listener.
     */
    public void fetchCallResultMap(Action action, Map<String, Object> request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithListeners(action, httpStackFactory, callResultCallback(), createErrorListener());
    }

    public void dismissContact(Action action, AreaCodeChangeRequest request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * The parameter is written as app.lineupdate.ApprovalRequest because the imported
     * ApprovalRequest, used by fetchApprovalResult, is a different type with the same simple name.
     */
    public void fetchErrorDetail(Action action, app.lineupdate.ApprovalRequest approvalRequest) {
        httpStackFactory.setRequestInfo(approvalRequest);
        executeActionWithListeners(action, httpStackFactory, callResultCallback(), errorCallback());
    }

    /**
     * The blocked-lines and approval-details fetches share callResultCallback and the inherited
     * error listener.
     */
    public void fetchBlockedLinesResult(Action action, BlockedLinesRequest request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithListeners(action, httpStackFactory, callResultCallback(), createErrorListener());
    }

    public void fetchApprovalDetailsResult(Action action, ApprovalDetailsRequest request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithListeners(action, httpStackFactory, callResultCallback(), createErrorListener());
    }

    public void fetchApprovalResult(Action action, ApprovalRequest approvalRequest) {
        httpStackFactory.setRequestInfo(approvalRequest);
        executeActionWithListeners(action, httpStackFactory, callResultCallback(), errorCallback());
    }

    public void fetchCityListAgain(Action action, AddressRequest request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithListeners(action, httpStackFactory, cityListCallback(), sessionErrorCallback());
    }

    /**
     * This is the only caller of genericCallback, so AddressFormModel results become events only
     * here.
     */
    public void fetchGeneric(Action action, Map<String, Object> request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithListeners(action, httpStackFactory, genericCallback(), createErrorListener());
    }

    /**
     * dismissMap, dismissMapA and dismissMapB have the same body: store the map, then execute with
     * no callbacks.
     */
    public void dismissMap(Action action, Map<String, Object> request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithBody(action, httpStackFactory);
    }

    public void fetchSuccessContact(Action action, AreaCodeChangeRequest areaCodeChangeRequest) {
        httpStackFactory.setRequestInfo(areaCodeChangeRequest);
        executeActionWithListeners(action, httpStackFactory, successCallback(), createErrorListener());
    }

    public void fetchAllowanceMap(Action action, Map<String, Object> request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithListeners(action, httpStackFactory, allowanceCallback(), createErrorListener());
    }

    /**
     * Routes through routeErrorBannerModel, not routeSuccessModel, so on this path
     * ScreenLevelError models become events and SuccessScreenModel goes to postModel.
     */
    public void fetchSuccessMap(Action action, Map<String, Object> request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithListeners(action, httpStackFactory, errorBannerCallback(), createErrorListener());
    }

    public void dismissMapA(Action action, Map<String, Object> request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithBody(action, httpStackFactory);
    }

    public void dismissMapB(Action action, Map<String, Object> request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Same router as fetchAllowance, but takes a string map instead of an object map.
     */
    public void fetchAllowanceStrings(Action action, Map<String, String> request) {
        httpStackFactory.setRequestInfo(request);
        executeActionWithListeners(action, httpStackFactory, orderSummaryCallback(), createErrorListener());
    }
}
