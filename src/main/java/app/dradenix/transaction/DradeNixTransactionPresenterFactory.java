/*
 * Static factory that passes its four dependencies, in order, to the DradeNixTransactionPresenter
 * constructor. Each call returns a new presenter.
 */
package app.dradenix.transaction;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.context.RequestEnvelope;
import org.greenrobot.eventbus.EventBus;

import fv.PresenterFactory;

public final class DradeNixTransactionPresenterFactory implements PresenterFactory {
    /**
     * No argument is checked, so a null dependency reaches the presenter as given.
     */
    public static DradeNixTransactionPresenter create(DomainAwareRequestSender tosServiceDelegate, eventbus.EventBus eventBus,
                                                     MvbImageLoader mvbTransactionsDataSource,
                                                     RequestEnvelope RequestEnvelope) {
        return new DradeNixTransactionPresenter(tosServiceDelegate, eventBus, mvbTransactionsDataSource,
                RequestEnvelope);
    }
}
