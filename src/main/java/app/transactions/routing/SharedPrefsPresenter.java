package app.transactions.routing;

import android.content.SharedPreferences;

import com.fenlato.data.common.Action;

import java.util.Map;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.presenter2.BasePresenter;

import eventbus.EventBus;

/**
 * Presenter of the screens that submit a form as a map (e.g. the paper-bill email screen). The
 * model that comes back is posted with postModel; a failure posts a null model.
 */
public class SharedPrefsPresenter extends BasePresenter {
    private final MvbImageLoader imageLoader;

    public SharedPrefsPresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
                                RequestEnvelope requestEnvelope, SharedPreferences preferences,
                                MvbImageLoader imageLoader) {
        super(requestSender, eventBus, requestEnvelope, preferences);
        this.imageLoader = imageLoader;
    }

    /**
     * Sends the action's request with the map as the envelope's request info.
     */
    public void submitRequest(Action action, Map<String, Object> requestInfo) {
        requestEnvelope.setRequestInfo(requestInfo);
        executeActionWithBody(action, requestEnvelope);
    }
}
