/*
 * Each public method puts request info, either a map or a request object, on the envelope
 * inherited from BasePresenter and then executes an Action on it. All methods share that one
 * envelope and set its request info right before each execute. Some calls execute through
 * executeActionWithBody; others attach their own success listener plus the shared error listener,
 * and these listeners hide loading before refreshing a caller's list, posting a model or posting a
 * keyed event. signInIdm builds its own Action from a fixed resource URL instead of taking one
 * from the caller.
 */
package spoc;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.google.common.collect.ImmutableMap;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.spoc.DeliveryModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.data.spoc.OptionsListProvider;
import com.fenlato.data.spoc.SecImageModel;
import com.fenlato.data.spoc.SecQuestion;
import com.fenlato.ui.spoc.AddOTPOptionFragment;

import app.context.RequestEnvelope;
import app.event.BaseModelHolder;
import app.event.KeyedModel;
import app.model.callback.DomainAwareRequestSender;
import app.presenter2.BasePresenter;
import app.verification.request.CountryValueRequest;
import app.verification.request.SecurityQuestionRequest;
import app.verification.request.SessionCodeRequest;
import eventbus.EventBus;
import util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Coordinates delivery option requests and the related screen model events.
 */
public class DeliveryOptionsHandler extends BasePresenter {

    public DeliveryOptionsHandler(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }

    public void deleteDelivery(String str, DeliveryModel deliveryModel, OptionsListRefresher optionsListRefresher, String str2) {
        Map hashMap = new HashMap(2);
        hashMap.put("jsessionId", str);
        hashMap.put("id", deliveryModel.getId());
        // userId is added only when non-empty, so this map holds either two or three entries.
        if (StringUtils.isNotEmpty(str2)) {
            hashMap.put("userId", str2);
        }
        envelope.setRequestInfo(hashMap);
        // The refresher is captured here so the response to the delete can refresh the caller's
        // list.
        executeActionWithListeners(deliveryModel.getDelete(), envelope, response -> handleDeliveryOptions(optionsListRefresher, response), createErrorListener());
    }

    /**
     * An OptionsListProvider response refreshes the list. Any other response, whether an
     * ErrorModel or not, is cast to BaseModel and posted, so such responses must be BaseModel
     * instances.
     */
    private void handleDeliveryOptions(OptionsListRefresher optionsListRefresher, Object obj) {
        hideLoading();
        if (obj instanceof OptionsListProvider) {
            optionsListRefresher.refreshList(((OptionsListProvider) obj).getDeliveryOptionsList());
        } else if (obj instanceof ErrorModel) {
            postModel((BaseModel) obj);
        } else {
            postModel((BaseModel) obj);
        }
    }

    public void loadWithUserSession(Action action, String jsessionId, String userId) {
        // Both values are stored even when null or empty, unlike deleteDelivery, which drops an
        // empty userId.
        Map hashMap = new HashMap();
        hashMap.put("jsessionId", jsessionId);
        hashMap.put("userId", userId);
        envelope.setRequestInfo(hashMap);
        executeActionWithListeners(action, envelope, createModelListener(), createErrorListener());
    }

    /**
     * The model builds its own screen switch event; this method only posts it.
     */
    public void showKnowMore(KnowMoreModel knowMoreModel) {
        postRawEvent(knowMoreModel.buildScreenSwitcherEvent());
    }

    private void showAddOtpOption(FragmentManager fragmentManager, Object obj) {
        hideLoading();
        // Loading is hidden for every response, but only a BaseModel is posted, keyed by the
        // simple name of AddOTPOptionFragment.
        if (obj instanceof BaseModel) {
            postRawEvent(new KeyedModel<>(AddOTPOptionFragment.class.getSimpleName(), 1, (BaseModel) obj));
        }
    }

    public void submitSecImage(Action action, SecImageModel secImageModel, String str) {
        // ImmutableMap.of throws NullPointerException on a null value, so the caption, image key
        // and jsessionId must be non-null. The timestamp is the current epoch time in milliseconds
        // as a string, and toRegisterDevice is always "false".
        ImmutableMap map = ImmutableMap.of("timestamp", String.valueOf(System.currentTimeMillis()), "caption", secImageModel.getCaption(), "toRegisterDevice", "false", "imageKey", secImageModel.getImageKey(), "jsessionId", str);
        envelope.setRequestInfo(map);
        executeActionWithBody(action, envelope);
    }

