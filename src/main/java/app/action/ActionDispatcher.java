/*
 * Turns UI actions into requests and routes the typed responses onto the event bus. Each send
 * method writes its parameters into the one shared RequestEnvelope, then hands that envelope
 * either to executeActionWithBody with no callback from this class, or to
 * executeActionWithListeners with one of several result callbacks plus createErrorListener. Every
 * callback hides loading first, then tests the result's runtime type and forwards it through
 * eventBus2.post, sometimes inside a BaseModelHolder, or through the inherited postEvent or
 * postModel. Because the envelope is shared, filling and executing must happen together, and the
 * prepare methods return that same instance.
 */
package app.action;

import com.google.common.collect.ImmutableMap;
import com.fenlato.data.account.accountslist.account_redesign.account_details.AccountDetailsContainerModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerInlineError;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.feeds.FeedLandingModel;
import com.fenlato.ui.util.Logger;

import app.event.BaseModelHolder;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ImageRequestSender;
import app.model.callback.ModelCallback;

import app.paybill.model.AutoPayManageScreen;
import app.paybill.model.PayBillScreenModel;
import app.paybill.model.BillSummaryModel;
import app.paybill.model.PayBillHistoricalModel;
import app.paybill.model.PayBillHistoryModel;
import app.paybill.model.PayBillStepModel;
import app.paybill.model.PayBillConfirmationModel;
import app.paybill.model.PayBillSettingMenuModel;
import app.paybill.model.PayBillSettingsModel;
import app.paybill.model.PayBillTabsModel;
import app.paybill.model.QuickBillSummaryModel;
import app.paybill.model.PayBillStepScreen;
import app.paybill.model.PayBillAccountsScreen;
import app.paybill.model.HistoryItemsModel;

import app.paybill.model2.PayBillPaymentModel;
import app.paybill.model2.PayBillListModel;

import app.screen3.LineListScreenModel;
import app.screen3.LearnMoreScreenModel;
import app.screen3.DetailScreenModel;
import app.screen3.SearchScreenModel;

import app.invoice.InvoiceDetails;
import app.context.RequestEnvelope;
import app.presenter2.BasePresenter;
import eventbus.MessageBus;

import java.util.HashMap;
import java.util.Map;

/**
 *  Provides action and command initiating logic.
 */
public class ActionDispatcher extends BasePresenter {

  /**
   * Log tag passed to every Logger call in the result handlers below.
   */
  private static final String TAG8 = "h";

  ImageRequestSender requestSender;

  /**
   * Target of the direct post calls in the callbacks; results posted here skip postEvent and
   * postModel.
   */
  MessageBus eventBus2;

  /**
   * eventBus is handed to the superclass and also kept as eventBus2, so postEvent/postModel and
   * the direct eventBus2.post calls below receive the same bus instance.
   */
  public ActionDispatcher(DomainAwareRequestSender dataHubRequestSender,
                          eventbus.EventBus eventBus, ImageRequestSender imageRequestSender, RequestEnvelope httpStack) {

    // The execute, post and loading methods used throughout this class are inherited, so the
    // superclass needs the sender, bus and envelope before any send runs.
    super(dataHubRequestSender, eventBus, httpStack);

    // One envelope instance serves every request from this dispatcher: each send and prepare
    // method fills this object rather than a new one.
    this.httpStackFactory = httpStack;
    this.requestSender = imageRequestSender;
    this.eventBus2 = eventBus;
  }

