/*
 * Each method puts one payload on the shared envelope and executes an action, most of them through
 * executeActionWithBody. submitVerificationLanding copies five fields from the landing model into
 * a TempUserRequest and attaches listeners whose success path only hides loading. validateSpoc
 * builds its own Action from a fixed resource URL, and submitCredentials sends the user id and
 * password as a two-entry map.
 */
package spoc;

import com.google.common.collect.ImmutableMap;
import com.fenlato.data.common.Action;
import com.fenlato.data.spoc.SPOCVerificationLandingModel;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.presenter2.BasePresenter;
import app.verification.request.AccountVerificationRequest;
import app.verification.request.ContactUpdateRequest;
import app.verification.request.TempUserRequest;
import eventbus.EventBus;

/**
 * Submits SPOC verification and account setup requests.
 */
public class SpocVerificationHandler extends BasePresenter {
    public SpocVerificationHandler(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        // The envelope is assigned after the two-argument super call, so it is not yet set while
        // the BasePresenter constructor runs.
        super(requestSender, eventBus);
        this.envelope = requestEnvelope;
    }

    public void submitRequest(Action action, AccountVerificationRequest request) {
        envelope.setRequestInfo(request);
        executeActionWithBody(action, envelope);
    }

    public void submitVerificationLanding(Action action, SPOCVerificationLandingModel spocVerificationLandingModel) {
        TempUserRequest request = new TempUserRequest();
        request.setEmailId(spocVerificationLandingModel.getEmailId());
        request.setWirelessNumber(spocVerificationLandingModel.getWirelessNumber());
        request.setJsessionId(spocVerificationLandingModel.getJsessionId());
        request.setEcpdId(spocVerificationLandingModel.getEcpdId());
        request.setTempUserId(spocVerificationLandingModel.getTempUserId());
        envelope.setRequestInfo(request);
        // The response goes to onVerificationResult, and failures go to the shared error listener.
        executeActionWithListeners(action, envelope, response -> onVerificationResult(response), createErrorListener());
    }

    public void submitCredentials(Action action, String userId, String password) {
        // ImmutableMap.of throws NullPointerException if userId or password is null.
        ImmutableMap map = ImmutableMap.of("userId", userId, "password", password);
        envelope.setRequestInfo(map);
        executeActionWithBody(action, envelope);
    }

    /**
     * The response object is ignored; success only hides loading.
     */
    private void onVerificationResult(Object obj) {
        hideLoading();
    }

    /**
     * The argument order is wireless number first and email second, the reverse of the order in
     * which the setters below are called.
     */
    public void validateSpoc(String str, String str2) {
        Action action = new Action();
        action.setResourceUrl("mvbmobile/registration/spoc/spocreg.validatemypoc");
        ContactUpdateRequest contactUpdateRequest = new ContactUpdateRequest();
        contactUpdateRequest.setEmailId(str2);
        contactUpdateRequest.setWirelessNumber(str);
        envelope.setRequestInfo(contactUpdateRequest);
        executeActionWithBody(action, envelope);
    }

    public void submitSpocRegistration(Action action, ContactUpdateRequest contactUpdateRequest) {
        envelope.setRequestInfo(contactUpdateRequest);
        executeActionWithBody(action, envelope);
    }
}
