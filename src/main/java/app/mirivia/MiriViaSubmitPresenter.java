/*
 * Sends a submit request built from MessageSettings and passes its result on. submitMiriVia loads
 * the settings into the request envelope and runs the action; onSubmitResult then hides loading
 * and posts any non-null response model.
 */
package app.mirivia;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Logger;

import app.context.RequestEnvelope;
import app.messaging.MessageSettings;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.selravan.DradeNixPresenter;
import eventbus.EventBus;

public class MiriViaSubmitPresenter extends DradeNixPresenter {

    private static final String TAG = "b";

    public MiriViaSubmitPresenter(final DomainAwareRequestSender requestSender, final EventBus eventBus, final RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus);
        // requestEnvelope is not declared in this class, so this assigns the field held by the
        // parent presenter.
        this.requestEnvelope = requestEnvelope;
    }

    /**
     * A null response only hides loading and posts nothing. The BannerModel branch differs by its
     * log line and by the cast, which binds postModel by the BannerModel static type.
     */
    private void onSubmitResult(final BaseModel response) {
        hideLoading();
        if (response != null) {
            Logger.d(TAG, successMessage);
            if (response instanceof BannerModel) {
                Logger.d(TAG, "music on hold submit success banner received");
                postModel((BannerModel) response);
            } else {
                postModel(response);
            }
        }
    }

    private <T extends BaseModel> ModelCallback<T> createResultCallback() {
        return this::onSubmitResult;
    }

    public void submitMiriVia(final Action action, final MessageSettings messageSettings) {
        // The settings must be on the envelope before the request runs; the envelope is kept
        // across calls, so each submit overwrites the previous settings.
        requestEnvelope.setRequestInfo(messageSettings);
        Logger.d(TAG, "make music on hold submit request.");
        executeActionWithListeners(action, requestEnvelope, createResultCallback(), createErrorListener());
    }
}
