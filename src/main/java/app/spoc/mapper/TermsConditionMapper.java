/*
 * Maps a terms-and-conditions JSON response into a TermsAndConditionsModel. parseModel
 * deserializes with GsonUtils. buildModel returns null for a null response or container. Otherwise
 * it fills the model field with the session, header, header text, buttons and body text, plus an
 * optional know-more model from the termCondition link. setKnowMore writes into that field and
 * relies on buildModel setting it first.
 */
package app.spoc.mapper;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.registration.model.TermsAndConditionsModel;
import app.uicontainer5.TermsAndConditionsResponse;
import app.uicontainer5.payload.TermsAndConditionsPage;

import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

import util.MapUtils;

public class TermsConditionMapper extends AbstractModelMapper {

    private TermsAndConditionsModel model;


    private TermsAndConditionsModel buildModel(TermsAndConditionsResponse response) {
        if(response == null){
            return null;
        }
        TermsAndConditionsPage termsPage = response.getUiContainer();
        if(termsPage == null){
            return null;
        }
         model = new TermsAndConditionsModel();
        model.setjSession(termsPage.getJsessionId());
        // The header and header text are copied straight from the page, and applyHeader is not
        // called for this model.
        model.setHeader(termsPage.getHeader());
        model.setHeaderText(termsPage.getHeaderText());
        applyButtons(termsPage,model);
        model.setBodyText(termsPage.getBodyText());

        Map<String, GuidedPromoDetails> map = response.getLinkMap();
        if(MapUtils.isNotEmpty(map)){
            setKnowMore(map.get("termCondition"));
        }


        return model;

    }

    private void setKnowMore(GuidedPromoDetails knowMoreDetails) {
        if(knowMoreDetails == null){
            return;
        }
        // The know-more model gets the closeButton action and is stored through setKnowMoreModel,
        // not setKnowMoreScreen.
        KnowMoreModel knowMoreModel = toKnowMoreModelWithAction(knowMoreDetails,"closeButton");
        model.setKnowMoreModel(knowMoreModel);

    }


    @Override
    public TermsAndConditionsModel parseModel(String stringResponse) {
        TermsAndConditionsResponse termsResponse = GsonUtils.fromJson(TermsAndConditionsResponse.class, stringResponse);
        return buildModel(termsResponse);

    }
}
