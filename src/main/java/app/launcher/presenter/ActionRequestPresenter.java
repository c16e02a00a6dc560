/*
 * Sends action requests through the request pipeline inherited from BasePresenter. Each public
 * method sets request info on the shared httpStackFactory and then passes the action and that same
 * factory to executeActionWithBody. The info is stored on the factory rather than passed with the
 * call, so it has to be set right before the matching execute call. Both paths set it on every
 * call.
 */
package app.launcher.presenter;

import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.fenlato.data.common.Action;

import app.context.RequestEnvelope;
import app.model.base.BaseResponse;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.presenter2.BasePresenter;
import eventbus.EventBus;

public class ActionRequestPresenter extends BasePresenter {

    private MvbImageLoader imageLoader;

    public ActionRequestPresenter(DomainAwareRequestSender requestSender,
                                  EventBus eventBus,
                                  RequestEnvelope requestEnvelope,
                                  SharedPreferences preferences,
                                  MvbImageLoader imageLoader
    ) {
        super(requestSender, eventBus, requestEnvelope, preferences);
        this.imageLoader = imageLoader;
    }



    /**
     * Wraps a bare URL in a new Action and sends it with only a millisecond "timestamp" string as
     * request info.
     */
    public void requestResourceUrl(String resourceUrl){
        Action action = new Action();
        action.setResourceUrl(resourceUrl);
        ImmutableMap requestInfo =
                ImmutableMap.of("timestamp", String.valueOf(System.currentTimeMillis()));
        httpStackFactory.setRequestInfo(requestInfo);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * When the action carries no request info, an empty BaseResponse is set instead. This means
     * the factory's request info is replaced on every call.
     */
    public void requestWithRequestInfo(Action action){
        if(action.getRequestInfo() != null){
            httpStackFactory.setRequestInfo(action.getRequestInfo());
        }else {
            BaseResponse baseResponse = new BaseResponse();
            httpStackFactory.setRequestInfo(baseResponse);
        }
        executeActionWithBody(action, httpStackFactory);
    }
}
