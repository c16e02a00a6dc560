/*
 * Builds the self-registration landing model from JSON. parseModel deserializes the input,
 * nullSafeRegistrationLanding rejects a null response, and buildRegistrationLanding copies the
 * header, buttons and labels from the contact labels container. buildRegisterOptions adds a
 * two-entry option list built from the same container.
 */
package app.selfreg;

import com.fenlato.data.common.RegisterOptions;
import com.fenlato.data.selfregistration.RegistrationLandingModel;

import java.util.ArrayList;
import java.util.List;

import accountdetails.container.BillingContainerResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import screen.labels.ContactLabels;

public class RegistrationLandingMapper extends AbstractModelMapper {

    private RegistrationLandingModel buildRegistrationLanding(BillingContainerResponse containerResponse) {
        RegistrationLandingModel landingModel = new RegistrationLandingModel();
        ContactLabels uiContainer = containerResponse.getUiContainer();
        // A missing labels container returns null before any header, button or option is applied.
        if (uiContainer == null) return null;
        applyHeader(uiContainer, landingModel);
        applyButtons(uiContainer, landingModel);
        // The option list mirrors the labels set below. The primary contact and user labels appear
        // both as option headers and as standalone labels.
        landingModel.setDataList(buildRegisterOptions(uiContainer));
        landingModel.setRegisterMessage(uiContainer.getRegisterMessage());
        landingModel.setMtnOrAcctNumberHint(uiContainer.getMtnOrAcctNumberLabel());
        landingModel.setEmailHint(uiContainer.getEmailLabel());
        landingModel.setMtnLbl(uiContainer.getMtnLabel());
        landingModel.setPriContactLbl(uiContainer.getPriContactLabel());
        landingModel.setUserLbl(uiContainer.getUserLabel());
        return landingModel;
    }

    private List<RegisterOptions> buildRegisterOptions(ContactLabels contactLabels) {
        // There are always exactly two options in a fixed order: primary contact at index 0 and
        // user at index 1, each with a header and sub header from the labels.
        List<RegisterOptions> registerOptionsList = new ArrayList<>();
        RegisterOptions primaryContact = new RegisterOptions();
        primaryContact.setRegisterOptionHeader(contactLabels.getPriContactLabel());
        primaryContact.setRegisterOptionSubHeader(contactLabels.getPriContactSubLabel());
        registerOptionsList.add(primaryContact);
        RegisterOptions user = new RegisterOptions();
        user.setRegisterOptionHeader(contactLabels.getUserLabel());
        user.setRegisterOptionSubHeader(contactLabels.getUserSubLabel());
        registerOptionsList.add(user);
        return registerOptionsList;
    }

    private RegistrationLandingModel nullSafeRegistrationLanding(BillingContainerResponse containerResponse) {
        if (containerResponse == null) return null;
        return buildRegistrationLanding(containerResponse);
    }

    @Override
    public RegistrationLandingModel parseModel(String modelJson) {
        BillingContainerResponse containerResponse = GsonUtils.fromJson(BillingContainerResponse.class, modelJson);
        return nullSafeRegistrationLanding(containerResponse);
    }
}
