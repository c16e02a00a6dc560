/*
 * Sends app requests through one shared RequestEnvelope and turns their responses into events for
 * screens. Each public submit method stores one payload on the envelope, then calls either
 * executeActionWithListeners with a result callback and an error listener, or
 * executeActionWithBody with no callback from this class. Callback results first hide the loading
 * indicator, then are routed by type. handleResult uses instanceof checks. The other handlers
 * route by the model's simple class name through dispatchGeneralModel and then dispatchXupModel,
 * with postModel as the last fallback. routeAction chooses between posting an event, opening a web
 * screen and sending a request, based on the action's resource id.
 */
package app.dispatch.actions;

import android.content.Context;

import com.android.volley.toolbox.NetworkImageView;
import com.google.common.collect.ImmutableMap;
import com.fenlato.data.accessories.cloud.CloudStoragePlanScreenModel;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.ShopLineListPaginationScreenModel;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.ShopMtnSearchScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.AccountDetailsContainerModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.AccountDetailsScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CpcLearnMoreModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.SeeAllLinesPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.ARFAcctAddFeaturesScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.ARFAcctCurrentFeaturesScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxSelectLineSearchModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxSelectLinesChargesModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListFilterModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.SearchResultsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_actions.LinesActionsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.LineDetailsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneGridProductsListModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneGridProductsListPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XUPGridLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductsScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductsScreenPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesListPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesListSearchModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewFeatureModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewReviewsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewSpecificationsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendations.XupRecommendationsListPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.common.WebAction;
import com.fenlato.data.publicsafety.PublicSafetyModel;
import com.fenlato.data.transactions.add_or_remove_features.ARFResponseScreenModel;
import com.fenlato.data.transactions.success_screen.SuccessScreenModel;
import com.fenlato.ui.util.Logger;

import app.account.update.AccountUpdateRequest;
import app.account.upgrade.LineUpgradeInfo;
import app.billing.request.BillingRequest;
import app.context.RequestEnvelope;
import app.event.ActionHolder;
import app.event.ScreenSwitcherEvent;
import app.forwarding.model.GroupForwardingInfoModel;
import app.miberel.GaldeRiaDetailsModel;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.model.callback.MvbImageLoader;
import app.model.selection.GroupSpinnerModel;
import app.mtn.MtnBodyRequest;
import app.mtn.MtnChangeRequest;
import app.mtn.MtnRequest;
import app.mtn.MtnUpdateRequest;
import app.mtn.UpgradeEligibilityRequest;
import app.paybill.model.PayBillAccountsScreen;
import app.presenter2.BasePresenter;
import app.request4.MobileStatusRequest;
import app.request4.PasswordResetRequest;
import app.request4.TransactionStatusRequest;
import app.subscriber.PlanSubscriberRequest;
import app.subscriber.SearchRequest;
import app.subscriber.SubscriberRequest;
import device.upgrade.UpgradeEligibility;
import devicerequest.DeviceRequest;
import eventbus.EventBus;
import update.ProfileUpdateRequest;
import request.PlanChangeRequest;
import request.ServiceSearchRequest;
import request.StepRequest;
import request.UserAccountInfo;
import request.UserAccountRequest;
import screen.RouteScreen;
import text.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * BasePresenter supplies the execute, postEvent, postModel, hideLoading and createErrorListener
 * calls used throughout, since none of them is declared here; this class adds the payload setup
 * and the result routing.
 */
public class ActionDispatcher extends BasePresenter {

  private static final String TAG = "e";
  /**
   * Set once at construction and used only by loadImage and loadImageWithFallback, which hand the
   * target view and URL straight to it.
   */
  private MvbImageLoader imageLoader;
  /**
   * A single callback instance, built when the dispatcher is created and reused by every
   * submitMapWithImageHandler call. Unlike the handlers from the get methods below, it is a raw
   * ModelCallback and routes through handleResult, which also accepts results that are not
   * BaseModel and is the only path that checks for ScreenLevelError.
   */
  private ModelCallback objectHandler = (result) -> handleResult(result);

  public ActionDispatcher(DomainAwareRequestSender mobilityBridge,
                          EventBus eventSender,
                          RequestEnvelope httpStackFactory,
                          MvbImageLoader imageLoader) {
    // Java requires the superclass to be built first; httpStackFactory is an inherited field, set
    // here so every submit method shares this one envelope.
    super(mobilityBridge, eventSender);
    this.httpStackFactory = httpStackFactory;
    this.imageLoader = imageLoader;
  }

