/*
 * Converts a finish-registration JSON response into a FinishRegistrationModel that lists the
 * user's delivery options. parseModel deserializes with GsonUtils. buildModel creates the model in
 * the model field and fills the session, user id, header, buttons, optional learn-more screen,
 * add-more action, message and title, then converts each delivery option. The helper methods write
 * into that field, so they depend on buildModel assigning it first.
 */
package app.spoc.mapper;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.registration.DeliveryOption;
import app.registration.model.FinishRegistrationModel;
import app.uicontainer5.FinishRegistrationResponse;
import app.uicontainer5.payload.FinishRegistrationPage;

import com.fenlato.data.common.Action;
import com.fenlato.data.spoc.DeliveryModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Utility;

import java.util.List;
import java.util.Map;

import util.ListUtils;
import util.MapUtils;

public class DeliveryMethodsMapper extends AbstractModelMapper {

    private FinishRegistrationModel model;


    /**
     * Returns null only when the container is missing. An empty link map or an empty delivery list
     * just leaves those parts unset.
     */
    private FinishRegistrationModel buildModel(FinishRegistrationResponse response) {

        FinishRegistrationPage page = response.getUiContainer();
        if(page == null){
            return null;
        }

        model = new FinishRegistrationModel();


        model.setjSession(page.getJsessionId());
        model.setUserId(page.getUserId2());
        applyHeader(page,model);
        applyButtons(page,model);
        Map<String, GuidedPromoDetails> map=response.getLinkMap();
        if(MapUtils.isNotEmpty(map)){
            setKnowMore(map.get("learnMore"));
        }

        model.setAddMore(findAction(page,"addOneMoreOptionButton"));
        model.setMessage(page.getMessage());
        model.setTitle(page.getTitle());

        // The delete action is looked up once on the page, and every delivery entry shares it.
        addDeliveryModels(page.getDeliveryOptions(),findAction(page,"deleteButton"));
        return model;

    }

    /**
     * Calls setDeliveryModelsList once per option, in list order, each time with a newly built
     * DeliveryModel. A list that ListUtils reports empty triggers no call at all.
     */
    private void addDeliveryModels(List<DeliveryOption> deliveryOptions, Action delete) {
        if(ListUtils.isEmpty(deliveryOptions)){
            return;
        }
        for (DeliveryOption deliveryOption: deliveryOptions) {
            model.setDeliveryModelsList(buildDelivery(deliveryOption,delete));

        }
    }

    /**
     * Copies the option's country code, id, display string and value. It maps the option's type to
     * a drawable resource id through Utility.getDrawableId and attaches the shared delete action.
     */
    private DeliveryModel buildDelivery(DeliveryOption deliveryOption, Action delete) {
        DeliveryModel deliveryModel = new DeliveryModel();
        deliveryModel.setCountryCode(deliveryOption.getCountryCode());
        deliveryModel.setDelete(delete);
        deliveryModel.setId(deliveryOption.getDeliveryId());
        deliveryModel.setDisplayString(deliveryOption.getDisplayString());
        deliveryModel.setIcon(Utility.getDrawableId(deliveryOption.getType()));
        deliveryModel.setValue(deliveryOption.getValue());
        return deliveryModel;

    }

    /**
     * A missing learnMore entry leaves the know-more screen unset. This path uses toKnowMoreModel,
     * so no button action is attached.
     */
    private void setKnowMore(GuidedPromoDetails learnMoreDetails) {
        if(learnMoreDetails == null){
            return;
        }
        KnowMoreModel knowMoreModel = toKnowMoreModel(learnMoreDetails);
        model.setKnowMoreScreen(knowMoreModel);

    }




    @Override
    public FinishRegistrationModel parseModel(String stringResponse) {
        FinishRegistrationResponse finishRegistrationResponse = GsonUtils.fromJson(FinishRegistrationResponse.class, stringResponse);
        return buildModel(finishRegistrationResponse);

    }
}
