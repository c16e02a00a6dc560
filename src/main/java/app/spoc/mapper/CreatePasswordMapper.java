/*
 * Parses a set-password JSON response with GsonUtils and turns its UI container into a
 * SetPasswordModel. buildModel fills the model field with the header, the buttons, an optional
 * learn-more screen and the page's session, footer, hint and user name values. setLearnMoreScreen
 * writes into that same field, so it only works after buildModel has assigned it.
 */
package app.spoc.mapper;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.registration.model.SetPasswordModel;
import app.uicontainer5.SetPasswordResponse;
import app.uicontainer5.payload.SetPasswordPage;

import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

import util.MapUtils;

public class CreatePasswordMapper extends AbstractModelMapper {

    /**
     * Shared by buildModel and setLearnMoreScreen, and replaced on each successful build.
     */
    private SetPasswordModel model;


    /**
     * Returns null before any model is created when the container is missing or when MapUtils
     * reports its action map empty.
     */
    private SetPasswordModel buildModel(SetPasswordResponse setPasswordResponse) {
        SetPasswordPage setPasswordPage = setPasswordResponse.getUiContainer();
        if (setPasswordPage == null) {
            return null;
        }
        if(MapUtils.isEmpty(setPasswordPage.getActionMap())){
            return null;
        }
        model = new SetPasswordModel();
        applyHeader(setPasswordPage,model);
        applyButtons(setPasswordPage,model);
        Map<String, GuidedPromoDetails> map=setPasswordResponse.getLinkMap();
        // The learn-more link is optional: it needs a non-empty link map and a non-null learnMore
        // entry.
        if(MapUtils.isNotEmpty(map) && map.get("learnMore") !=null){
            setLearnMoreScreen(map.get("learnMore"));
        }
        model.setjSession(setPasswordPage.getJsessionId());
        model.setFooterText(setPasswordPage.getFooterText());
        model.setHintPwd(setPasswordPage.getHintPwd());
        model.setHintConfirmPwd(setPasswordPage.getHintConfirmPwd());
        model.setUserName(setPasswordPage.getUserName());
        return model;
    }

    private void setLearnMoreScreen(GuidedPromoDetails learnMoreDetails) {
        if(learnMoreDetails == null){
            return;
        }
        // The learn-more screen gets the okButton action attached.
        KnowMoreModel knowMoreModel = toKnowMoreModelWithAction(learnMoreDetails,"okButton");
        model.setKnowMoreScreen(knowMoreModel);
    }

    @Override
    public SetPasswordModel parseModel(String stringResponse) {

        SetPasswordResponse setPasswordResponse = GsonUtils.fromJson(SetPasswordResponse.class, stringResponse);
        return buildModel(setPasswordResponse);
    }
}