  /**
   * Result handler for the notification, status, history, history list and history detail sends.
   * Matched models go onto eventBus2 unwrapped, except ErrorModel, which goes through postModel; a
   * null or unmatched result is dropped once loading is hidden.
   */
  private ModelCallback resultCallback = new ModelCallback() {
    @Override
    public void onResult(Object model) {

      // Runs before the null check, so the loading state is cleared even when nothing is posted.
      hideLoading();

        if (null != model) {

          // Each branch posts the model object itself; the casts in some branches do not change
          // what is posted.
          if (model instanceof PayBillSettingsModel) {

            eventBus2.post(model);
          }
          else if (model instanceof BillSummaryModel) {
            eventBus2.post(model);
          }
          else if (model instanceof AutoPayManageScreen) {

            AutoPayManageScreen model4 = (AutoPayManageScreen) model;
            eventBus2.post(model4);
          }
          else if (model instanceof PayBillSettingMenuModel) {

            PayBillSettingMenuModel model2 = (PayBillSettingMenuModel) model;
            eventBus2.post(model2);
          }
          else if (model instanceof PayBillPaymentModel) {

            PayBillPaymentModel model3 = (PayBillPaymentModel) model;
            eventBus2.post(model3);
          }
          else if (model instanceof ScreenLevelError || model instanceof BannerLevelError || model instanceof BannerInlineError) {

            eventBus2.post(model);
          }
          else if (model instanceof ErrorModel) {
       ErrorModel  errorModel = (ErrorModel) model;
       postModel(errorModel);
          }
        }
    }

  };

  /**
   * Used by the overview, summary, statement and tracking sends. Some types are wrapped in
   * BaseModelHolder before reaching eventBus2.post, others go straight to postEvent. Subscribers must
   * listen for the matching form. The first matching branch wins, and unmatched or null results
   * only hide loading.
   */
  private ModelCallback viewCallback = new ModelCallback() {
    @Override
    public void onResult(Object model) {

      hideLoading();

      if (null != model) {

        // Example: a BillSummaryModel arrives on the bus as a BaseModelHolder when it came through
        // this callback, but bare when it came through resultCallback, so the send method chosen
        // decides which subscriber sees it.
        if (model instanceof BillSummaryModel) {
          BillSummaryModel resultModel = (BillSummaryModel) model;
          BaseModelHolder modelHolder = new BaseModelHolder(resultModel);
          eventBus2.post(modelHolder);
        }
        else if (model instanceof PayBillHistoricalModel) {

          PayBillHistoricalModel resultModel = (PayBillHistoricalModel) model;
          BaseModelHolder modelHolder = new BaseModelHolder(resultModel);
          eventBus2.post(modelHolder);
        }
        else if (model instanceof PayBillHistoryModel) {

          PayBillHistoryModel resultModel = (PayBillHistoryModel) model;
          BaseModelHolder modelHolder = new BaseModelHolder(resultModel);
          eventBus2.post(modelHolder);
        }
        else if (model instanceof PayBillSettingsModel) {

          PayBillSettingsModel resultModel = (PayBillSettingsModel) model;
          BaseModelHolder modelHolder = new BaseModelHolder(resultModel);
          eventBus2.post(modelHolder);
        }
        else if (model instanceof PayBillSettingMenuModel) {

          PayBillSettingMenuModel resultModel = (PayBillSettingMenuModel) model;
          BaseModelHolder modelHolder = new BaseModelHolder(resultModel);
          eventBus2.post(modelHolder);
        }
        else if (model instanceof QuickBillSummaryModel){
          QuickBillSummaryModel resultModel = (QuickBillSummaryModel) model;
          postEvent(resultModel);
        }
        else if (model instanceof ErrorModel) {

          ErrorModel resultModel = (ErrorModel) model;
          BaseModelHolder modelHolder = new BaseModelHolder(resultModel);
          eventBus2.post(modelHolder);
        }
        else if (model instanceof PayBillStepScreen) {
          PayBillStepScreen resultModel = (PayBillStepScreen) model;
          postEvent(resultModel);
        }
        else if (model instanceof PayBillStepModel) {
          PayBillStepModel resultModel = (PayBillStepModel) model;
          postEvent(resultModel);
        }
         else if (model instanceof HistoryItemsModel){
           HistoryItemsModel resultModel = (HistoryItemsModel) model;
           postEvent(resultModel);
        }
        else if (model instanceof PayBillScreenModel){
          PayBillScreenModel resultModel = (PayBillScreenModel)model;
          BaseModelHolder modelHolder = new BaseModelHolder(resultModel);
          eventBus2.post(modelHolder);
        }
      }
    }
  };

