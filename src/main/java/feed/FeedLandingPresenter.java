package feed;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.VESMobile;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.presenter2.BasePresenter;
import app.registration.EmptyRequest;
import auth.EnrollmentRequest;
import eventbus.EventBus;

/**
 * The presenter of the feed screen and of the screens that show images from the server: it
 * loads the images and sends the actions of the cards; the page that answers goes on the event
 * bus.
 */
public class FeedLandingPresenter extends BasePresenter implements presentation.FeedLandingPresenter,
        presenter.FeedLandingPresenter {

    private final MvbImageLoader imageLoader;

    public FeedLandingPresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
            MvbImageLoader imageLoader, RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
        this.imageLoader = imageLoader;
    }

    @Override
    public void loadImage(NetworkImageView imageView, String imageUrl) {
        loadImage(imageView, imageUrl, null);
    }

    @Override
    public void loadImage(NetworkImageView imageView, String imageUrl, String altText) {
        imageLoader.loadNetworkImage(imageView, imageUrl, altText);
    }

    @Override
    public void onActionClicked(Action action) {
        requestEnvelope.setRequestInfo(new EmptyRequest());
        executeActionWithBody(action, requestEnvelope);
    }

    /** The device id goes in the envelope's device info with the enrolment. */
    @Override
    public void submitBiometricEnrolment(Action action, EnrollmentRequest enrollmentRequest) {
        requestEnvelope.setRequestInfo(enrollmentRequest);
        requestEnvelope.getDeviceInfo().setDeviceId(VESMobile.getInstance().getDeviceId());
        executeActionWithBody(action, requestEnvelope);
    }
}
