/*
 * Routes feed UI requests. Image loads go to the injected image loader. Each send method builds a
 * model from a feed code with a different builder and passes it to the inherited postModel.
 * Actions and reload requests are forwarded to inherited BasePresenter methods.
 */
package app.feed2;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ReloadFeedEvent;

import app.businessline.BusinessReviewModelBuilder;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.presenter2.BasePresenter;
import eventbus.EventDispatcher;
import plan.screen.JaxReviewScreenBuilder;
import plan.screen.ReviewScreenBuilder;

import java.util.Map;

public class FeedActionHandler extends BasePresenter {

    private MvbImageLoader imageLoader;

    public FeedActionHandler(DomainAwareRequestSender requestSender, org.greenrobot.eventbus.EventBus eventBus, MvbImageLoader imageLoader) {
        super(requestSender, eventBus);
        this.imageLoader = imageLoader;
    }

    public void loadImage(NetworkImageView imageView, String imageUrl) {
        imageLoader.loadNetworkImage(imageView, imageUrl, "");
    }

    /**
     * The three send methods differ only in which builder turns the feed code into the model that
     * is posted.
     */
    public void sendPrimaryEvent(String feedCode) {
        postModel(new BusinessReviewModelBuilder().getReviewModel(feedCode));
    }

    public void sendSecondaryEvent(String feedCode) {
        postModel(new JaxReviewScreenBuilder().build(feedCode));
    }

    public void sendTertiaryEvent(String feedCode) {
        postModel(new ReviewScreenBuilder().build(feedCode));
    }

    public void handleAction(Action action, Map<String, String> param) {
        // The action and its parameters are forwarded unchanged to the inherited
        // executeActionWithBody; param is not inspected here.
        executeActionWithBody(action, param);
    }

    public void reloadFeed() {
        // Each call creates a fresh ReloadFeedEvent and posts it through postRawEvent, not through
        // postModel like the send methods.
        postRawEvent(new ReloadFeedEvent());
    }
}
