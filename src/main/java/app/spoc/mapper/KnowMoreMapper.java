/*
 * Converts an add-OTP-option JSON response into an AddOtpOptionModel. parseModel deserializes with
 * GsonUtils. buildModel then gets the model from the overridable createModel, stores it in the
 * model field and fills the session, header, buttons, optional know-more screen, user id, info
 * text and options. setKnowMore writes into that field, so it depends on buildModel having set it.
 */
package app.spoc.mapper;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.registration.model.AddOtpOptionModel;
import app.uicontainer5.AddOtpOptionResponse;
import app.uicontainer5.payload.AddOtpOptionPage;

import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

import util.MapUtils;

public class KnowMoreMapper extends AbstractModelMapper {


    private AddOtpOptionModel model;


    @Override
    public AddOtpOptionModel parseModel(String stringResponse) {
        AddOtpOptionResponse addOtpOptionResponse = GsonUtils.fromJson(AddOtpOptionResponse.class, stringResponse);
        return buildModel(addOtpOptionResponse);
    }


    /**
     * Returns null when the container is missing. Otherwise each call replaces the model field.
     */
    protected AddOtpOptionModel buildModel(AddOtpOptionResponse response) {
        AddOtpOptionPage addOtpOptionPage = response.getUiContainer();
        if (addOtpOptionPage == null) {
            return null;
        }
            model = createModel();
        model.setjSession(addOtpOptionPage.getJsessionId());
        applyHeader(addOtpOptionPage, model);
        applyButtons(addOtpOptionPage, model);
        Map<String, GuidedPromoDetails> map = response.getLinkMap();
        if (MapUtils.isNotEmpty(map)) {
            // The know-more screen comes from the knowMore link entry and is skipped when that
            // entry is absent.
            setKnowMore(map.get("knowMore"));
        }
        model.setUserId(addOtpOptionPage.getUserId2());
        model.setInfoText(addOtpOptionPage.getInfoText());
        model.setOptions(addOtpOptionPage.getOptions());
        return model;
    }

    // Subclasses may supply their own model instance.
    protected AddOtpOptionModel createModel() {
        return new AddOtpOptionModel();
    }

    private void setKnowMore(GuidedPromoDetails knowMoreDetail) {
        if (knowMoreDetail == null) {
            return;
        }
        KnowMoreModel modelMore = mapKnowMore(knowMoreDetail);
        model.setKnowMoreScreen(modelMore);
    }

    /**
     * Copies only the header, link title and screen data, with no button action. The local
     * variable shadows the model field, so the screen model itself is not touched here.
     */
    private KnowMoreModel mapKnowMore(GuidedPromoDetails details) {

        KnowMoreModel model = new KnowMoreModel();

        model.setHeader(details.getHeader());
        model.setLinkTitle(details.getLinkTitle());
        model.setScreenData(details.getScreenData());

        return model;
    }

}
