package presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.fenlato.data.common.Action;

import java.util.Map;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.presenter2.BasePresenter;
import eventbus.EventBus;

/**
 * The presenter of the 5G receiver set-up steps: it sends each step's button actions with the
 * step's values and loads the step images; the page that answers goes on the event bus. The
 * step screens know it under the presenters and gq names.
 */
public class CompassAntennaPresenter extends BasePresenter implements presenters.CompassAntennaPresenter,
        gq.CompassAntennaPresenter {

    private final MvbImageLoader imageLoader;

    public CompassAntennaPresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope, SharedPreferences preferences, MvbImageLoader imageLoader) {
        super(requestSender, eventBus, requestEnvelope, preferences);
        this.imageLoader = imageLoader;
    }

    /**
     * Loads the image at the URL into the view; the error image shows when it cannot be loaded and
     * the progress bar while it loads.
     */
    public void loadImage(Context context, ImageView imageView, String url, ImageView errorImage,
            ProgressBar progressBar) {
        imageLoader.displayImage(context, imageView, url, errorImage, progressBar);
    }

    @Override
    public void submitAction(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void handleAction(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void sendPrimaryRequest(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void sendSecondaryRequest(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void executePrimaryAction(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void executeSecondaryAction(Action action, Map<String, ?> params) {
        send(action, params);
    }

    private void send(Action action, Map<String, ?> params) {
        requestEnvelope.setRequestInfo(params);
        executeActionWithBody(action, requestEnvelope);
    }
}
