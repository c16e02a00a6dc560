/*
 * Converts a JSON response string into a ChangePasswordModel for a password change screen.
 * parseModel deserializes the text with GsonUtils and passes it to buildModel. buildModel fills
 * the model from the response's label container, page title and link map, then builds the update
 * and cancel actions from the container's action map. The model being built sits in the model
 * field so that applyKnowMore can write to it, and each parse replaces it.
 */
package app.converter.resetcredentials;

import android.text.TextUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.menu_setting.reset_user_credentials.ChangePasswordModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Logger;

import java.util.Map;

import app.account.settings.PasswordChangeLabels;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import esim.landing.ChangePasswordResponse;
import util.MapUtils;

public class ChangePasswordConverter extends AbstractModelMapper {
    private static final String LOG_TAG = "a";
    private ChangePasswordModel model;


    @Override
    public ChangePasswordModel parseModel(String response) {
        Logger.d(LOG_TAG, "Change password model converter..");
        return buildModel(GsonUtils.fromJson(ChangePasswordResponse.class, response));
    }

    private ChangePasswordModel buildModel(ChangePasswordResponse definition) {

        // A null parse result or a missing label container yields null, never a partly filled
        // model.
        if (definition == null) {
            return null;
        }

        PasswordChangeLabels labels = definition.getContainer();
        if (labels == null) {
            return null;
        }

        // The empty title is used only when the page block is absent; a page whose title is null
        // passes null to the constructor.
        String title = "";
        if (definition.getPage() != null) {
            title = definition.getPage().getTitle();
        }
        model = new ChangePasswordModel(title);

        if (!(TextUtils.isEmpty(labels.getUserId2()))) {
            model.setUserId(labels.getUserId2());
        }
        // The inherited header and button helpers run before the label setters below and receive
        // the same model instance.
        applyHeader(labels, model);
        applyButtons(labels, model);

        model.setUiTitle(labels.getUiTitle());
        model.setGuideLinesTxt(labels.getGuidelinesText());
        model.setCurrentPasswordLbl(labels.getCurrentPasswordLabel());
        model.setNewPasswordLbl(labels.getNewPasswordLabel());
        model.setReEnterPasswordLbl(labels.getReEnterPasswordLabel());
        model.setPwdGuidlineErrorMsg(labels.getPasswordGuidelineError());
        model.setPwdDoesNotMatchErrorMsg(labels.getPasswordMissMatchError());
        // Set again without the empty check, so the final user id is whatever the labels hold,
        // including null or empty.
        model.setUserId(labels.getUserId2());

        Map<String, GuidedPromoDetails> knowMore = definition.getLinkMap();
        // Only the viewGuidelines entry is read; without it the know-more model stays unset.
        if (MapUtils.isNotEmpty(knowMore)) {
            applyKnowMore(knowMore.get("viewGuidelines"));
        }


        // The primary key picks the update action and the secondary key picks the cancel action,
        // both from the same action map.
        PromoAction submitProperty = labels.getActionMap().get(labels.getPrimaryKey());
        Action updateButton = ActionMapper.createAction(submitProperty);
        model.setUpdateButton(updateButton);

        PromoAction cancelProperty = labels.getActionMap().get(labels.getSecondaryKey());
        Action cancelButton = ActionMapper.createAction(cancelProperty);

        model.setCancelButton(cancelButton);



        return model;
    }

    private void applyKnowMore(GuidedPromoDetails guidedPromoDetails) {

        if (guidedPromoDetails == null) {
            return;
        }
        KnowMoreModel knowMoreModel = toKnowMoreModel(guidedPromoDetails);
        model.setKnowMoreModel(knowMoreModel);
    }

}
