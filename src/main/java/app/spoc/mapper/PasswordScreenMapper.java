/*
 * Maps an enter-password JSON response to an EnterPasswordModel. parseModel deserializes with
 * GsonUtils, mapResponse returns null for a null response, and buildModel fills the header,
 * buttons, primary action and labels. Unlike the other mappers here, it keeps no model field.
 */
package app.spoc.mapper;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.registration.model.EnterPasswordModel;
import app.uicontainer5.EnterPasswordResponse;
import app.uicontainer5.payload.EnterPasswordPage;

public class PasswordScreenMapper extends AbstractModelMapper {


    private EnterPasswordModel mapResponse(EnterPasswordResponse response) {
        if (response == null) {
            return null;
        }

        return buildModel(response);
    }

    /**
     * Returns null if the container is missing, and the model created just before the check is
     * discarded.
     */
    private EnterPasswordModel buildModel(EnterPasswordResponse passwordResponse) {
        EnterPasswordModel passwordModel = new EnterPasswordModel();
        EnterPasswordPage passwordPage = passwordResponse.getUiContainer();
        if (passwordPage == null) {
            return null;
        }
        applyHeader(passwordPage,passwordModel);
        applyButtons(passwordPage,passwordModel);

        // The action is looked up by the key that the page itself names in actionKey.
        passwordModel.setAction(findAction(passwordPage,passwordPage.getActionKey()));
        passwordModel.setButtonLbl(passwordPage.getButtonLbl());
        passwordModel.setPasswordLbl(passwordPage.getPasswordLbl());
        passwordModel.setUserIdLbl(passwordPage.getUserIdLbl());

        return passwordModel;

    }


    @Override
    public EnterPasswordModel parseModel(String stringResponse) {
        EnterPasswordResponse passwordResponse = GsonUtils.fromJson(EnterPasswordResponse.class, stringResponse);
        return mapResponse(passwordResponse);
    }
}
