/*
 * Parses JSON as a ListUiResponse and builds a terms-and-conditions model from its
 * AgreementResponse container. The model gets the session id, the title as header, the subtitle as
 * message, buttons through the inherited helper, and the agree label. The header comes straight
 * from the title, with no applyHeader call. Null is returned when parsing yields null or the
 * container is absent.
 */
package spoc2;

import com.fenlato.data.spoc.SPOCTermsAndConditionsModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.registration.AgreementResponse;
import app.response.ui3.ListUiResponse;

public class TermsProvider extends AbstractModelMapper {

    private SPOCTermsAndConditionsModel createTerms(ListUiResponse registration){

        AgreementResponse agreementResponse = registration.getUiContainer();

        if (agreementResponse == null){
            return null;
        }

        SPOCTermsAndConditionsModel spocTermsAndConditionsModel = new SPOCTermsAndConditionsModel();
        spocTermsAndConditionsModel.setjSession(agreementResponse.getJsessionId());
        spocTermsAndConditionsModel.setHeader(agreementResponse.getUiTitle());
        spocTermsAndConditionsModel.setMessage(agreementResponse.getUiSubTitle());
        applyButtons(agreementResponse,spocTermsAndConditionsModel);
        spocTermsAndConditionsModel.setAgreeLbl(agreementResponse.getAgreeLabel());

        return spocTermsAndConditionsModel;
    }

    @Override
    public SPOCTermsAndConditionsModel parseModel(String input) {

        ListUiResponse response = GsonUtils.fromJson(ListUiResponse.class,
                input);

        return response == null ? null : createTerms(response);
    }
}
