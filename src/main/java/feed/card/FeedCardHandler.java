/*
 * Routes feed card taps and loads card images. handleAction sends a card whose action resource id
 * is WEB_VIEW, in any letter case, as a screen switch event on the inherited event bus. Every
 * other action goes to dispatchUrlAction, which adds a timestamp to the request info on the
 * inherited httpStackFactory and then calls executeActionWithBody. dispatchWithParams follows the
 * same request path but uses a map the caller has already built. loadImage hands straight off to
 * the image loader given at construction.
 */
package feed.card;

import com.android.volley.toolbox.NetworkImageView;
import com.google.common.collect.ImmutableMap;
import com.fenlato.data.common.Action;
import com.fenlato.data.spc.FeedCardModel;
import com.fenlato.ui.util.Logger;

import app.context.RequestEnvelope;
import app.event.ScreenSwitcherEvent;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.presenter2.BasePresenter;
import eventbus.EventBus;
import strings.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedCardHandler extends BasePresenter {


    /**
     * Set once in the constructor and only used by loadImage.
     */
    private MvbImageLoader imageLoader;

    private static final String LOG_TAG = "a";

    public FeedCardHandler(DomainAwareRequestSender requestDispatcher, EventBus eventBus,
                           MvbImageLoader imageLoaderParam, RequestEnvelope requestEnvelope) {
        super(requestDispatcher, eventBus, requestEnvelope);
        imageLoader = imageLoaderParam;
    }

    /**
     * Posts a screen switch event for a feed card built from the given actions.
     *
     * @param action the card action
     * @param primaryButton the primary button action
     * @param secondaryButton the secondary button action
     */
    private void sendScreenSwitchEvent(Action action, Action primaryButton, Action secondaryButton) {

        // The card model builds the event from all three actions, so the screen switch carries
        // both buttons along with the card action.
        FeedCardModel feedCard = new FeedCardModel();
        feedCard.setAction(action);
        feedCard.setPrimaryButton(primaryButton);
        feedCard.setSecondaryButton(secondaryButton);
        ScreenSwitcherEvent scrnSwitchr = feedCard.buildScreenSwitcherEvent();
        eventBus.post(scrnSwitchr);
    }

    /*
    This method is called to load images from url
     */
    public void loadImage(NetworkImageView imageView, String url, String mode) {

        imageLoader.loadNetworkImage(imageView, url, mode);

    }

    public void handleAction(Action action, Action primaryButton, Action secondaryButton) {

        // The comparison ignores case, so web_view also takes this branch. A null action throws
        // here when its resource id is read.
        if (StringUtils.equalsIgnoreCase("WEB_VIEW", action.getResourceId())) {
            sendScreenSwitchEvent(action, primaryButton, secondaryButton);
        } else {
            dispatchUrlAction(action);
        }
    }

    public void dispatchWithParams(Action action,ImmutableMap<String, String> imap){
        // Request info is set on the shared inherited factory just before executeActionWithBody
        // reads it, so these two calls must stay in this order.
        this.httpStackFactory.setRequestInfo(imap);
        executeActionWithBody(action, httpStackFactory);
    }

    public void dispatchUrlAction(Action action){
            // An action with an empty url is only logged, and no request is sent.
            if (StringUtils.isNotEmpty(action.getResourceUrl())) {

                // Starts as a fresh map and is replaced by the action's own request info when the
                // action has one.
                Map<String, Object> imap = new HashMap<String, Object>();
                if(action.getRequestInfo() != null ){
                    imap =  action.getRequestInfo();
                }
                // The value is the current epoch time in milliseconds as a decimal string, and it
                // replaces any timestamp entry already in the map.
                imap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                this.httpStackFactory.setRequestInfo(imap);
                executeActionWithBody(action, httpStackFactory);

            } else {
                Logger.d(LOG_TAG, "Url is empty");
            }

    }

}
