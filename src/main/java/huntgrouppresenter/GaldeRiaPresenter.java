package huntgrouppresenter;

import app.context.RequestEnvelope;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import task.TaskRunner;

/**
 * The hunt group screens' presenter: the DradeNix transaction presenter the screens are injected with.
 */
public class GaldeRiaPresenter extends DradeNixTransactionPresenter {

    public GaldeRiaPresenter(DomainAwareRequestSender requestSender, EventBus eventBus, TaskRunner imageLoader,
            RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, imageLoader, requestEnvelope);
    }
}