  /**
   * Used only by sendProfileCallbackAction. instanceof is false for null, so a null result, like
   * any type other than QuickBillSummaryModel, is dropped after loading is hidden.
   */
  private ModelCallback inlineCallback = new ModelCallback() {
    @Override
    public void onResult(Object model) {

      hideLoading();

      if (model instanceof QuickBillSummaryModel) {

        QuickBillSummaryModel resultModel = (QuickBillSummaryModel) model;
        BaseModelHolder modelHolder = new BaseModelHolder(resultModel);
        eventBus2.post(modelHolder);
      }
    }
  };

  /**
   * Builds a new lambda on each call that forwards to onSuccessResult; only sendBillingAction uses
   * it.
   */
  private <T extends BaseModel> ModelCallback<T> successCallback() {

    return model -> onSuccessResult(model);
  }

  /**
   * One field instance, used only by sendCheckpointAction; results go to onSimpleResult.
   */
  private ModelCallback checkpointCallback = result -> onSimpleResult(result);

  /**
   * Shared by sendRecordAction and sendDetailsAction.
   */
  private ModelCallback detailsCallback = result -> onDetailsResult(result);

  /**
   * New lambda per call for the feed, feed refresh and feed load sends.
   */
  private <T extends BaseModel> ModelCallback<T> feedCallback() {

    return result -> onFeedResult(result);
  }


  /**
   * Only sendScreenSwitchAction uses this.
   */
  private <T extends BaseModel> ModelCallback<T> screenSwitchCallback() {

    return model -> onScreenSwitchResult(model);
  }

  /**
   * Used by both sendSearchAction and sendBillCompareAction, so search results pass through the
   * same screen-model checks.
   */
  private <T extends BaseModel> ModelCallback<T> billCompareCallback() {

    return model -> onBillCompareResult(model);
  }


  /**
   * A PayBillPaymentModel is not posted itself: the event returned by its buildScreenSwitcherEvent
   * goes onto eventBus2. Any other non-null model goes to postModel.
   */
  private void onScreenSwitchResult(BaseModel model) {

    hideLoading();

    if (null != model) {

      if (model instanceof PayBillPaymentModel) {

        PayBillPaymentModel paymentModel = (PayBillPaymentModel) model;
        eventBus2.post(paymentModel.buildScreenSwitcherEvent());
      }
      else {
        postModel(model);
      }
    }
  }


  /**
   * Routes the four screen3 models through postEvent; any other non-null model falls back to
   * postModel with an error-level log.
   */
  private void onBillCompareResult(BaseModel model) {

    hideLoading();

    if (null != model) {

      Logger.d(TAG8, "On Bill Compare success call back..");

      if (model instanceof LineListScreenModel) {

        LineListScreenModel lineListScreenModel = (LineListScreenModel) model;
        postEvent(lineListScreenModel);
      }
      else if (model instanceof LearnMoreScreenModel) {

        LearnMoreScreenModel learnMoreScreenModel = (LearnMoreScreenModel) model;
        postEvent(learnMoreScreenModel);
      }
      else if (model instanceof DetailScreenModel) {

        DetailScreenModel detailScreenModel = (DetailScreenModel) model;
        postEvent(detailScreenModel);
      }
      else if (model instanceof SearchScreenModel) {

        SearchScreenModel searchScreenModel = (SearchScreenModel) model;
        postEvent(searchScreenModel);
      }
      else {

        Logger.e(TAG8, "Result could not matched any model. Use base class to broadcast response.");
        postModel(model);
      }
    }
  }


