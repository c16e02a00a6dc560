/*
 * Builds a new IdmPushLoginHandler from the request sender, event bus, request context,
 * preferences and loader passed in; each create call returns a separate instance.
 */
package push;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;

import fv.PresenterFactory;

public final class IdmPushLoginFactory  implements PresenterFactory {

    public static IdmPushLoginHandler create(DomainAwareRequestSender httpStack,
                                             org.greenrobot.eventbus.EventBus eventBus, RequestEnvelope context, SharedPreferences sharedPrefs,
                                             MvbImageLoader imageLoader) {
        return new IdmPushLoginHandler(httpStack, eventBus, context, sharedPrefs, imageLoader);
    }

}
