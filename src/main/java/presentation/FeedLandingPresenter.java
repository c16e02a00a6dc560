package presentation;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.data.common.Action;

import auth.EnrollmentRequest;

/**
 * What the feed's cards ask of the feed screen's presenter: their images, their actions and the
 * biometric sign-in enrolment of the biometric card.
 */
public interface FeedLandingPresenter {

    /** Loads the image at the URL into the view, with the text read out for it. */
    void loadImage(NetworkImageView imageView, String imageUrl, String altText);

    /** Sends the action of a card. */
    void onActionClicked(Action action);

    /** Sends the biometric sign-in enrolment. */
    void submitBiometricEnrolment(Action action, EnrollmentRequest enrollmentRequest);
}
