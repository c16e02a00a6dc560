/*
 * Deserializes the create profile screen JSON and copies its labels, buttons, session id and
 * optional info promos into a CreateProfileModel. parseModel goes through nullSafeCreateProfile,
 * which stops at a null response, and then buildCreateProfile, which returns null when the
 * container has no UI labels.
 */
package app.selfreg;

import com.fenlato.data.selfregistration.CreateProfileModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

import accountdetails.container.DetailsContainerResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import screen.labels.RegistrationLabels;
import util.MapUtils;

public class CreateProfileMapper extends AbstractModelMapper {

    private CreateProfileModel buildCreateProfile(DetailsContainerResponse containerResponse) {
        // Created before the container check and discarded when the labels are missing.
        CreateProfileModel profileModel = new CreateProfileModel();
        RegistrationLabels uiContainer = containerResponse.getUiContainer();
        if (uiContainer == null) return null;

        applyHeader(uiContainer, profileModel);
        applyButtons(uiContainer, profileModel);
        Map<String, GuidedPromoDetails> promoMap = containerResponse.getPromoMap();
        // Both promos are optional. Only keys that are present with non-null details become
        // know-more models.
        if (MapUtils.isNotEmpty(promoMap)) {
            if (promoMap.get("usernameInfo") != null)
                profileModel.setUserNameInfo(mapKnowMore(promoMap.get("usernameInfo")));
            if (promoMap.get("passwordInfo") != null)
                profileModel.setPasswordGuidelinesInfo(mapKnowMore(promoMap.get("passwordInfo")));
        }
        // The hints come from label fields, while the email id and the account number are values
        // to prefill.
        profileModel.setEmailIdHint(uiContainer.getEmailIdLabel());
        profileModel.setFirstNameHint(uiContainer.getFirstName());
        profileModel.setLastNameHint(uiContainer.getLastName());
        profileModel.setUserNameHint(uiContainer.getUserName());
        profileModel.setPasswordHint(uiContainer.getPassword());
        profileModel.setConfirmPasswordHint(uiContainer.getConfirmPassword());
        profileModel.setEmailIdValue(uiContainer.getEmailId());
        profileModel.setMtnOrAccNUmValue(uiContainer.getMtnOrAccountNumber());
        profileModel.setjSession(uiContainer.getJsessionId());
        profileModel.setCompleteMsg(uiContainer.getCompleteMessage());
        return profileModel;
    }

    private KnowMoreModel mapKnowMore(GuidedPromoDetails promoDetails) {
        // Repeats the null check its callers already make; the conversion itself is done by the
        // inherited toKnowMoreModel.
        if (promoDetails == null) return null;
        return toKnowMoreModel(promoDetails);
    }

    private CreateProfileModel nullSafeCreateProfile(DetailsContainerResponse containerResponse) {
        if (containerResponse == null) return null;
        return buildCreateProfile(containerResponse);
    }

    @Override
    public CreateProfileModel parseModel(String modelJson) {
        DetailsContainerResponse containerResponse = GsonUtils.fromJson(DetailsContainerResponse.class, modelJson);
        return nullSafeCreateProfile(containerResponse);
    }

}
