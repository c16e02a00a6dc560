/*
 * Turns a JSON server response into an email selection model. parseModel deserializes the text
 * with Gson into a UiContainerResponse, and convertReport passes a null result straight through.
 * buildReport then copies the header, buttons, option list and two labels from the nested options
 * container. A missing response or a missing container yields null rather than a partly filled
 * model.
 */
package app.report;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.option.OptionsResponse;
import app.registration2.EmailSelectionModel;
import app.uicontainer.UiContainerResponse;

public class ReportMapper extends AbstractModelMapper {

    private EmailSelectionModel buildReport(UiContainerResponse reportModel) {
        EmailSelectionModel planDetail = new EmailSelectionModel();

        final OptionsResponse uiContainer = reportModel.getUiContainer();

        // Returning here, before applyHeader runs, means the model already created above is
        // dropped and never handed out half built.
        if(uiContainer == null) return null;

        applyHeader(uiContainer, planDetail);
        applyButtons(uiContainer, planDetail);

        final String msisdn = uiContainer.getMtnLabel();
        final String emailLabel = uiContainer.getEmailLabel();

        planDetail.setDataList(uiContainer.getOptionList());
        planDetail.setSelectedEmail(msisdn);
        planDetail.setEmailLbl(emailLabel);

        return planDetail;
    }

    private EmailSelectionModel convertReport(final UiContainerResponse report) {
        EmailSelectionModel result = null;

        if(report != null) {
            result = buildReport(report);
        }

        return result;
    }

    @Override
    public EmailSelectionModel parseModel(String serverResponse) {
        final UiContainerResponse serviceResponse = GsonUtils.fromJson(UiContainerResponse.class,
                serverResponse);
        return convertReport(serviceResponse);
    }
}
