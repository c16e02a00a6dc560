/*
 * Presenter that sends network requests for line search, price plan info and effective dates, and
 * reports the results on the event bus. Each public method builds an Action with a resource URL,
 * and sometimes a resource id and content type, then hands it to an inherited execute method.
 * Callbacks from the three private factory methods route results to handlers, and each handler
 * hides the loading indicator first. A null success result is replaced by a fallback: an empty
 * line list, or a price plan model flagged as an error alert. Session errors post either a timeout
 * event or a null model.
 */
package businessline;

import com.google.common.collect.ImmutableMap;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.MVBVolleyError;
import com.fenlato.data.jax.JaxBusinessLineListModel;
import com.fenlato.data.jax.JaxPricePlanModel;
import com.fenlato.data.plan.JaxLandingModel;
import com.fenlato.ui.util.MVBUtil;

import app.businessline.LineListResponseHandler;
import app.context.RequestEnvelope;
import app.event.SessionTimeoutModel;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.presenter2.BasePresenter;
import eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

@Instrumented
public class BusinessLineLoader extends BasePresenter {

  public BusinessLineLoader(DomainAwareRequestSender requestSender, EventBus eventBus,
      RequestEnvelope requestEnvelope) {
    super(requestSender, eventBus, requestEnvelope);
  }

  /**
   * Error path: posts a SessionTimeoutModel as a raw event when MVBUtil reports a timed-out
   * session, and a null model otherwise.
   */
  private void handleSessionResult(Object response) {
    hideLoading();
    if (MVBUtil.isSessionTimedOut(response)) {
      postRawEvent(new SessionTimeoutModel());
    } else {
      postModel(null);
    }
  }

  /**
   * A null result becomes an empty line list built by LineListResponseHandler, so subscribers
   * still receive a list. A non-null model of any other type is dropped after the loading
   * indicator is hidden.
   */
  private void handleBusinessLines(BaseModel model) {
    hideLoading();
    if (model instanceof JaxBusinessLineListModel) {
      postEvent(((JaxBusinessLineListModel) model).getJaxLineList());
    } else if (model == null) {
      postEvent(new LineListResponseHandler().buildEmptyLineList().getJaxLineList());
    }
  }

  /**
   * Landing models go out as raw events and price plan models through postEvent. A null result
   * becomes a new JaxPricePlanModel with its error alert set. Any other type is ignored.
   */
  private void handlePricePlan(Object model) {
    hideLoading();
    if (model instanceof JaxLandingModel) {
      postRawEvent(model);
    } else if (model instanceof JaxPricePlanModel) {
      postEvent((JaxPricePlanModel) model);
    } else if (model == null) {
      var error = new JaxPricePlanModel();
      error.setErrorAlert(true);
      postRawEvent(error);
    }
  }


  /**
   * Each factory wraps a handler in a lambda so it can be passed where executeActionWithListeners
   * expects a ModelCallback.
   */
  private <E extends MVBVolleyError> ModelCallback<E> createSessionErrorCallback() {
    return o -> handleSessionResult(o);
  }

  private <T extends BaseModel> ModelCallback<T> createLinesCallback() {
    return model -> handleBusinessLines(model);
  }

  private <T extends BaseModel> ModelCallback<T> createPricePlanCallback() {
    return o -> handlePricePlan(o);
  }

  /**
   * The map is sent as the request body through executeActionWithBody, and none of this class's
   * callbacks are attached.
   */
  public void fetchEffectiveDates(Map<String, String> params) {
    var action = new Action();
    action.setResourceUrl("/mobilevec/rest/secured/accountcpc/plan/effectivedates");
    executeActionWithBody(action, params);
  }

  public void fetchPricePlanInfo(ImmutableMap<String, String> params) {
    var action = new Action();
    action.setResourceUrl("/mobilevec/rest/secured/cpc/getPricePlanInfo");
    action.setResourceId("priceInfo");
    // The price plan request pairs the price plan handler with the session-aware error callback.
    executeActionWithListeners(action, params, createPricePlanCallback(), createSessionErrorCallback());
  }

  public void searchBusinessLines(JSONArray searchFields, JSONArray filterFields) {
    var action = new Action();
    Map<String, String> params = new HashMap<>();
    // The parameters are declared JSONArray, so any non-null argument takes the
    // JSONArrayInstrumentation branch. A null argument fails the instanceof test and then reaches
    // toString, which throws NullPointerException.
    params.put("search", !(searchFields instanceof JSONArray) ? searchFields.toString()
        : JSONArrayInstrumentation.toString(searchFields));
    params.put("filter", !(filterFields instanceof JSONArray) ? filterFields.toString()
        : JSONArrayInstrumentation.toString(filterFields));
    action.setResourceUrl("/mobilevec/rest/secured/accountcpc/getJaxBusinessLinesSearch");
    action.setResourceId("jaxLines");
    // Search and filter travel as form-encoded extra params on the action, which is why the body
    // argument below is null.
    action.setContentType("application/x-www-form-urlencoded");
    action.setExtraParams(params);
    // Errors go to the inherited createErrorListener rather than the session callback, so this
    // class does not turn a timeout here into a SessionTimeoutModel.
    executeActionWithListeners(action, null, createLinesCallback(), createErrorListener());
  }

  /**
   * Public pass-through that lets callers send their own action with a body map.
   */
  public void executeActionWithParams(Action action, ImmutableMap<String, String> params) {
    executeActionWithBody(action, params);
  }
}
