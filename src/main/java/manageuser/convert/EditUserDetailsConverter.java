/*
 * Turns a JSON screen payload into the edit-user-details screen model. parseModel deserializes it
 * into a CardUiContainer with GsonUtils, and buildEditUserDetailsModel copies the inner
 * ExtensionEditModel onto a new ManageUserEditDetailsModel. A missing container or inner model
 * ends the build with null after a metric is reported.
 */
package manageuser.convert;

import com.fenlato.ui.util.Logger;

import analytics.BaseLibUtil;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.line2.ExtensionEditModel;
import app.manageuser.screen.ManageUserEditDetailsModel;
import app.uicontainer4.CardUiContainer;

public class EditUserDetailsConverter extends AbstractModelMapper {
    private static final String LOG_TAG = "c";

    private ManageUserEditDetailsModel buildEditUserDetailsModel(CardUiContainer cardUiContainer) {
        if (cardUiContainer == null) {
            // Reports the mapper's simple class name as a metric; the same report is made when the
            // inner model is missing.
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
            return null;
        }

        ExtensionEditModel lineDetails = cardUiContainer.getUiContainer();
        if (lineDetails == null) {
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
            return null;
        }

        // Stays empty when the header is absent; a present header whose title is null still yields
        // null.
        String appBarTitle = "";

        if (cardUiContainer.getUiHeaderTitle() != null) {
            appBarTitle = cardUiContainer.getUiHeaderTitle().getTitle();
        }

        ManageUserEditDetailsModel editDetailsModel = new ManageUserEditDetailsModel(appBarTitle);

        // Header and buttons come from the same inner model through the inherited
        // AbstractModelMapper helpers.
        applyHeader(lineDetails, editDetailsModel);
        applyButtons(lineDetails, editDetailsModel);

        editDetailsModel.setUserId(lineDetails.getUserId2());
        editDetailsModel.setUserId3(lineDetails.getGroupId());
        editDetailsModel.setStatusLbl(lineDetails.getLineNumber());
        editDetailsModel.setPhoneNumberLbl(lineDetails.getPhoneNumberLabel());
        editDetailsModel.setFirstNameLbl(lineDetails.getFirstNameLabel());
        editDetailsModel.setLastNameLbl(lineDetails.getLastNameLabel());
        editDetailsModel.setEmailLbl(lineDetails.getEmailLabel());
        editDetailsModel.setCancelLbl(lineDetails.getExtensionLabel());
        editDetailsModel.setUser(lineDetails.getLineUserDetails());
        editDetailsModel.setRoles(lineDetails.getExtensionList());
        editDetailsModel.setTitleLbl(lineDetails.getExtAlreadyInUseError());


        return editDetailsModel;
    }

    @Override
    public ManageUserEditDetailsModel parseModel(String content) {
        Logger.d(LOG_TAG, "Manage Edit User Details convert");
        return buildEditUserDetailsModel(GsonUtils.fromJson(CardUiContainer.class, content));
    }
}