  private void handleResult(Object result) {

    // The loading indicator is hidden before any check, so a null result still clears it even
    // though nothing is posted.
    hideLoading();

    if (result == null) {
      return;
    }

    // Tested before every other type and returns early, so a ScreenLevelError is posted once and
    // skips the chain below.
    if (result instanceof ScreenLevelError) {
      postEvent((ScreenLevelError) result);
      return;
    }

    // The casts change only the static argument type that picks a postEvent overload at compile
    // time; the posted object is the same instance. Any other non-null result is posted as a plain
    // Object.
    if (result instanceof ErrorModel) {
      postEvent((ErrorModel) result);
    } else if (result instanceof XUPGridLandingScreenModel) {
      postEvent((XUPGridLandingScreenModel) result);
    } else if (result instanceof XupListProductsScreenModel) {
      postEvent((XupListProductsScreenModel) result);
    } else {
      postEvent(result);
    }
  }

  /**
   * Each of these three factories builds a new lambda on every call, and T is inferred from the
   * call site, so one factory fits any BaseModel subtype. This one is used only by
   * submitMapWithCloudHandler.
   */
  private <T extends BaseModel> ModelCallback<T> getCloudHandler() {
    return (result) -> handleCloudModel(result);
  }

  /**
   * Used only by submitMapRequest.
   */
  private <T extends BaseModel> ModelCallback<T> getOrderSummaryHandler() {
    return (result) -> handleOrderSummaryModel(result);
  }

  /**
   * Used by most of the submit methods that pass listeners.
   */
  private <T extends BaseModel> ModelCallback<T> getDefaultHandler() {
    return (result) -> handleModel(result);
  }

  private void handleCloudModel(BaseModel baseModel) {

    hideLoading();

    // Only a CloudStoragePlanScreenModel is posted directly here; any other non-null model goes
    // through the name-based routing, and a null result only hides the indicator.
    if (baseModel instanceof CloudStoragePlanScreenModel) {
      postEvent((CloudStoragePlanScreenModel) baseModel);
    } else if (baseModel != null) {
      dispatchGeneralModel(baseModel);
    }
  }

  private void handleOrderSummaryModel(BaseModel baseModel) {
    hideLoading();
    // Same pattern as handleCloudModel, with XUPOrderSummaryScreenFragmentModel as the one type
    // posted directly.
    if (baseModel instanceof XUPOrderSummaryScreenFragmentModel) {
      postEvent((XUPOrderSummaryScreenFragmentModel) baseModel);
    } else if (baseModel != null) {
      dispatchGeneralModel(baseModel);
    }
  }

  private void handleModel(BaseModel baseModel) {

    hideLoading();

    // No type is singled out: every non-null model goes straight to the name-based routing.
    if (baseModel != null) {
      dispatchGeneralModel(baseModel);
    }
  }

  // Routes by simple class name; unmatched models fall through to the XUP routing
  private <T extends BaseModel> void dispatchGeneralModel(T result) {

    // Matching uses the runtime class's simple name. A subclass of a listed model therefore has
    // its own name and falls to the default, and classes with the same simple name in different
    // packages share a case. Each case's cast must hold for the class its label names, or it
    // throws ClassCastException before postEvent runs.
    switch (result.getClass().getSimpleName()) {
      case "ErrorModel":
        postEvent((ErrorModel) result);
        break;
      case "AccountDetailsContainerModel":
        postEvent((AccountDetailsContainerModel) result);
        break;
      case "AccountsPaginationModel":
        postEvent((AccountsPaginationModel) result);
        break;
      case "AccountDetailsScreenModel":
        postEvent((AccountDetailsScreenModel) result);
        break;
      case "SearchResultsModel":
        postEvent((SearchResultsModel) result);
        break;
      case "JaxPaginationModel":
        postEvent((JaxPaginationModel) result);
        break;
      case "JaxSelectLinesChargesModel":
        postEvent((JaxSelectLinesChargesModel) result);
        break;
      case "JaxSelectLineSearchModel":
        postEvent((JaxSelectLineSearchModel) result);
        break;
      case "LineListFilterModel":
        postEvent((LineListFilterModel) result);
        break;
      case "PayBillAccountsListModel":
        postEvent((PayBillAccountsScreen) result);
        break;
      case "LineListModel":
        postEvent((LineListModel) result);
        break;
      case "LineListPaginationModel":
        postEvent((LineListPaginationModel) result);
        break;
      case "LineDetailsModel":
        postEvent((LineDetailsModel) result);
        break;
      case "LineDetailsLandingModel":
        postEvent((LineDetailsLandingModel) result);
        break;
      case "LinesActionsModel":
        postEvent((LinesActionsModel) result);
        break;
      case "ARFAcctAddFeaturesScreenModel":
        postEvent((ARFAcctAddFeaturesScreenModel) result);
        break;
      case "ARFAcctCurrentFeaturesScreenModel":
        postEvent((ARFAcctCurrentFeaturesScreenModel) result);
        break;
      case "SeeAllLinesPaginationModel":
        postEvent((SeeAllLinesPaginationModel) result);
        break;
      case "SuccessScreenModel":
        postEvent((SuccessScreenModel) result);
        break;
      case "GaldeRiaDetailsScreenModel":
        postEvent((GaldeRiaDetailsModel) result);
        break;
      case "GroupForwardingInfoModel":
        postEvent((GroupForwardingInfoModel) result);
        break;
      case "ARFResponseScreenModel":
        postEvent((ARFResponseScreenModel) result);
        break;
      case "TradeInStandaloneGridProductsListModel":
        postEvent((TradeInStandaloneGridProductsListModel) result);
        break;
      case "GroupInfoModel":
        postEvent((GroupSpinnerModel) result);
        break;
      case "SimultRingInitModel":
        postEvent((RouteScreen) result);
        break;
      // Names not listed here get a second lookup in dispatchXupModel; postModel is used only
      // after both switches miss.
      default:
        dispatchXupModel(result);
        break;
    }

  }

