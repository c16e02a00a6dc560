/*
 * Turns a JSON confirmation response into an ARFResponseScreenModel. parseModel deserializes a
 * SectionContainerResponse, and mapResponse returns null for a null response. buildResponseModel
 * then fills the model from the inner ConfirmationResponse: the inherited header and button
 * helpers run first, then the account and confirmation fields are copied.
 */
package app.transactions.mapper;

import app.base3.AbstractModelMapper;
import app.container5.SectionContainerResponse;
import app.converter.GsonUtils;
import app.feature.ConfirmationResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.ARFResponseScreenModel;

public class ArfResponseMapper extends AbstractModelMapper {

    private BaseModel mapResponse(SectionContainerResponse arfSectionContainerResp) {
        if(arfSectionContainerResp == null) {
            return null;
        }

        return buildResponseModel(arfSectionContainerResp);
    }

    @Override
    public BaseModel parseModel(String json) {
        return mapResponse(GsonUtils.fromJson(SectionContainerResponse.class, json));
    }

    /**
     * Public, so a response that has already been parsed can be mapped without JSON. The argument
     * must be non-null, because only mapResponse checks it. The model is created before the inner
     * container is checked, and it is discarded when that container is absent and null is
     * returned.
     */
    public ARFResponseScreenModel buildResponseModel(SectionContainerResponse arfSectionContainerResp) {
        ARFResponseScreenModel responseModel = new ARFResponseScreenModel();
        ConfirmationResponse arfResponse = arfSectionContainerResp.getUiContainer();
        if(arfResponse == null){
            return null;
        }
        applyHeader(arfResponse, responseModel);
        applyButtons(arfResponse, responseModel);

        responseModel.setMtn(arfResponse.getMobileNumber());
        responseModel.setAccountNo(arfResponse.getAccountNo());
        responseModel.setUserId(arfResponse.getUserId());

        // The container's sub-title is stored as the success message.
        responseModel.setSuccessMessage(arfResponse.getUiSubTitle());
        responseModel.setEffectiveDate(arfResponse.getEffectiveDate());
        responseModel.setHeaderTitle(arfResponse.getHeaderTitle());
        responseModel.setConfmLbl(arfResponse.getConfirmationLabel());
        responseModel.setConfirmationNo(arfResponse.getConfirmationNumber());
        responseModel.setConfirmationEmail(arfResponse.getConfirmEmail());
        responseModel.setConfirmationEmailLbl(arfResponse.getConfirmEmailLabel());
        return responseModel;
    }
}
