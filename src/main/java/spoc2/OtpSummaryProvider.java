/*
 * Parses JSON as a ModalUiResponse and builds an OTPSummaryModel listing the user's registered
 * one-time-code devices. buildOtpSummary stores the new model in the summaryModel field before the
 * helpers run, because setKnowMore and addDeliveryModels write into that field instead of taking
 * the model as a parameter. The summary carries an "addOneMoreOptionButton" action, an optional
 * know-more screen found under "learnMore", and one DeliveryModel per device, all sharing the
 * "deleteButton" action.
 */
package spoc2;

import com.fenlato.data.common.Action;
import com.fenlato.data.spoc.DeliveryModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.data.spoc.OTPSummaryModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Utility;

import java.util.List;
import java.util.Map;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.registration.DeliveryOption;
import app.model.registration.OtpDeviceListResponse;
import app.response.ui3.ModalUiResponse;

import util.ListUtils;
import util.MapUtils;

public class OtpSummaryProvider extends AbstractModelMapper {

    /**
     * Set by each buildOtpSummary call that gets past its container check, and kept afterwards.
     * The helpers read it without a null check.
     */
    private OTPSummaryModel summaryModel;

    private DeliveryModel createDeliveryModel(DeliveryOption option, Action delete){

        DeliveryModel deliveryModel = new DeliveryModel();
        deliveryModel.setCountryCode(option.getCountryCode());
        deliveryModel.setDelete(delete);
        deliveryModel.setId(option.getDeliveryId());
        deliveryModel.setDisplayString(option.getDisplayString());
        deliveryModel.setIcon(Utility.getDrawableId(option.getType()));
        deliveryModel.setValue(option.getValue());
        return deliveryModel;
    }

    /**
     * Returns null without touching summaryModel when the container is absent.
     */
    private OTPSummaryModel buildOtpSummary(ModalUiResponse registration) {

        OtpDeviceListResponse pageResponse = registration.getUiContainer();

        if (pageResponse == null){
            return null;
        }

        summaryModel = new OTPSummaryModel();
        summaryModel.setjSession(pageResponse.getJsessionId());
        summaryModel.setUserId(pageResponse.getUserId2());
        applyHeader(pageResponse,summaryModel);
        applyButtons(pageResponse,summaryModel);

        Map<String,GuidedPromoDetails> details = registration.getUiSubTitle();

        // The key here is "learnMore", not "knowMore".
        if (MapUtils.isNotEmpty(details)){
            setKnowMore(details.get("learnMore"));
        }

        summaryModel.setAddMore(findAction(pageResponse,"addOneMoreOptionButton"));
        summaryModel.setMessage(pageResponse.getOtpOptionsSummary());

        addDeliveryModels(pageResponse.getRegisteredOtpDevices(),
                findAction(pageResponse,"deleteButton"));

        return summaryModel;
    }

    /**
     * A null or empty list adds nothing. Each device becomes its own DeliveryModel, in list order,
     * and all of them get the same delete action.
     */
    private void addDeliveryModels(List<DeliveryOption> deliveryList, Action delete) {

        if (ListUtils.isEmpty(deliveryList)){
            return;
        }

        for (DeliveryOption deliveryOption : deliveryList){
            summaryModel.setDeliveryModelsList(
                    createDeliveryModel(deliveryOption,delete));
        }
    }

    /**
     * Absent details leave the model's know-more screen unset. Conversion uses the inherited
     * toKnowMoreModel.
     */
    private void setKnowMore(GuidedPromoDetails promoDetails) {

        if (promoDetails == null){
            return;
        }
        KnowMoreModel knowMoreModel = toKnowMoreModel(promoDetails);
        summaryModel.setKnowMoreScreen(knowMoreModel);
    }

    @Override
    public OTPSummaryModel parseModel(String input) {

        ModalUiResponse response = GsonUtils.fromJson(ModalUiResponse.class,
                input);

        return response == null ? null : buildOtpSummary(response);
    }
}