  /**
   * Only PayBillTabsModel has its own branch; every other non-null model reaches postModel.
   */
  private void onSuccessResult(BaseModel model) {

    hideLoading();

    if (null != model) {

      Logger.d(TAG8, "On success call back..");

      if (model instanceof PayBillTabsModel) {

        PayBillTabsModel resultModel = (PayBillTabsModel) model;
        postEvent(resultModel);
      }
      else {
        Logger.e(TAG8, "Result could not matched any model. Use base class to broadcast response.");
        postModel(model);
      }
    }
  }

  /**
   * No null check is needed because instanceof is false for null. Anything other than
   * PayBillListModel, null included, is dropped after loading is hidden.
   */
  private void onSimpleResult(Object result) {

    hideLoading();

    if (result instanceof PayBillListModel) {

      PayBillListModel resultModel = (PayBillListModel) result;
      postEvent(resultModel);
    }
  }

  /**
   * Four types go through postEvent, while FeedLandingModel and ErrorModel go through postModel.
   * There is no fallback branch, so a result of any other type is dropped.
   */
  private void onDetailsResult(Object result) {

    hideLoading();

    if (null != result) {

      if (result instanceof PayBillConfirmationModel) {

        PayBillConfirmationModel confirmationModel = (PayBillConfirmationModel) result;
        postEvent(confirmationModel);
      }
      else if (result instanceof PayBillAccountsScreen) {

        PayBillAccountsScreen accountDetailsModel = (PayBillAccountsScreen) result;
        postEvent(accountDetailsModel);
      }

      else if (result instanceof PayBillTabsModel) {

        PayBillTabsModel accountDetailsModel = (PayBillTabsModel) result;
        postEvent(accountDetailsModel);
      }
      else if (result instanceof AccountDetailsContainerModel) {

        AccountDetailsContainerModel accountDetailsModel = (AccountDetailsContainerModel) result;
        postEvent(accountDetailsModel);
      }
      else if (result instanceof FeedLandingModel) {

        FeedLandingModel landingModel = (FeedLandingModel) result;
        postModel(landingModel);
      }
      else if (result instanceof ErrorModel) {

        ErrorModel errorStatus = (ErrorModel) result;
        postModel(errorStatus);
      }
    }
  }


  /**
   * Handles two distinct PayBillPaymentModel classes: the imported model2 type and the
   * app.datahub.model type, written out in full because the simple names clash. Both go through
   * postEvent; other non-null models fall back to postModel.
   */
  private void onFeedResult(BaseModel model) {

    hideLoading();

    if (null != model) {

      Logger.d(TAG8, "On success call back..");

      if (model instanceof PayBillSettingMenuModel) {

        PayBillSettingMenuModel resultModel = (PayBillSettingMenuModel) model;
        postEvent(resultModel);
      }
      else if (model instanceof PayBillPaymentModel) {
        PayBillPaymentModel statusModel = (PayBillPaymentModel) model;
        postEvent(statusModel);
      }

      else if (model instanceof app.datahub.model.PayBillPaymentModel) {
        app.datahub.model.PayBillPaymentModel statusModel = (app.datahub.model.PayBillPaymentModel) model;
        postEvent(statusModel);
      }
      else {

        Logger.e(TAG8, "Result could not matched any model. Use base class to broadcast response.");
        postModel(model);
      }
    }
  }

  /**
   * Used by sendStepAction. A null result passes the BaseModel cast and reaches postModel as null;
   * a non-null result that is not a BaseModel throws ClassCastException at the cast.
   */
  private void onBannerResult(Object result) {

    hideLoading();

    if (result instanceof BannerModel) {
      postModel((BannerModel) result);
    }
    else {
      postModel((BaseModel) result);
    }
  }