  private <T extends BaseModel> void dispatchXupModel(T result) {
    // Reached only from the default of dispatchGeneralModel, so a name listed in both tables would
    // always be taken by the first.
    switch (result.getClass().getSimpleName()) {
      case "XupQuickViewFeatureModel":
        postEvent((XupQuickViewFeatureModel) result);
        break;
      case "XupQuickViewLandingScreenModel":
        postEvent((XupQuickViewLandingScreenModel) result);
        break;
      case "XupQuickViewSpecificationsModel":
        postEvent((XupQuickViewSpecificationsModel) result);
        break;
      case "XupQuickViewReviewsModel":
        postEvent((XupQuickViewReviewsModel) result);
        break;
      case "TradeInStandaloneGridProductsListPaginationModel":
        postEvent((TradeInStandaloneGridProductsListPaginationModel) result);
        break;
      case "TorneRioLinesListSearchModel":
        postEvent((TorneRioLinesListSearchModel) result);
        break;
      case "TorneRioLinesListPaginationModel":
        postEvent((TorneRioLinesListPaginationModel) result);
        break;
      case "XupListProductsScreenPaginationModel":
        postEvent((XupListProductsScreenPaginationModel) result);
        break;
      case "ShopMtnSearchScreenModel":
        postEvent((ShopMtnSearchScreenModel) result);
        break;
      case "XupListProductsScreenModel":
        postEvent((XupListProductsScreenModel) result);
        break;
      case "XupRecommendationsListPaginationModel":
        postEvent((XupRecommendationsListPaginationModel) result);
        break;
      case "ShopLineListPaginationScreenModel":
        postEvent((ShopLineListPaginationScreenModel) result);
        break;
      // Any model whose simple name neither switch lists ends up in postModel.
      default:
        postModel(result);
        break;
    }
  }

  private void openWebViewScreen(Action action) {

    // Wraps the action in a new PublicSafetyModel only to build a screen-switch event from it; no
    // request is sent.
    PublicSafetyModel model = new PublicSafetyModel();
    model.setAction(action);
    ScreenSwitcherEvent event = model.buildScreenSwitcherEvent();
    // Posted straight on the inherited eventBus rather than through postEvent, and the loading
    // indicator is not touched.
    eventBus.post(event);

  }

