package feed;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.VESMobile;

import app.context.RequestEnvelope;
import app.dispatch.actions.ActionDispatcher;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import auth.EnrollmentRequest;
import eventbus.EventBus;
import request.UserAccountInfo;

/**
 * The presenter of the feed screen and of the screens that show images from the server: the
 * images load and the cards' actions route through ActionDispatcher, the actions with the feed's
 * signed-in user and account; the page that answers goes on the event bus.
 */
public class FeedLandingPresenter extends ActionDispatcher implements presentation.FeedLandingPresenter,
        presenter.FeedLandingPresenter {

    private final UserAccountInfo userAccountInfo = new UserAccountInfo();

    public FeedLandingPresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
            MvbImageLoader imageLoader, RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope, imageLoader);
    }

    /** The signed-in user and account of the feed shown, sent with the cards' actions. */
    public void setUserAccount(String userId, String accountNo) {
        userAccountInfo.setUserId(userId);
        userAccountInfo.setAccountNo(accountNo);
    }

    @Override
    public void loadImage(NetworkImageView imageView, String imageUrl, String altText) {
        loadImageWithFallback(imageView, imageUrl, altText);
    }

    @Override
    public void onActionClicked(Action action) {
        routeAction(action, userAccountInfo);
    }

    /** The device id goes in the envelope's device info with the enrolment. */
    @Override
    public void submitBiometricEnrolment(Action action, EnrollmentRequest enrollmentRequest) {
        httpStackFactory.setRequestInfo(enrollmentRequest);
        httpStackFactory.getDeviceInfo().setDeviceId(VESMobile.getInstance().getDeviceId());
        executeActionWithBody(action, httpStackFactory);
    }
}
