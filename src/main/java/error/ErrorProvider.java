/*
 * Parses JSON into a BannerResponse and copies its UI container, an ErrorResponse, into a new
 * ErrorModel. Header, buttons and response info go through inherited helpers; then the session
 * ids, the "okButton" action as primary button, the icon and the optional error fields are copied.
 * Null comes back when parsing yields null or the container is absent.
 */
package error;

import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.util.Utility;

import app.banner2.BannerResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.error.ErrorResponse;

public class ErrorProvider extends AbstractModelMapper {

    private ErrorModel createError(BannerResponse bannerResponse) {

        ErrorResponse errorResponse = bannerResponse.getUiContainer();

        if (errorResponse == null){
            return null;
        }

        ErrorModel errorModel = new ErrorModel();
        applyHeader(errorResponse,errorModel);
        applyButtons(errorResponse,errorModel);
        // Unlike the header and button helpers, applyResponseInfo receives the whole
        // BannerResponse rather than its container.
        applyResponseInfo(bannerResponse,errorModel);

        errorModel.setjSession(errorResponse.getJsessionId());
        errorModel.setJsessionIdMobileapp(errorResponse.getSessionId());
        errorModel.setPrimaryButton(findAction(errorResponse,"okButton"));

        errorModel.setIcon(Utility.getDrawableId(errorResponse.getIcon()));

        // Error code, message and description are copied only when non-null, so absent values
        // leave the model's own fields untouched.
        if(errorResponse.getErrorCode() != null){
            errorModel.setErrorCode(errorResponse.getErrorCode());
        }

        if(errorResponse.getErrorMessage() != null){
            errorModel.setErrorMessage(errorResponse.getErrorMessage());
        }

        if(errorResponse.getErrorDescription() != null){
            errorModel.setErrorDescription(errorResponse.getErrorDescription());
        }

        return errorModel;
    }

    @Override
    public ErrorModel parseModel(String input) {

        BannerResponse response = GsonUtils.fromJson(BannerResponse.class,
                input);

        return response == null ? null : createError(response);
    }

}
