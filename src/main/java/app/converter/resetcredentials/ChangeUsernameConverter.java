/*
 * Converts a JSON response string into a ChangeUsernameModel for a username change screen.
 * parseModel deserializes the text with GsonUtils into a ChangeUsernameResponse, and buildModel
 * copies its labels, title and actions onto a new model. The current, new and confirm username
 * labels and the password label come from the container. The guidelines link comes from the
 * response's link map, and the update and cancel actions come from the primary and secondary keys
 * of the container's action map. The model field holds the result in progress so applyKnowMore can
 * set on it.
 */
package app.converter.resetcredentials;

import android.text.TextUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.menu_setting.reset_user_credentials.ChangeUsernameModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Logger;

import java.util.Map;

import app.account.settings.UsernameChangeLabels;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import esim.landing.ChangeUsernameResponse;
import util.MapUtils;

public class ChangeUsernameConverter extends AbstractModelMapper {
    private static final String LOG_TAG = "b";
    private ChangeUsernameModel model;


    @Override
    public ChangeUsernameModel parseModel(String response) {
        Logger.d(LOG_TAG, "Change user name model converter..");
        return buildModel(GsonUtils.fromJson(ChangeUsernameResponse.class, response));
    }


    private ChangeUsernameModel buildModel(ChangeUsernameResponse definition) {
        // Returns null when the response did not parse or has no container.
        if (definition == null) {
            return null;
        }
        UsernameChangeLabels labels = definition.getContainer();
        if (labels == null) {
            return null;
        }
        // The title stays empty only if the page block is missing; a present page with a null
        // title yields a null title.
        String title = "";
        if (definition.getPage() != null) {
            title = definition.getPage().getTitle();
        }
        model = new ChangeUsernameModel(title);
        if (!(TextUtils.isEmpty(labels.getUserId2()))) {
            model.setUserId(labels.getUserId2());
        }

        applyHeader(labels, model);
        applyButtons(labels, model);

        model.setUiTitle(labels.getUiTitle());
        model.setGuideLinesTxt(labels.getGuidelinesText());
        model.setCurrentUsernameLbl(labels.getCurrentUsernameLabel());
        model.setNewUsernameLbl(labels.getNewUsernameLabel());
        model.setConfirmUsernameLbl(labels.getConfirmUsernameLabel());
        model.setPasswordLbl(labels.getPasswordLabel());
        model.setUsernameErrorMsg(labels.getUsernameError());
        model.setUsernameDoesNotMatchErrorMsg(labels.getUsernameMismatchError());
        // Repeats the user id assignment without the empty check, so an empty or null id from the
        // labels overrides the guarded call above.
        model.setUserId(labels.getUserId2());


        Map<String, GuidedPromoDetails> knowMore = definition.getLinkMap();
        // An empty or null link map skips the lookup; a map without viewGuidelines leaves the
        // know-more model unset.
        if (MapUtils.isNotEmpty(knowMore)) {
            applyKnowMore(knowMore.get("viewGuidelines"));
        }

        PromoAction submitProperty = labels.getActionMap().get(labels.getPrimaryKey());
        Action updateButton = ActionMapper.createAction(submitProperty);
        model.setUpdateButton(updateButton);

        PromoAction cancelProperty = labels.getActionMap().get(labels.getSecondaryKey());
        Action cancelButton = ActionMapper.createAction(cancelProperty);
        model.setCancelButton(cancelButton);


        return model;
    }

    /**
     * Depends on buildModel having already assigned the model field.
     */
    private void applyKnowMore(GuidedPromoDetails guidedPromoDetails) {

        if (guidedPromoDetails == null) {
            return;
        }
        KnowMoreModel knowMoreModel = toKnowMoreModel(guidedPromoDetails);
        model.setKnowMoreModel(knowMoreModel);
    }


}
