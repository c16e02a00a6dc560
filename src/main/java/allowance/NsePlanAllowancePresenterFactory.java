package allowance;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.presenter.LandingPresenter;
import eventbus.EventBus;

/**
 * Builds the presenter of the NSE plan-allowance, eSIM help and 5G screens: the landing presenter,
 * a new one on every call.
 */
public final class NsePlanAllowancePresenterFactory {

    private NsePlanAllowancePresenterFactory() {
    }

    public static LandingPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope, SharedPreferences sharedPreferences,
            MvbImageLoader imageLoader) {
        return new LandingPresenter(requestSender, eventBus, requestEnvelope, sharedPreferences,
                imageLoader);
    }
}
