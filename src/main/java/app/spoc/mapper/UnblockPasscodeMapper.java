/*
 * Maps a welcome JSON response into a WelcomeModel for the unblock-passcode screen. parseModel
 * deserializes with GsonUtils, mapResponse returns null for a null response, and buildModel fills
 * the header, buttons, optional know-more screen, data list and title. The model lives in a local
 * variable, so each call builds an independent result.
 */
package app.spoc.mapper;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.registration.model.WelcomeModel;
import app.uicontainer5.WelcomeResponse;
import app.uicontainer5.payload.WelcomePage;

import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

import util.MapUtils;

public class UnblockPasscodeMapper extends AbstractModelMapper {

    /**
     * Returns null when the container is missing, even though a model has already been created.
     */
    private WelcomeModel buildModel(WelcomeResponse welcomeResponse) {

        WelcomeModel welcomeModel = new WelcomeModel();

        WelcomePage welcomePage = welcomeResponse.getUiContainer();
        if (welcomePage == null) {
            return null;
        }
        applyHeader(welcomePage, welcomeModel);
        applyButtons(welcomePage, welcomeModel);
        Map<String, GuidedPromoDetails> map = welcomeResponse.getLinkMap();
        if (MapUtils.isNotEmpty(map)) {
            // Only the unblReceivePasscode link is used, with the okButton action attached. A
            // missing entry leaves the know-more screen unset.
            GuidedPromoDetails details = map.get("unblReceivePasscode");
            if (details != null) {
                welcomeModel.setKnowMoreScreen(toKnowMoreModelWithAction(details, "okButton"));
            }
        }
        welcomeModel.setDataList(welcomePage.getDataList());
        welcomeModel.setTitle(welcomePage.getTitle());
        return welcomeModel;

    }

    private WelcomeModel mapResponse(WelcomeResponse response) {
        if (response == null) {
            return null;
        }

        return buildModel(response);
    }


    @Override
    public WelcomeModel parseModel(String stringResponse) {
        WelcomeResponse welcomeResponse = GsonUtils.fromJson(WelcomeResponse.class, stringResponse);
        return mapResponse(welcomeResponse);
    }
}
