/*
 * Maps a JSON payload to the user details screen model. parseModel reads a SectionUiContainer with
 * GsonUtils, and buildUserDetailsModel copies the inner LineDetailsResponse onto a new
 * ManageUserDetailsModel titled from the container header. Unlike the edit converter, a missing
 * container or inner model returns null with no metric.
 */
package manageuser.convert;

import com.fenlato.ui.util.Logger;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.line2.LineDetailsResponse;
import app.manageuser.screen.ManageUserDetailsModel;
import app.uicontainer4.SectionUiContainer;

public class ManageUserDetailsConverter extends AbstractModelMapper {
    private static final String LOG_TAG = "b";

    private ManageUserDetailsModel buildUserDetailsModel(SectionUiContainer sectionUiContainer) {
        // Both null checks let parseModel return null instead of failing on a missing part of the
        // payload.
        if (sectionUiContainer == null) {
            return null;
        }

        LineDetailsResponse lineDetails = sectionUiContainer.getUiContainer();
        if (lineDetails == null) {
            return null;
        }

        // Empty when no header title object exists; the header's own title may still be null.
        String appBarTitle = "";

        if (sectionUiContainer.getUiHeaderTitle() != null) {
            appBarTitle = sectionUiContainer.getUiHeaderTitle().getTitle();
        }

        ManageUserDetailsModel detailsModel = new ManageUserDetailsModel(appBarTitle);

        // Header and button state come from the inner response through the inherited helpers
        // before the labels are copied.
        applyHeader(lineDetails, detailsModel);
        applyButtons(lineDetails, detailsModel);

        detailsModel.setUserId(lineDetails.getUserId2());
        detailsModel.setTitleLbl(lineDetails.getGroupId());
        detailsModel.setUserId2(lineDetails.getLineNumber());
        detailsModel.setPhoneNumberLbl(lineDetails.getPhoneNumberLabel());
        detailsModel.setFirstNameLbl(lineDetails.getFirstNameLabel());
        detailsModel.setLastNameLbl(lineDetails.getLastNameLabel());
        detailsModel.setEmailLbl(lineDetails.getEmailLabel());
        detailsModel.setRoleLbl(lineDetails.getExtensionLabel());
        detailsModel.setUser(lineDetails.getLineUserDetails());
        detailsModel.setCancelLbl(lineDetails.getCurrentGroupLabel());


        return detailsModel;
    }

    @Override
    public ManageUserDetailsModel parseModel(String content) {
        Logger.d(LOG_TAG, "Manage User Details convert");
        return buildUserDetailsModel(GsonUtils.fromJson(SectionUiContainer.class, content));
    }
}
