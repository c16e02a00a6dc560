/*
 * Sends actions through a request envelope that the constructor stores in an inherited field, so
 * one envelope is shared by every call on this handler. Each send method first writes the
 * behaviors map into the envelope and then executes the action. sendAction, sendActionCopy and
 * sendActionPlain run identical code and pass only the envelope, while the two callback variants
 * also attach a model callback and an error listener. Responses that reach that callback pass
 * through handleBaseModel, which routes them by type.
 */
package app.dradenix;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.ui.util.Logger;

import java.util.Map;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.context.RequestEnvelope;
import app.selravan.DradeNixPresenter;
import eventbus.AppEventBus;

public class DradeNixActionHandler extends DradeNixPresenter {

    public DradeNixActionHandler(DomainAwareRequestSender domainAwareRequestSender, eventbus.EventBus eventBus, RequestEnvelope policy) {
        super(domainAwareRequestSender, eventBus);
        this.requestEnvelope = policy;
    }

    private <T extends BaseModel> ModelCallback<T> createModelCallback() {
        return this::handleBaseModel;
    }

    /**
     * hideLoading runs before the null check, so a null response still clears the loading state
     * and is then dropped without further action.
     */
    private void handleBaseModel(BaseModel baseModel) {
        hideLoading();
        if (baseModel != null) {
            Logger.d("", successMessage);
            if (baseModel instanceof BannerModel) {
                Logger.d("", "Blf status update success banner received");
                showBanner((BannerModel) baseModel);
            } else if (baseModel instanceof DradeNixSuccessScreenModel) {
                postEvent((DradeNixSuccessScreenModel) baseModel);
            } else {
                postModel(baseModel);
            }
        }
    }

    public void sendAction(Action action, Map<String, Object> behaviors) {
        // The envelope is shared, so this replaces whatever request info an earlier send on this
        // handler stored.
        requestEnvelope.setRequestInfo(behaviors);
        executeActionWithBody(action, this.requestEnvelope);
    }

    public void sendActionCopy(Action action, Map<String, Object> behaviors) {

        requestEnvelope.setRequestInfo(behaviors);
        executeActionWithBody(action, this.requestEnvelope);

    }

    public void sendActionWithCallback(Action action, Map<String, Object> behaviors) {
        requestEnvelope.setRequestInfo(behaviors);
        executeActionWithListeners(action, this.requestEnvelope, createModelCallback(),
                createErrorListener());
    }

    public void sendActionPlain(Action action, Map<String, Object> behaviors) {
        requestEnvelope.setRequestInfo(behaviors);
        executeActionWithBody(action, this.requestEnvelope);

    }

    public void sendActionWithCallbackCopy(Action action, Map<String, Object> behaviors) {
        requestEnvelope.setRequestInfo(behaviors);
        executeActionWithListeners(action, this.requestEnvelope, createModelCallback(),
                createErrorListener());
    }
}
