/*
 * Maps the self-registration confirmation JSON into a SelfRegConfirmationModel with a title, two
 * subtitles, buttons and a success icon. parseModel guards against a null response before
 * buildConfirmation reads the container.
 */
package app.selfreg;

import com.fenlato.data.selfregistration.SelfRegConfirmationModel;
import com.fenlato.ui.util.Utility;

import accountdetails.container.ServicesContainerResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import screen.labels.SubtitleLabels;

public class SelfRegConfirmationMapper extends AbstractModelMapper {

    private SelfRegConfirmationModel nullSafeConfirmation(ServicesContainerResponse containerResponse) {
        if (containerResponse == null) return null;
        return buildConfirmation(containerResponse);
    }

    @Override
    public SelfRegConfirmationModel parseModel(String modelJson) {
        ServicesContainerResponse overviewContainerResponse = GsonUtils.fromJson(ServicesContainerResponse.class, modelJson);
        return nullSafeConfirmation(overviewContainerResponse);
    }

    /**
     * This method is public and does not check its argument, so callers other than parseModel must
     * pass a non-null response. It returns null when the container is missing.
     */
    public SelfRegConfirmationModel buildConfirmation(ServicesContainerResponse servicesContainerResponse) {
        SelfRegConfirmationModel confirmationModel = new SelfRegConfirmationModel();
        SubtitleLabels details = servicesContainerResponse.getUiContainer();
        if (details == null) return null;
        // The header is set directly from the UI title rather than through applyHeader, and the
        // same title also fills the title field.
        confirmationModel.setHeader(details.getUiTitle());
        applyButtons(details, confirmationModel);
        confirmationModel.setTitle(details.getUiTitle());
        // The icon is resolved by resource name at build time.
        confirmationModel.setImageIocnId(Utility.getDrawableId("icon_success"));
        confirmationModel.setUiSubTitle(details.getUiSubTitle1());
        confirmationModel.setUiSubTitle2(details.getUiSubTitle2());
        return confirmationModel;
    }

}
