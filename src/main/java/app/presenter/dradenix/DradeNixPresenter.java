/*
 * Presenter that turns three kinds of user action into requests and routes the loaded models back
 * to the view. Each handler stores its argument as the request info on the shared RequestEnvelope,
 * then sends through BasePresenter. The search and selection handlers attach this class's model
 * callback and an error callback, while onActionClicked sends without them. Loaded models arrive
 * in handleModel, which hides progress and dispatches on the model's type.
 */
package app.presenter.dradenix;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.ui.util.Logger;

import app.context.RequestEnvelope;
import app.group.UserGroupInfo;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ImageLoaderDelegate;
import app.model.callback.ModelCallback;
import app.screen2.BannerContent;
import app.screen2.ExtensionDetailsScreen;
import app.voicemail.extension.VoiceExtensionInfo;
import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class DradeNixPresenter extends app.presenter2.BasePresenter {

    private static final String TAG = "b";
    EventBus router;
    ImageLoaderDelegate listener;


    public DradeNixPresenter(DomainAwareRequestSender eventRouter,
                            EventBus router, ImageLoaderDelegate listener,
                            RequestEnvelope requestEnvelope) {
        super(eventRouter, router, requestEnvelope);
        this.requestEnvelope = requestEnvelope;
        this.listener = listener;
        this.router = router;
    }


    /**
     * Each handler sets the shared envelope's request info before sending, replacing what an
     * earlier call set.
     */
    public void onSearchPhoneNumber(Action action, Map<String, Object> queryParam) {
        requestEnvelope.setRequestInfo(queryParam);
        Logger.d(TAG, "search phone number");
        sendModelRequest(action, requestEnvelope, createModelCallback(), createErrorCallback());
    }

    /**
     * Sends through sendRequest with no callback from this class, so its response never reaches
     * the private handleModel.
     */
    public void onActionClicked(Action action, UserGroupInfo groupInfo) {
        requestEnvelope.setRequestInfo(groupInfo);
        sendRequest(action, requestEnvelope);
    }

    public void onSelectionChanged(Action action, VoiceExtensionInfo phoneNumberSrc) {
        requestEnvelope.setRequestInfo(phoneNumberSrc);
        sendModelRequest(action, requestEnvelope, createModelCallback(), createErrorCallback());
    }


    // Routes a loaded model to the matching view update by its type.
    private void handleModel(BaseModel model) {
        // Progress is hidden before the null check, so a null model still ends the progress
        // display without changing the view.
        hideProgress();
        if (model != null) {
            Logger.d(TAG, logMessage);
            // The checks run in this order, so a model matching several types takes the first
            // branch; any other model falls through to showModel.
            if (model instanceof ExtensionDetailsScreen) {
                BannerContent bannerContent = new BannerContent();
                ExtensionDetailsScreen grScnModel = (ExtensionDetailsScreen) model;
                bannerContent.setBanner(grScnModel.getBanner());
                bannerContent.setItems(grScnModel.getLines());
                showBannerContent(bannerContent);
            } else if (model instanceof BannerModel) {
                showBanner((BannerModel) model);
            } else if (model instanceof DradeNixSuccessScreenModel) {
                showSuccessScreen((DradeNixSuccessScreenModel) model);
            } else {
                showModel(model);
            }
        }
    }


    // The extension details screen takes the updated list as a sticky event and removes it.
    private void showBannerContent(BannerContent bannerContent) {
        eventBus.postSticky(bannerContent);
    }

    /**
     * Each call returns a new callback, bound to this presenter, that forwards the model to
     * handleModel; T lets it fit any request typed to a BaseModel subclass.
     */
    private <T extends BaseModel> ModelCallback<T> createModelCallback() {
        return this::handleModel;
    }
}
