/*
 * Converts a JSON response string into a SettingsOtpDeliveryMethodModel listing the ways a
 * one-time passcode can be sent. parseModel deserializes the text with GsonUtils, and buildModel
 * reads the DeliveryMethodsPage container for labels, user id and the list of delivery options.
 * applyDeliveryList turns each DeliveryOption into a DeliveryModel through buildDeliveryModel and
 * stores the list as the spinner's items. applyDeliveryList and applyKnowMore both write to the
 * model field, so they must run after buildModel assigns it. Only the primary action is mapped, as
 * the send passcode button.
 */
package app.converter.resetcredentials;

import android.text.TextUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.menu_setting.reset_user_credentials.SettingsOtpDeliveryMethodModel;
import com.fenlato.data.spoc.DeliveryModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.account.settings.DeliveryMethodsPage;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.model.registration.DeliveryOption;
import esim.landing.OtpDeliveryMethodResponse;
import util.ListUtils;
import util.MapUtils;

public class OtpDeliveryMethodConverter extends AbstractModelMapper {
    private static final String LOG_TAG = "d";

    private SettingsOtpDeliveryMethodModel model;

    @Override
    public SettingsOtpDeliveryMethodModel parseModel(String response) {
        Logger.d(LOG_TAG, "Settings - OTP delivery method model converter..");
        return buildModel(GsonUtils.fromJson(OtpDeliveryMethodResponse.class, response));
    }


    /**
     * Copies one option field by field; the icon is looked up from the option's type through
     * Utility, so the type feeds both the icon and the stored type.
     */
    private DeliveryModel buildDeliveryModel(DeliveryOption deliveryOption) {
        DeliveryModel deliveryModel = new DeliveryModel();
        deliveryModel.setCountryCode(deliveryOption.getCountryCode());
        deliveryModel.setId(deliveryOption.getId());
        deliveryModel.setDisplayString(deliveryOption.getDisplayString());
        deliveryModel.setIcon(Utility.getDrawableId(deliveryOption.getType()));
        deliveryModel.setValue(deliveryOption.getValue());
        deliveryModel.setType(deliveryOption.getType());
        deliveryModel.setSmbuser(deliveryOption.getSmbuser());
        deliveryModel.setMbprofile(deliveryOption.getMbprofile());
        deliveryModel.setMaanum(deliveryOption.getMaanum());
        return deliveryModel;
    }

    private SettingsOtpDeliveryMethodModel buildModel(OtpDeliveryMethodResponse definition) {
        // A response that did not parse or has no container yields null.
        if (definition == null) {
            return null;
        }
        DeliveryMethodsPage container = definition.getContainer();
        if (container == null) {
            return null;
        }

        // An empty title is kept only when the page block is absent.
        String title = "";
        if (definition.getPage() != null) {
            title = definition.getPage().getTitle();
        }
        model = new SettingsOtpDeliveryMethodModel(title);

        if (!(TextUtils.isEmpty(container.getUserId2()))) {
            model.setUserId(container.getUserId2());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        model.setUiTitle(container.getUiTitle());
        model.setDeliveryMethodsLbl(container.getDeliveryMethodsLabel());
        applyDeliveryList(container.getDeliveryMethods());
        // Assigned again without the empty check, so the container's value, even empty, is what
        // the model ends with.
        model.setUserId(container.getUserId2());

        Map<String, GuidedPromoDetails> knowMore = definition.getLinkMap();
        if (MapUtils.isNotEmpty(knowMore)) {
            // This screen reads the knowMore link key, not viewGuidelines as the change screens
            // do.
            applyKnowMore(knowMore.get("knowMore"));
        }



        // Only the primary key is looked up; this screen gets no cancel action from the map.
        PromoAction primaryProperty = container.getActionMap().get(container.getPrimaryKey());
        Action primaryBtn = ActionMapper.createAction(primaryProperty);
        model.setSendPasscodeButton(primaryBtn);

        // Both texts pass through Utility.getValue before reaching the model.
        model.setWirelessNbrLbl(Utility.getValue(container.getWirelessNumberLabel()));
        model.setVerifyMtnInfoText(Utility.getValue(container.getVerifyMtnInfo()));

        return model;
    }

    private void applyDeliveryList(List<DeliveryOption> options) {

        // A null or empty option list leaves the spinner list unset, not set to an empty list.
        if (ListUtils.isEmpty(options)) {
            return;
        }

        // Keeps the options' order, one DeliveryModel per option; three options give a three-entry
        // spinner list.
        ArrayList<DeliveryModel> deliveryList = new ArrayList<>();

        for (DeliveryOption option : options) {
            deliveryList.add(buildDeliveryModel(option));
        }
        model.setDeliverySpinnerList(deliveryList);

    }

    private void applyKnowMore(GuidedPromoDetails guidedPromoDetails) {

        if (guidedPromoDetails == null) {
            return;
        }
        KnowMoreModel knowMoreModel = toKnowMoreModel(guidedPromoDetails);
        model.setKnowMoreModel(knowMoreModel);
    }
}