    public void acceptTerms(Action action, String str) {
        // termsConditions is always sent as "true"; a null str makes ImmutableMap.of throw.
        ImmutableMap map = ImmutableMap.of("termsConditions", "true", "jsessionId", str);
        envelope.setRequestInfo(map);
        executeActionWithBody(action, envelope);
    }

    public void submitSession(Action action, String jsessionId, String userId) {
        // This map matches the one in loadWithUserSession, but the action goes out without custom
        // listeners.
        Map map = new HashMap();
        map.put("jsessionId", jsessionId);
        map.put("userId", userId);
        envelope.setRequestInfo(map);
        executeActionWithBody(action, envelope);
    }

    public void showDefaultScreen() {
        postRawEvent(new BaseModelHolder());
    }

    public void loadAddOtpOption(Action action, FragmentManager fragmentManager, String jsessionId, String userId) {
        Map map = new HashMap();
        map.put("jsessionId", jsessionId);
        map.put("userId", userId);
        envelope.setRequestInfo(map);
        // The response is routed to showAddOtpOption, which hides loading and posts a keyed model.
        executeActionWithListeners(action, envelope, response -> showAddOtpOption(fragmentManager, response), createErrorListener());
    }

    public void signInIdm(String str) {
        // A null userId makes ImmutableMap.of throw before any request is sent.
        ImmutableMap map = ImmutableMap.of("userId", str);
        envelope.setRequestInfo(map);
        Action action = new Action();
        action.setResourceUrl("mvbmobile/auth/idmauth.signin");
        executeActionWithBody(action, envelope);
    }

    public void submitRequestInfo(Action action, String jsessionId, String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put("jsessionId", jsessionId);
        // The id is copied only when the action has request info, that info holds an id, and the
        // id's string form is non-empty; for example an id of 42 is sent as "42".
        if (!(action.getRequestInfo() == null || action.getRequestInfo().get("id") == null || TextUtils.isEmpty(String.valueOf(action.getRequestInfo().get("id"))))) {
            hashMap.put("id", String.valueOf(action.getRequestInfo().get("id")));
        }
        // TextUtils.isEmpty is true for both null and "", so value and userId are left out in
        // either case.
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("value", str);
        }
        if (!TextUtils.isEmpty(str2)) {
            hashMap.put("userId", str2);
        }
        envelope.setRequestInfo(hashMap);
        executeActionWithListeners(action, envelope, response -> handleBanner(response), createErrorListener());
    }

    private void handleBanner(Object obj) {
        hideLoading();
        // Responses other than BannerModel only hide loading; nothing is posted for them.
        if (obj instanceof BannerModel) {
            postModel((BannerModel) obj);
        }
    }

    public void submitSecQuestions(Action action, List<SecQuestion> secQuestions, String jsessionId, String userId) {
        // From here on the payload is a typed request object built from the arguments instead of a
        // map.
        SecurityQuestionRequest securityQuestionRequest = new SecurityQuestionRequest(secQuestions, jsessionId, userId);
        envelope.setRequestInfo(securityQuestionRequest);
        executeActionWithBody(action, envelope);
    }

    public void submitVerification(Action action, String userId, String code, String jsessionId, String selectedOption) {
        CountryValueRequest countryValueRequest = new CountryValueRequest(userId, code, jsessionId, selectedOption);
        envelope.setRequestInfo(countryValueRequest);
        executeActionWithBody(action, envelope);
    }

    public void submitAuthDetails(Action action, String userId, String wirelessNumber, String jsessionId) {
        SessionCodeRequest sessionCodeRequest = new SessionCodeRequest(userId, wirelessNumber, jsessionId);
        envelope.setRequestInfo(sessionCodeRequest);
        executeActionWithBody(action, envelope);
    }

    /**
     * Receives the refreshed delivery options after a delete.
     */
    public interface OptionsListRefresher {
        void refreshList(List<DeliveryModel> list);
    }
}