  /**
   * Pattern shared by every send method: fill the shared envelope with params, then execute. This
   * one uses executeActionWithBody, which takes no callback from this class. Keep the two steps
   * adjacent, since both act on the one shared envelope.
   */
  public void sendAccountAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithBody(action, httpStackFactory);
  }


  public void sendFeedAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    // Results go to onFeedResult; the listener from createErrorListener is passed as the second
    // handler.
    executeActionWithListeners(action, httpStackFactory, feedCallback(), createErrorListener());
  }


  public void sendBillAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithBody(action, httpStackFactory);
  }

  public void sendPaymentAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    // Same fill-and-execute with no callback as sendAccountAction.
    executeActionWithBody(action, httpStackFactory);
  }

  public void sendProfileAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithBody(action, httpStackFactory);
  }

  public void sendAlertAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithBody(action, httpStackFactory);
  }

  public void sendFeedRefreshAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    // Same routing as sendFeedAction and sendFeedLoadAction.
    executeActionWithListeners(action, httpStackFactory, feedCallback(), createErrorListener());
  }

  public void sendNotificationAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    // resultCallback posts matched models on eventBus2 without a BaseModelHolder wrapper.
    executeActionWithListeners(action, httpStackFactory, resultCallback, createErrorListener());
  }

  public void sendStatusAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithListeners(action, httpStackFactory, resultCallback, createErrorListener());
  }

  public void sendStepAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    // A new lambda per call sends the result to onBannerResult.
    executeActionWithListeners(action, httpStackFactory, result -> onBannerResult(result),
        createErrorListener());
  }

  public void sendOverviewAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);
    // viewCallback decides per result type whether the model is wrapped in BaseModelHolder.
    executeActionWithListeners(action, httpStackFactory, viewCallback, createErrorListener());
  }

  public void sendSummaryAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);
    executeActionWithListeners(action, httpStackFactory, viewCallback, createErrorListener());
  }


  public void sendRecordAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);
    // Same detailsCallback as sendDetailsAction.
    executeActionWithListeners(action, httpStackFactory, detailsCallback, createErrorListener());
  }

  public void sendDetailAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);
    executeActionWithBody(action, httpStackFactory);
  }

  public void sendProfileCallbackAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);
    // Only a QuickBillSummaryModel result is posted, wrapped in BaseModelHolder.
    executeActionWithListeners(action, httpStackFactory, inlineCallback, createErrorListener());
  }

  public void sendHelpAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);
    executeActionWithBody(action, httpStackFactory);
  }

  public void sendQueryAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);
    executeActionWithBody(action, httpStackFactory);
  }

  /**
   * Takes a HashMap rather than a Map but otherwise matches sendBillCompareAction, callback
   * included.
   */
  public void sendSearchAction(Action action, HashMap<String, Object> params) {

    httpStackFactory.setRequestInfo(params);
    executeActionWithListeners(action, httpStackFactory, billCompareCallback(),
        createErrorListener());
  }

  public void sendRefreshAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithBody(action, httpStackFactory);
  }

  public void sendScreenSwitchAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    // A payment result becomes a screen-switch event in onScreenSwitchResult.
    executeActionWithListeners(action, httpStackFactory, screenSwitchCallback(),
        createErrorListener());
  }

  public void sendCancelAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithBody(action, httpStackFactory);
  }

  public void sendBillCompareAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithListeners(action, httpStackFactory, billCompareCallback(),
        createErrorListener());
  }

  public void sendFeedLoadAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithListeners(action, httpStackFactory, feedCallback(), createErrorListener());
  }

  /**
   * Fills the envelope without executing and returns the shared instance, not a copy, the same one
   * every send on this dispatcher also fills.
   */
  public RequestEnvelope prepareRequest(Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    return httpStackFactory;
  }

  /**
   * Identical to prepareRequest.
   */
  public RequestEnvelope prepareSubmission(Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    return httpStackFactory;
  }

  /**
   * Same as prepareRequest but passes InvoiceDetails to the setRequestInfo overload that takes it.
   */
  public RequestEnvelope prepareRequestParams(InvoiceDetails downloadParam) {

    httpStackFactory.setRequestInfo(downloadParam);

    return httpStackFactory;
  }

  public void sendLogoutAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithBody(action, httpStackFactory);
  }

  public void sendHistoryAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithListeners(action, httpStackFactory, resultCallback, createErrorListener());
  }

  public void sendTrackingStepAction(Action action, String step, String userId) {

    // Guava's ImmutableMap.of rejects null keys and values, so a null step or userId throws
    // NullPointerException before any request is made. The timestamp is the current epoch
    // milliseconds as a decimal string; for example 1234 becomes "1234".
    Map<String, Object> params = ImmutableMap.of("userId", userId, "step", step, "timestamp",
        String.valueOf(System.currentTimeMillis()));

    httpStackFactory.setRequestInfo(params);

    // Results go through viewCallback, like the overview and statement sends.
    executeActionWithListeners(action, httpStackFactory, viewCallback, createErrorListener());
  }

  public void sendTrackingEventAction(Action action, String step, String userId) {

    // Builds the same map as sendTrackingStepAction; the two methods differ only by name.
    Map<String, Object> params = ImmutableMap.of("userId", userId, "step", step, "timestamp",
        String.valueOf(System.currentTimeMillis()));

    httpStackFactory.setRequestInfo(params);

    executeActionWithListeners(action, httpStackFactory, viewCallback, createErrorListener());
  }

  public void sendBillingAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    // successCallback sends PayBillTabsModel to postEvent and all other non-null models to
    // postModel.
    executeActionWithListeners(action, httpStackFactory, successCallback(), createErrorListener());
  }

  public void sendLoginAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithBody(action, httpStackFactory);
  }


  public void sendTokenAction(Action action, ImmutableMap<String, String> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithBody(action, httpStackFactory);
  }

  public void sendSessionAction(Action action, ImmutableMap<String, String> params) {

    httpStackFactory.setRequestInfo(params);

    // Same fill-and-execute as sendTokenAction.
    executeActionWithBody(action, httpStackFactory);
  }

  public void sendCheckpointAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    // checkpointCallback posts only PayBillListModel results.
    executeActionWithListeners(action, httpStackFactory, checkpointCallback, createErrorListener());
  }



  public void sendDetailsAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    // Results route through onDetailsResult, which has no fallback for unmatched types.
    executeActionWithListeners(action, httpStackFactory, detailsCallback, createErrorListener());
  }

  public void sendHistoryListAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithListeners(action, httpStackFactory, resultCallback, createErrorListener());
  }

  public void sendHistoryDetailAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithListeners(action, httpStackFactory, resultCallback, createErrorListener());
  }

  public void sendAccountSettingsAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithBody(action, httpStackFactory);
  }


  public void sendPreferencesAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);

    executeActionWithBody(action, httpStackFactory);
  }

  public void sendStatementAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);
    // viewCallback is shared with the overview, summary and tracking sends.
    executeActionWithListeners(action, httpStackFactory, viewCallback, createErrorListener());
  }

  public void sendStatementDetailAction(Action action, Map<String, Object> params) {

    httpStackFactory.setRequestInfo(params);
    executeActionWithListeners(action, httpStackFactory, viewCallback, createErrorListener());
  }

  public void sendContentTypeAction(Action action, Map<String, Object> params) {
    // Sets the content type on the caller's Action object before the request runs, so the change
    // stays on that object after the call.
    action.setContentType("application/json");
    httpStackFactory.setRequestInfo(params);
    executeActionWithBody(action, httpStackFactory);
  }

  public void sendDismissAction(Action action, Map<String, Object> params) {
    // Plain fill-and-execute with no content-type change, unlike sendContentTypeAction.
    httpStackFactory.setRequestInfo(params);
    executeActionWithBody(action, httpStackFactory);
  }

}
