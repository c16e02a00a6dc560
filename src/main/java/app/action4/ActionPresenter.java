/*
 * Sends actions through the service inherited from DradeNixPresenter and routes each returned
 * model either to the model channel or to the event bus. Every submit method first writes its
 * parameters into the one RequestEnvelope held by the presenter and then starts the request, so
 * the envelope carries the parameters of the latest call. The two callbacks differ only in which
 * model types become events: the plain one lifts ManageUserLandingModel, and the error-aware one
 * lifts ErrorModel and DradeNixSuccessScreenModel.
 */
package app.action4;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.context.RequestEnvelope;
import app.manageuser.screen.ManageUserLandingModel;
import app.selravan.DradeNixPresenter;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import eventbus.EventBus;

import java.util.Map;

public class ActionPresenter extends DradeNixPresenter {
    /**
     * The envelope is kept for the presenter's lifetime and reused by every submit method.
     */
    public ActionPresenter(DomainAwareRequestSender service, EventBus eventBus, RequestEnvelope envelope) {
        super(service, eventBus);
        this.requestEnvelope = envelope;
    }

    /**
     * Hides the loader first, so a null result still clears it but posts nothing. Branches are
     * tested in order, and each cast makes the call bind to the overload for that static type.
     */
    private void handleModel(BaseModel result) {
        hideLoading();
        if (result != null) {
            if (result instanceof BannerModel) {
                postModel((BannerModel) result);
            } else if (result instanceof ManageUserLandingModel) {
                postEvent((ManageUserLandingModel) result);
            } else {
                postModel(result);
            }
        }
    }

    /**
     * Same as handleModel, but error and DradeNix success models are posted as events rather than
     * models.
     */
    private void handleModelWithErrors(BaseModel result) {
        hideLoading();
        if (result != null) {
            if (result instanceof BannerModel) {
                postModel((BannerModel) result);
            } else if (result instanceof ErrorModel) {
                postEvent((ErrorModel) result);
            } else if (result instanceof DradeNixSuccessScreenModel) {
                postEvent((DradeNixSuccessScreenModel) result);
            } else {
                postModel(result);
            }
        }
    }

    /**
     * The callback is bound to this presenter, and the type parameter lets one handler serve
     * callbacks for any BaseModel subtype.
     */
    private <T extends BaseModel>  ModelCallback<T> modelCallback() {
        return ActionPresenter.this::handleModel;
    }

    private <T extends BaseModel>  ModelCallback<T> errorModelCallback() {
        return ActionPresenter.this::handleModelWithErrors;
    }
    
    /**
     * Results go through handleModelWithErrors, so ErrorModel and DradeNixSuccessScreenModel arrive
     * as events.
     */
    public void submitAction(Action action, Map<String, Object> params) {
        // The parameters must be set before the request starts, because the envelope is passed on
        // and the map is not.
        requestEnvelope.setRequestInfo(params);
        executeActionWithListeners(action, requestEnvelope, errorModelCallback(), createErrorListener());
    }

    public void submitStringAction(Action action, Map<String, String> params) {
        requestEnvelope.setRequestInfo(params);
        // Neither a model callback nor an error listener is passed here, unlike in submitAction
        // and submitStringActionWithModel.
        executeActionWithBody(action, requestEnvelope);
    }

    public void submitObjectAction(Action action, Map<String, Object> params) {
        requestEnvelope.setRequestInfo(params);
        executeActionWithBody(action, requestEnvelope);
    }

    public void submitStringActionWithModel(Action action, Map<String, String> params) {
        requestEnvelope.setRequestInfo(params);
        executeActionWithListeners(action, requestEnvelope, modelCallback(), createErrorListener());
    }

    public void submitActionWithoutCallback(Action action, Map<String, Object> params) {
        requestEnvelope.setRequestInfo(params);
        executeActionWithBody(action, requestEnvelope);
    }

}
