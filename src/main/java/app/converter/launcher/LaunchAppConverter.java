/*
 * Converts the launch-screen JSON, deserialized into DetailContainer, into a LaunchAppModel by one
 * of two paths. When the UI container has a new-features carousel, the model is filled field by
 * field with the carousel images and the buttons. Without a carousel, buildLaunchAppFromAction
 * wraps the page link in an Action. Null comes back when the UI container is missing, or when
 * there is no carousel and the page link is empty.
 */
package app.converter.launcher;

import android.text.TextUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.launcher.LaunchAppModel;

import app.base3.AbstractModelMapper;
import app.config.FeatureConfig;
import app.config.ImageInfo;
import app.converter.GsonUtils;
import app.response.ui.DetailContainer;
import util.text.StringUtils;

public class LaunchAppConverter extends AbstractModelMapper {

    private LaunchAppModel buildLaunchAppModel(DetailContainer parsedResponse) {
        if (parsedResponse.getUiContainer() == null) {
            return null;
        }
        if (parsedResponse.getUiContainer().getNewFeaturesCarousel() != null) {
            LaunchAppModel launchAppModel = new LaunchAppModel();
            FeatureConfig uiContainer = parsedResponse.getUiContainer();
            // Each optional string is set only when non-empty, so a blank user ID or token is
            // simply not copied on this path.
            if (!TextUtils.isEmpty(uiContainer.getUserId())) {
                launchAppModel.setUserId(uiContainer.getUserId());
            }
            
            if (!TextUtils.isEmpty(uiContainer.getMToken())) {
                launchAppModel.setmTokenString(uiContainer.getMToken());
            }
            if (!TextUtils.isEmpty(uiContainer.getSetupMobileTokenLogin())) {
                launchAppModel.setSetUpMobileTokenString(uiContainer.getSetupMobileTokenLogin());
            }

            // Images are added one at a time in list order. An empty carousel adds none but still
            // produces a model with its buttons.
            if (!uiContainer.getNewFeaturesCarousel().isEmpty()) {
                for (ImageInfo infoObject : uiContainer.getNewFeaturesCarousel()) {
                    launchAppModel.addNewFeaturesCarousel(infoObject);
                }
            }
            applyButtons(uiContainer, launchAppModel);
            return launchAppModel;
        } else {
            return buildLaunchAppFromAction(parsedResponse);
        }
    }

    // Without a carousel, the screen is reached through the page link instead
    private LaunchAppModel buildLaunchAppFromAction(DetailContainer parsedResponse) {
        String pageLink = parsedResponse.getUiContainer().getPageLink();
        if (StringUtils.isEmpty(pageLink)) {
            return null;
        }
        Action action = new Action();
        action.setResourceUrl(pageLink);
        parsedResponse.getUiContainer().getTitle();
        // Unlike the carousel path, the user ID and both token strings go into the constructor as
        // they are, without the emptiness checks.
        return new LaunchAppModel(action, parsedResponse.getUiContainer().getUserId(),
                parsedResponse.getUiContainer().getMToken(),
                parsedResponse.getUiContainer().getSetupMobileTokenLogin());
    }

    @Override
    public LaunchAppModel parseModel(String json) {
        return buildLaunchAppModel(GsonUtils.fromJson(DetailContainer.class, json));
    }
}
