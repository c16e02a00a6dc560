/*
 * Sends chat requests and routes their parsed replies onward. Each send method loads its
 * parameters into the inherited httpStackFactory and then runs the action with a callback built by
 * responseCallback. Parameters must be set right before execution, because every method uses that
 * same factory field. When a reply arrives, onResponse marks the request complete and
 * dispatchModel picks publishModel or postModel by the model's class name. saveChatMessage instead
 * runs a SaveLiveChatMsgTask on a coroutine scope the caller supplies.
 */
package app.chatbot;

import android.text.TextUtils;

import app.coroutines.AppCoroutineScope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.presenter2.BasePresenter;
import app.context.RequestEnvelope;
import chat.db.ChatDatabase;
import eventbus.EventBus;
import chat.MessageModel;
import request2.ChatHistoryRequest;
import request2.ChatMessageMqttRequest;
import request2.ChatMessageRequest;
import request2.ResourceIdRequest;
import request2.SearchRequest;

import com.fenlato.data.chatbot.ChatBotAnswerModel;
import com.fenlato.data.chatbot.CommerceSalesChatUrlModel;
import com.fenlato.data.chatbot.LiveChatCloseScreenModel;
import com.fenlato.data.chatbot.LiveChatInitAnswerModel;
import com.fenlato.data.chatbot.LiveChatSendEmailResponseModel;
import com.fenlato.data.chatbot.LiveChatSendMsgResponseModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.chatbot.SaveLiveChatMsgTask;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBAppCache;

import analytics.BaseLibUtil;

import java.util.Map;

public class ChatBotController extends BasePresenter {
    private static final String TAG13 = "c";

    public ChatBotController(DomainAwareRequestSender domainAwareRequestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(domainAwareRequestSender, eventBus, requestEnvelope);
    }

    // Routes the response by the simple name of its model class
    private <T extends BaseModel> void dispatchModel(T response, String str) {
        // Matching on getSimpleName means only the class's short name counts, and any name not
        // listed falls through to postModel. str is the action's resource id, captured when the
        // request was sent.
        switch (response.getClass().getSimpleName()) {

            case "LiveChatSendMsgResponseModel":
                publishModel((LiveChatSendMsgResponseModel)response);
                break;
            case "EmptyResponseConverterModel":
                // For an empty reply the resource id is recorded in BaseLibUtil.resourceId and
                // reported to metrics. A null or empty id is replaced with the fixed label
                // "emptyResponseCustomResourceId", so the metric always has a key. Nothing is
                // published in this case.
                if (TextUtils.isEmpty(str)) {
                    BaseLibUtil.resourceId = "emptyResponseCustomResourceId";
                    BaseLibUtil.reportNewRelicMetrics("emptyResponseCustomResourceId");
                } else {
                    BaseLibUtil.resourceId = str;
                    BaseLibUtil.reportNewRelicMetrics(str);
                }
                Logger.d(TAG13, "Empty response model received. Doing nothing...");
                break;
            case "CommerceSalesChatUrlModel":
                publishModel((CommerceSalesChatUrlModel) response);
                break;
            case "ChatBotAnswerModel":
                publishModel((ChatBotAnswerModel) response);
                break;
            case "LiveChatCloseScreenModel":
                publishModel((LiveChatCloseScreenModel) response);
                break;
            case "LiveChatSendEmailResponseModel":
                publishModel((LiveChatSendEmailResponseModel) response);
                break;
            case "LiveChatInitAnswerModel":
                publishModel((LiveChatInitAnswerModel) response);
                break;
            case "LiveChatStartPollingResponseModel":
                publishModel((MessageModel) response);
                break;
            default:
                postModel(response);
                break;
        }
    }

    private static void logResponse(String str) {
        Logger.d(TAG13, "getMessage response :" + str);
    }

    /**
     * onRequestComplete runs before the null check, so a null model still ends the request but is
     * otherwise ignored.
     */
    private void onResponse(String str, BaseModel baseModel) {
        onRequestComplete();
        if (baseModel != null) {
            dispatchModel(baseModel, str);
        }
    }

    /**
     * Captures the resource id at send time, so the empty-response branch of dispatchModel can
     * report which action produced the empty reply.
     */
    private <T extends BaseModel> ModelCallback<T> responseCallback(final String str) {
        return model -> onResponse(str, model);
    }

    /**
     * Sets the map as request parameters, then executes the action with a response callback and a
     * new error listener. The other send methods below follow the same two steps and differ only
     * in the parameter type.
     */
    public void startChatWithParams(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestParams(map);
        executeActionWithListeners(action, httpStackFactory, responseCallback(action.getResourceId()), createErrorListener());
    }

    public void sendChatParams(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestParams(map);
        executeActionWithListeners(action, httpStackFactory, responseCallback(action.getResourceId()), createErrorListener());
    }

    public void sendResourceIdRequest(Action action, ResourceIdRequest aRequest) {
        httpStackFactory.setRequestParams(aRequest);
        executeActionWithListeners(action, httpStackFactory, responseCallback(action.getResourceId()), createErrorListener());
    }

    public void sendSearchRequest(Action action, SearchRequest aRequest) {
        httpStackFactory.setRequestParams(aRequest);
        executeActionWithListeners(action, httpStackFactory, responseCallback(action.getResourceId()), createErrorListener());
    }

    public void sendChatMapRequest(Action action, Map<String, Object> map) {
        httpStackFactory.setRequestParams(map);
        executeActionWithListeners(action, httpStackFactory, responseCallback(action.getResourceId()), createErrorListener());
    }

    /**
     * Unlike the send methods, this bypasses dispatchModel. The task gets the action's resource
     * URL, the httpStackFactory with the map already set, and a callback that only logs the reply.
     * The task is started on aAppCoroutineScope and returned so the caller can keep a reference to
     * it.
     */
    public SaveLiveChatMsgTask saveChatMessage(Action action, Map<String, Object> map, EventBus eventBus, MVBAppCache mVBAppCache, ChatDatabase chatDatabase, String str, AppCoroutineScope aAppCoroutineScope) {
        httpStackFactory.setRequestParams(map);
        SaveLiveChatMsgTask saveLiveChatMsgTask = new SaveLiveChatMsgTask(action.getResourceUrl(), httpStackFactory, eventBus, mVBAppCache, chatDatabase, str, message -> logResponse(message));
        saveLiveChatMsgTask.execute(aAppCoroutineScope);
        return saveLiveChatMsgTask;
    }

    public void sendChatHistoryRequest(Action action, ChatHistoryRequest aRequest) {
        httpStackFactory.setRequestParams(aRequest);
        executeActionWithListeners(action, httpStackFactory, responseCallback(action.getResourceId()), createErrorListener());
    }

    public void sendChatMessageRequest(Action action, ChatMessageRequest aRequest) {
        httpStackFactory.setRequestParams(aRequest);
        executeActionWithListeners(action, httpStackFactory, responseCallback(action.getResourceId()), createErrorListener());
    }

    public void sendChatMqttRequest(Action action, ChatMessageMqttRequest chatRequestF) {
        httpStackFactory.setRequestParams(chatRequestF);
        executeActionWithListeners(action, httpStackFactory, responseCallback(action.getResourceId()), createErrorListener());
    }

    public void sendStatusRequest(Action statusAction, Map<String, Object> convertToPostParamsMap) {
        httpStackFactory.setRequestParams(convertToPostParamsMap);
        executeActionWithListeners(statusAction, httpStackFactory, responseCallback(statusAction.getResourceId()), createErrorListener());
    }

}
