/*
 * Builds a new PushResponseHandler from the given request sender, event bus, request context,
 * preferences and loader; each create call returns its own instance.
 */
package push;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;

import fv.PresenterFactory;

public final class PushResponseFactory implements PresenterFactory {
    public static PushResponseHandler create(DomainAwareRequestSender httpStack,
                                             org.greenrobot.eventbus.EventBus eventBus, RequestEnvelope context, SharedPreferences sharedPrefs
            ,MvbImageLoader imageLoader) {
        return new PushResponseHandler(httpStack, eventBus, context, sharedPrefs,imageLoader);
    }
}
