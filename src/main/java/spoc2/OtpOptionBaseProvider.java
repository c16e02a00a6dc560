/*
 * Turns JSON parsed as a FooterUiResponse into an OTPOptionModel for choosing how a one-time code
 * is delivered. buildOtpOption gets the model from the overridable createOptionModel and stores it
 * in the optionModel field. The private helpers then write into that field: an optional know-more
 * screen, the default delivery choice, and one DeliveryModel per registered device, all sharing
 * the "deleteButton" action. Because every helper works on that one field, a second build on the
 * same instance replaces the model the first one was filling.
 */
package spoc2;

import com.fenlato.data.common.Action;
import com.fenlato.data.spoc.DeliveryModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.data.spoc.OTPOptionModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.registration.DeliveryOption;
import app.model.registration.OtpOptionsResponse;
import app.response.ui3.FooterUiResponse;

import otp.OtpOptionType;

import util.ListUtils;
import util.MapUtils;

public class OtpOptionBaseProvider extends AbstractModelMapper {

    /**
     * The model being built by the latest buildOtpOption call. The private helpers read it without
     * a null check, so they must run only after it is assigned.
     */
    private OTPOptionModel optionModel;

    /**
     * Copies one delivery option into a DeliveryModel. The icon id is looked up from the option's
     * type string, and every model built in one pass gets the same delete action.
     */
    private DeliveryModel createDeliveryModel(DeliveryOption option, Action delete){

        DeliveryModel deliveryModel = new DeliveryModel();
        deliveryModel.setCountryCode(option.getCountryCode());
        deliveryModel.setId(option.getDeliveryId());
        deliveryModel.setDelete(delete);
        deliveryModel.setDisplayString(option.getDisplayString());
        deliveryModel.setIcon(Utility.getDrawableId(option.getType()));
        deliveryModel.setValue(option.getValue());
        return deliveryModel;
    }

    /**
     * A null or empty list adds nothing. Otherwise setDeliveryModelsList is called once per
     * option, in list order.
     */
    private void addDeliveryModels(List<DeliveryOption> deliveryList, Action delete) {

        if (ListUtils.isEmpty(deliveryList)){
            return;
        }

        for (DeliveryOption deliveryOption : deliveryList){
            optionModel.setDeliveryModelsList(createDeliveryModel(deliveryOption,delete));
        }
    }

    private void setKnowMore(GuidedPromoDetails promoDetails) {

        if (promoDetails == null){
            return;
        }
        KnowMoreModel knowMoreModel = createKnowMore(promoDetails);
        optionModel.setKnowMoreScreen(knowMoreModel);
    }

    private KnowMoreModel createKnowMore(GuidedPromoDetails details){
        KnowMoreModel knowMoreModel = new KnowMoreModel();
        knowMoreModel.setHeader(details.getUiTitle());
        knowMoreModel.setLinkTitle(details.getLinkTitle());
        knowMoreModel.setScreenData(details.getScreenData());
        return knowMoreModel;
    }

    /**
     * Nothing is set when there is no default. Otherwise the selected option type comes from the
     * type string, and a one-entry map holds the display string keyed by the lowercased type. For
     * example, type "SMS" with display "***12" gives {"sms": "***12"}. getType() must be non-null
     * here, because toLowerCase is called on it.
     */
    private void setDefaultDelivery(DeliveryOption defaultDelivery) {

        if (defaultDelivery == null){
            return;
        }

        optionModel.setSelectedOption(OtpOptionType.fromType(defaultDelivery.getType()));

        HashMap<String,String> map = new HashMap<>();
        map.put(defaultDelivery.getType().toLowerCase(),
                defaultDelivery.getDisplayString());
        optionModel.setDefaultDelivey(map);
    }


    @Override
    public OTPOptionModel parseModel(String input) {

        FooterUiResponse response = GsonUtils.fromJson(FooterUiResponse.class,
                input);

        return response == null ? null : buildOtpOption(response);
    }


    /**
     * Protected so subclasses can reuse it. It returns null without creating a model when the
     * container is missing. The know-more entry is looked up under the key "knowMore" only when
     * the subtitle map is non-empty.
     */
    protected OTPOptionModel buildOtpOption(FooterUiResponse registration) {

        OtpOptionsResponse pageResponse = registration.getUiContainer();

        if (pageResponse == null){
            return null;
        }

        optionModel = createOptionModel();
        optionModel.setjSession(pageResponse.getJsessionId());
        applyHeader(pageResponse,optionModel);
        applyButtons(pageResponse,optionModel);

        Map<String,GuidedPromoDetails> details = registration.getUiSubTitle();

        if (MapUtils.isNotEmpty(details)){
            setKnowMore(details.get("knowMore"));
        }

        optionModel.setMessage(pageResponse.getDeliveryOptionTitle());
        optionModel.setUserId(pageResponse.getUserId2());
        optionModel.setDellabel(pageResponse.getDeviceOptionLabel());

        setDefaultDelivery(pageResponse.getDeliveryOption());

        optionModel.setSummaryMessage(pageResponse.getOtpOptSummary());

        addDeliveryModels(pageResponse.getRegisteredOtpDevices(),
                findAction(pageResponse,"deleteButton"));

        return optionModel;
    }

    /**
     * Creates the option model to fill; subclasses override it to supply
     * their own model type.
     */
    protected OTPOptionModel createOptionModel(){
        return new OTPOptionModel();
    }
}
