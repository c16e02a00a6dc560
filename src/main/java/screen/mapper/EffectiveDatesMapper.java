/*
 * Builds a JaxEffectiveDatesModel from an effective-dates response. parseModel has GsonUtils read
 * the JSON as a ListContainerResponse. toEffectiveDatesModel then copies the billing-cycle
 * container's header, buttons, date bounds, identifiers and dates onto a new model. An optional
 * learnMore entry in the subtitle map adds a know-more screen and its link title. No state is kept
 * between calls.
 */
package screen.mapper;

import app.base3.AbstractModelMapper;
import app.container5.ListContainerResponse;
import app.feature.BillingCycleResponse;
import app.converter.GsonUtils;
import app.plan3.KeyValueParcel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxEffectiveDatesModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Utility;
import util.ListUtils;
import util.MapUtils;

import java.util.Map;

/**
 * converts effective dates response to model
 */

public class EffectiveDatesMapper extends AbstractModelMapper {
    /**
     * Guards the inherited toKnowMoreModel against a missing entry. A null result tells the caller
     * to skip the know-more fields.
     */
    private KnowMoreModel toKnowMoreModelOrNull(GuidedPromoDetails source) {
        return source != null ? toKnowMoreModel(source) : null;
    }

    /**
     * Returns null when the response has no container. A missing header title gives a model
     * without a title.
     */
    private JaxEffectiveDatesModel toEffectiveDatesModel(ListContainerResponse submitResponse) {
        BillingCycleResponse billingCycleResponse = submitResponse.getUiContainer();
        if (billingCycleResponse == null)
            return null;
        JaxEffectiveDatesModel jaxEffectiveDatesModel = new JaxEffectiveDatesModel(
                submitResponse.getUiHeaderTitle() != null ? submitResponse.getUiHeaderTitle().getTitle() : null);
        applyHeader(billingCycleResponse, jaxEffectiveDatesModel);
        applyButtons(billingCycleResponse, jaxEffectiveDatesModel);
        // Both bounds are stored as the values Utility.getMillisecFromDtString produces from the
        // response's date strings.
        jaxEffectiveDatesModel.setUpperBoundDateDay(Utility.getMillisecFromDtString(billingCycleResponse.getUpperBoundDateDay()));
        jaxEffectiveDatesModel.setLowerBoundDateDay(Utility.getMillisecFromDtString(billingCycleResponse.getLowerBoundDateDay()));
        jaxEffectiveDatesModel.setMtn(billingCycleResponse.getMobileNumber());
        jaxEffectiveDatesModel.setUserId(billingCycleResponse.getUserId());
        jaxEffectiveDatesModel.setAccountNo(billingCycleResponse.getAccountNo());
        // Flags only the first date as active before storing the list. That element must be a
        // KeyValueParcel or the cast throws ClassCastException. A null or empty list skips both
        // steps.
        if (!ListUtils.isEmpty(billingCycleResponse.getEffectiveDates())){
            ((KeyValueParcel) billingCycleResponse.getEffectiveDates().get(0)).setActive(true);
            jaxEffectiveDatesModel.setEffectiveDatesList(billingCycleResponse.getEffectiveDates());
        }


        if (submitResponse.getUiSubTitle()!=null) {
            Map<String, GuidedPromoDetails> offerDetails = submitResponse.getUiSubTitle();
            if (MapUtils.isNotEmpty(offerDetails)) {
                KnowMoreModel knowMoreModel = toKnowMoreModelOrNull(offerDetails.get("learnMore"));
                if (knowMoreModel != null) {
                    jaxEffectiveDatesModel.setKnowMoreScreen(knowMoreModel);
                    // This is reached only when toKnowMoreModelOrNull returned a model, which
                    // needs a non-null learnMore entry, so this second lookup cannot return null.
                    jaxEffectiveDatesModel.setLearnMore(offerDetails.get("learnMore").getLinkTitle());
                }
            }
        }

        return jaxEffectiveDatesModel;
    }

    @Override
    public JaxEffectiveDatesModel parseModel(String response) {
        ListContainerResponse submitResponse = GsonUtils.fromJson(ListContainerResponse.class, response);
        return toEffectiveDatesModel(submitResponse);
    }
}
