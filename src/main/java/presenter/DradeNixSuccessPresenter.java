/*
 * Sends an Action through its DradeNixPresenter base and routes the result by model type.
 * submitAction puts the request map on the shared RequestEnvelope and sends it, with a callback
 * from createCallback. That callback passes each result to handleModel, which hides progress first
 * and then picks the display path.
 */
package presenter;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.model.callback.ModelCallback;
import app.context.RequestEnvelope;
import app.selravan.DradeNixPresenter;
import app.fennetec.RebootDeviceReviewModel;

import java.util.Map;

public class DradeNixSuccessPresenter extends DradeNixPresenter {

    MvbImageLoader dataSource;
    org.greenrobot.eventbus.EventBus handler;

    /**
     * The same bus goes to the base class and to handler. The envelope is kept so every
     * submitAction can reuse it.
     */
    public DradeNixSuccessPresenter(DomainAwareRequestSender httpClient, eventbus.EventBus requestHandler, MvbImageLoader outputHandler, RequestEnvelope envelope) {
        super(httpClient, requestHandler, envelope);
        this.requestEnvelope = envelope;
        this.dataSource = outputHandler;
        this.handler = requestHandler;
    }

    // Routes the response to the display method matching its model type.
    private void handleModel(BaseModel model) {
        hideProgress();

        // A null model only hides progress and shows nothing.
        if (model != null) {
            // The checks run in order and the first matching type wins; any other model type falls
            // through to showModel.
            if (model instanceof RebootDeviceReviewModel) {
                showRebootReview((RebootDeviceReviewModel) model);
            } else if (model instanceof ErrorModel) {
                showError((ErrorModel) model);
            } else if (model instanceof DradeNixSuccessScreenModel) {
            showSuccessScreen((DradeNixSuccessScreenModel) model);
        } else {
            showModel(model);
        }
    }
}

    /** Posts the review model sticky, for the review screen; see showModel. */
    private void showRebootReview(RebootDeviceReviewModel reviewModel) {
        showModel(reviewModel);
    }

    /** Posts the error sticky in a BaseModelHolder; see postError. */
    private void showError(ErrorModel errorModel) {
        postError(errorModel);
    }

    private <T extends BaseModel> ModelCallback<T> createCallback() {
        final DradeNixSuccessPresenter presenter = this;
        return model -> presenter.handleModel(model);
    }

    public void submitAction(Action action, Map<String, Object> envelope) {
        // Set before sending because the envelope is shared, so each call replaces the request
        // info left by the previous one.
        requestEnvelope.setRequestInfo(envelope);
        sendRequest(action, requestEnvelope, createCallback(), getErrorCallback());
    }
}
