package push;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;

import fv.a_2;

public final class IdmPushLoginFactory  implements a_2 {

    /**
     * Builds a new handler on every call. Nothing is cached, so each caller gets its own instance.
     */
    public static IdmPushLoginHandler create(DomainAwareRequestSender httpStack,
                                             ww.c_2 eventBus, RequestEnvelope context, SharedPreferences sharedPrefs,
                                             MvbImageLoader imageLoader) {
        return new IdmPushLoginHandler(httpStack, eventBus, context, sharedPrefs, imageLoader);
    }

}
