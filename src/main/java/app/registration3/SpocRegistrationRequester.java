/*
 * Sends registration steps as HTTP actions through the base presenter. Each submit method stores
 * its request object in the one shared RequestEnvelope and then calls executeActionWithBody with
 * the caller's action. The envelope therefore holds whichever body was set last.
 * submitSpocRegistration alone builds its own action, with a fixed resource path and an empty
 * request body.
 */
package app.registration3;

import com.fenlato.data.common.Action;

import app.context.RequestEnvelope;
import app.presenter2.BasePresenter;
import app.request2.AccountRequest;
import app.request2.LinkRequest;
import app.request2.RegistrationRequest;
import app.request2.VerificationRequest;
import app.request2.ContactRequest;
import app.registration.EmptyRequest;
import app.model.callback.DomainAwareRequestSender;

import eventbus.EventBus;

public class SpocRegistrationRequester extends BasePresenter
{

    /**
     * The envelope goes to the base presenter and is also kept in httpStackFactory, which every
     * submit method reuses.
     */
    public SpocRegistrationRequester(DomainAwareRequestSender httpStack, EventBus cache,
            RequestEnvelope httpStackFactory1)
    {
        super(httpStack, cache,httpStackFactory1);
        this.httpStackFactory = httpStackFactory1;
    }

    public void submitSpocRegistration()
    {
        Action action = new Action();
        // Only the resource path is set on this action; no title or request info is attached to
        // it.
        action.setResourceUrl("mvbmobile/registration/spoc/spocreg.register");
        EmptyRequest request = new EmptyRequest();
        // The body must be placed on the envelope before executeActionWithBody, because the
        // envelope is what carries it.
        httpStackFactory.setRequestInfo(request);
        executeActionWithBody(action, httpStackFactory);
    }
    
    public void submitVerifyRequest(Action action, LinkRequest verificationRequestModel)
    {
        httpStackFactory.setRequestInfo(verificationRequestModel);
        executeActionWithBody(action, httpStackFactory);
    }
    
    public void submitFormRequest(Action action, AccountRequest formRequestModel)
    {
        httpStackFactory.setRequestInfo(formRequestModel);
        executeActionWithBody(action, httpStackFactory);
    }
    
    public void submitConfirmRequest(Action action, RegistrationRequest confirmRequestModel)
    {
        httpStackFactory.setRequestInfo(confirmRequestModel);
        executeActionWithBody(action, httpStackFactory);
    }
    
    /**
     * Sends the caller's action with a ContactRequest as the body, following the same
     * set-then-execute order as the other submit methods.
     */
    public void submitCancelRequest(Action action, ContactRequest confirmRequestModel)
    {
        httpStackFactory.setRequestInfo(confirmRequestModel);
        executeActionWithBody(action, httpStackFactory);
    }
    
    public void submitSubmitRequest(Action action, VerificationRequest submitRequestModel)
    {
        httpStackFactory.setRequestInfo(submitRequestModel);
        executeActionWithBody(action, httpStackFactory);
    }
    
}