  public void submitTcRequest(Action action, PasswordResetRequest logonRequest) {
    // This is the pattern shared by every submit method. The payload is stored on the shared
    // envelope, and then that same envelope is passed to the execute call, so the set must come
    // first and both calls must keep this order.
    httpStackFactory.setRequestInfo(logonRequest);
    // Results reach handleModel through the default handler; the listener from createErrorListener
    // is passed alongside for failures.
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitMapRequest( Action action , Map<String,Object> requestMap ){
    httpStackFactory.setRequestInfo(requestMap);
    // Differs from submitMapRequestDefault only in its handler: an
    // XUPOrderSummaryScreenFragmentModel result is posted directly instead of being routed by
    // name.
    executeActionWithListeners(action, httpStackFactory, getOrderSummaryHandler(), createErrorListener());
  }

  public void submitMapRequestDefault( Action action ,Map<String,Object> requestMap ){
    httpStackFactory.setRequestInfo(requestMap);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }


  public void fetchResourceUrl(String url, LineUpgradeInfo _LineUpgrade) {

    httpStackFactory.setRequestInfo(_LineUpgrade);
    // Builds a fresh Action that carries only the given resource URL, so nothing from another
    // action goes with this request.
    Action action = new Action();
    action.setResourceUrl(url);
    executeActionWithBody(action, httpStackFactory);
  }

  public void submitWcRequest(Action proceedAction, LineUpgradeInfo changeTheData) {

    httpStackFactory.setRequestInfo(changeTheData);
    executeActionWithBody(proceedAction, httpStackFactory);
  }


  public void openWebAction2(WebAction webAction, Context _context) {

    // Delegates unchanged to the inherited openWebAction.
    openWebAction(webAction, _context);
  }

  public void submitMapWithImageHandler(Action action, Map<String, Object> requestParams) {
    httpStackFactory.setRequestInfo(requestParams);
    // Uses the shared objectHandler instead of a fresh generic handler, so results reach
    // handleResult and its instanceof routing.
    executeActionWithListeners(action, httpStackFactory, objectHandler, createErrorListener());
  }


  public void submitRcRequest(Action action, BillingRequest billingRequest) {
    httpStackFactory.setRequestInfo(billingRequest);
    // No callback from this class is passed here, and the handlers are private, so results of this
    // call and of every other executeActionWithBody call never pass through them.
    executeActionWithBody(action, httpStackFactory);
  }

  public void submitRequestInfo(Action action) {
    // The payload is the action's own request info, sent as it stands; submitActionRequestInfo
    // performs exactly the same steps.
    httpStackFactory.setRequestInfo(action.getRequestInfo());
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitPcBRequest(Action action, UserAccountInfo userAccountInfo) {
    httpStackFactory.setRequestInfo(userAccountInfo);
    executeActionWithBody(action, httpStackFactory);
  }

  public void submitOdRequest(Action action, DeviceRequest deviceRequest) {
    httpStackFactory.setRequestInfo(deviceRequest);
    executeActionWithBody(action, httpStackFactory);
  }

  public void submitActionRequestInfo(Action action) {
    httpStackFactory.setRequestInfo(action.getRequestInfo());
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void showCpcLearnMore(CpcLearnMoreModel cpcLearnMoreModel) {
    // Posts the given model directly, with no request and no change to the loading indicator.
    postModel(cpcLearnMoreModel);
  }

  public void submitOdRequestWithHandler(Action action, DeviceRequest deviceRequest) {
    httpStackFactory.setRequestInfo(deviceRequest);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitPcCRequestWithHandler(Action action, PlanChangeRequest planChangeRequest) {
    httpStackFactory.setRequestInfo(planChangeRequest);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitPcCRequest(Action action, PlanChangeRequest planChangeRequest) {
    httpStackFactory.setRequestInfo(planChangeRequest);
    executeActionWithBody(action, httpStackFactory);
  }

  public void submitStringMapRequest(Action action, Map<String, String> requestParams) {
    httpStackFactory.setRequestInfo(requestParams);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitMapWithBody(Action action, Map<String,Object> requestParams) {
    httpStackFactory.setRequestInfo(requestParams);
    executeActionWithBody(action, httpStackFactory);
  }

  public void submitMapWithHandler(Action action, Map<String,Object> requestParams) {
    httpStackFactory.setRequestInfo(requestParams);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitPcBRequestWithHandler(Action action, UserAccountInfo _userAccountInfo) {
    httpStackFactory.setRequestInfo(_userAccountInfo);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitPcARequestWithHandler(Action action, UserAccountRequest userAccountRequest) {
    httpStackFactory.setRequestInfo(userAccountRequest);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void loadImage(NetworkImageView networkImageView, String url) {
    imageLoader.loadNetworkImage(networkImageView, url, "");
  }

  public void loadImageWithFallback(NetworkImageView networkImageView, String url, String fallback) {
    imageLoader.loadNetworkImage(networkImageView, url, fallback);
  }

  public void routeAction(Action action, UserAccountInfo userAccountInfo) {

    // The branches are tested in order on the resource id and only one can run; an id that matches
    // none of them falls through, and the method does nothing. PAB sends no request: the action is
    // wrapped in an ActionHolder and posted.
    if (StringUtils.isEqual("PAB", action.getResourceId())) {
      postEvent(new ActionHolder(action));
    } else if (StringUtils.isEqual("editBillingAddress", action.getResourceId()) ||
        StringUtils.isEqual("editPlanChange", action.getResourceId()) ||
        StringUtils.isEqual("jaxLanding", action.getResourceId())) {

      // These three ids send the userAccountInfo object itself as the payload, unlike the feed ids
      // below, which copy fields from it into a map.
      httpStackFactory.setRequestInfo(userAccountInfo);
      executeActionWithBody(action, httpStackFactory);
    } else if (StringUtils.isEqual("WEB_VIEW", action.getResourceId())) {
      // WEB_VIEW opens a screen locally and uses neither userAccountInfo nor a network call.
      openWebViewScreen(action);
    } else if ("CUI_FEED".equals(action.getResourceId())
            || "CD_FEED".equals(action.getResourceId())
            || "ARF_FEED".equals(action.getResourceId())
            || "CPC_FEED".equals(action.getResourceId())
            || "XUP_FEED".equals(action.getResourceId())
            || "DPA".equals(action.getResourceId())
            || "DPR".equals(action.getResourceId())
            || "feedbackFeedCardScreen".equals(action.getResourceId())
            || "pfbFeedCardScreen".equals(action.getResourceId())
            || "AALFeedCardScreen".equals(action.getResourceId())
            || "bankruptcyFeedCardScreen".equals(action.getResourceId())
            || "TRADEIN_FEED".equals(action.getResourceId())
            || "NSOFeedCardScreen".equals(action.getResourceId())
            || "CPOFeedCardScreen".equals(action.getResourceId())
            || "biLTEFeedCardScreen".equals(action.getResourceId())
            || "SHOP".equals(action.getResourceId())
            || "QBP".equals(action.getResourceId())
            || "acctLevelRewardsFeedCardScreen".equals(action.getResourceId())
            || "vzmc".equals(action.getResourceId())) {

      // Stays empty for actions that carry no request info, so the keys added below then make up
      // the whole payload.
      Map<String, Object> requestMap = new HashMap<>();

      if (action.getRequestInfo() != null) {
        // Java assigns the reference here, so the puts below write into the action's own map, and
        // those keys stay on the action after the call.
        requestMap = action.getRequestInfo();
      }

      // Flag pfb feed requests
      if ("pfbFeedCardScreen".equals(action.getResourceId())) {
        // Only this one id adds the indicator, and it is stored as the string "true", not a
        // Boolean.
        requestMap.put("pfbFeedIndicator", "true");
      }

      // Append user, account and timestamp parameters
      requestMap.put("userId", userAccountInfo.getUserId());
      // Like the userId line above, this dereferences userAccountInfo, so it must be non-null for
      // every feed id, while the other branches never dereference it. Map.put replaces any userId,
      // accountNo or timestamp entry the action already carried.
      requestMap.put("accountNo", userAccountInfo.getAccountNo());
      // Read from the clock on each call, so two sends of the same action carry different values;
      // a reading of 42 milliseconds would be sent as "42".
      requestMap.put("timestamp", String.valueOf(System.currentTimeMillis()));

      httpStackFactory.setRequestInfo(requestMap);
      executeActionWithBody(action, httpStackFactory);
    }
  }

  public void submitAccountTotals(Action action, String accountNo, String userId, String totalLines) {
    // Guava's ImmutableMap.of throws NullPointerException for a null value, so accountNo, userId
    // and totalLines must all be non-null. The resulting map cannot be changed by anything it is
    // handed to, and it iterates in the order written.
    Map<String, Object> familyMap = ImmutableMap.of("accountNo", accountNo,
        "timestamp", String.valueOf(System.currentTimeMillis()), "userId", userId, "totalLines", totalLines);
    httpStackFactory.setRequestInfo(familyMap);
    executeActionWithBody(action, httpStackFactory);

  }

  public void submitStepRequest(Action action, String _step, String _userId) {

    // An empty step returns before anything is set or sent, so the envelope keeps whatever payload
    // it already had.
    if (StringUtils.isEmpty(_step)) {
      return;
    }

    // The same ImmutableMap rule applies as in submitAccountTotals, so _userId must be non-null;
    // the step is already known to pass the emptiness check.
    final Map<String,Object> stepMap = ImmutableMap.of("step", _step,
       "timestamp", String.valueOf(System.currentTimeMillis()), "userId", _userId);

    httpStackFactory.setRequestInfo(stepMap);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void sendApiCall(Action action, Map<String, Object> requestMap) {
    // Logs at debug level under TAG before the payload is set; nothing from the request itself is
    // logged.
    Logger.d(TAG, "Initiated api call...");
    httpStackFactory.setRequestInfo(requestMap);
    executeActionWithBody(action, httpStackFactory);
  }

  /** Called by web screens once their page has finished loading: closes the loading indicator. */
  public void onPageLoaded() {
    hideLoading();
  }

  public void submitMapWithDefaultHandler(Action action, Map<String, Object> request) {
    httpStackFactory.setRequestInfo(request);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitStringMapFireAndForget(Action action, Map<String, String> requestParams) {
    httpStackFactory.setRequestInfo(requestParams);
    executeActionWithBody(action, httpStackFactory);
  }

  public void submitQcRequest(Action action, AccountUpdateRequest accountUpdateRequest) {

    httpStackFactory.setRequestInfo(accountUpdateRequest);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitPdRequest(Action action, ProfileUpdateRequest profileUpdateRequest) {
    httpStackFactory.setRequestInfo(profileUpdateRequest);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitMapWithCloudHandler(Action action, Map<String, Object> request) {
    httpStackFactory.setRequestInfo(request);
    // This is the only caller of getCloudHandler: a CloudStoragePlanScreenModel result is posted
    // directly, and anything else is routed by name.
    executeActionWithListeners(action, httpStackFactory, getCloudHandler(), createErrorListener());
  }

  public void submitScBRequest(Action action, SubscriberRequest subscriberRequest) {
    httpStackFactory.setRequestInfo(subscriberRequest);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitScCRequest(Action action, SearchRequest searchRequest) {
    httpStackFactory.setRequestInfo(searchRequest);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitScARequest(Action action, PlanSubscriberRequest planSubscriberRequest) {
    httpStackFactory.setRequestInfo(planSubscriberRequest);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitMapOnly(Action action, Map<String, Object> requestParams) {
    httpStackFactory.setRequestInfo(requestParams);
    executeActionWithBody(action, httpStackFactory);
  }

  public void submitStringMapOnly(Action action, Map<String, String> requestParams) {
    httpStackFactory.setRequestInfo(requestParams);
    executeActionWithBody(action, httpStackFactory);
  }

  public void submitTcARequest(Action action, TransactionStatusRequest statusRequest) {
    httpStackFactory.setRequestInfo(statusRequest);
    executeActionWithBody(action, httpStackFactory);
  }

  public void submitTcBRequest(Action action, MobileStatusRequest statusRequest) {
    httpStackFactory.setRequestInfo(statusRequest);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitUcRequest(Action action, UpgradeEligibility upgradeEligibility) {

    httpStackFactory.setRequestInfo(upgradeEligibility);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  public void submitPcDRequest(Action action, ServiceSearchRequest ssRequest) {

    httpStackFactory.setRequestInfo(ssRequest);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }


  public void submitPcERequest(Action action, StepRequest stepRequest) {

    httpStackFactory.setRequestInfo(stepRequest);
    executeActionWithListeners(action, httpStackFactory, getDefaultHandler(), createErrorListener());
  }

  /**
   * This and the four methods below it each send their request object as the whole payload through
   * executeActionWithBody, with no callback.
   */
  public void submitVcARequest(Action action, MtnRequest mtnRequest) {

    httpStackFactory.setRequestInfo(mtnRequest);
    executeActionWithBody(action, httpStackFactory);
  }

  public void submitVcBRequest(Action action, UpgradeEligibilityRequest requestModel) {
    httpStackFactory.setRequestInfo(requestModel);
    executeActionWithBody(action, httpStackFactory);
  }

  public void submitVcCRequest(Action action, MtnUpdateRequest mtnUpdateRequest) {

    httpStackFactory.setRequestInfo(mtnUpdateRequest);
    executeActionWithBody(action, httpStackFactory);
  }

  public void submitVcDRequest(Action action, MtnChangeRequest mtnChangeRequest) {

    httpStackFactory.setRequestInfo(mtnChangeRequest);
    executeActionWithBody(action, httpStackFactory);
  }

  public void submitVcERequest(Action action, MtnBodyRequest mtnChangeRequest) {

    httpStackFactory.setRequestInfo(mtnChangeRequest);
    executeActionWithBody(action, httpStackFactory);
  }


}
