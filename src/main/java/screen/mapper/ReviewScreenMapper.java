/*
 * Converts a review-charges response into a JaxReviewScreenModel. parseModel reads the JSON as a
 * UiContainerCardResponse and toReviewBaseModel returns null for a null result.
 * toReviewScreenModel builds the model from the charge-list container and may attach terms and
 * conditions from the subtitle map. These methods share the model through a field, so
 * setTermsAndConditions only works after toReviewScreenModel has assigned it.
 */
package screen.mapper;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.servicepage.UiContainerCardResponse;
import billresponse.ChargeListResponse;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxReviewScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxTermsAndConditionModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import util.MapUtils;

import java.util.Map;

/**
 * converts review charges response to model
 */

public class ReviewScreenMapper extends AbstractModelMapper {
    /**
     * Assigned inside toReviewScreenModel, then reassigned by toReviewBaseModel to the returned
     * value, which is null when the container is missing.
     */
    private JaxReviewScreenModel reviewScreenModel;

    /**
     * Does nothing for a missing entry, so the model's terms stay unset.
     */
    private void setTermsAndConditions(GuidedPromoDetails guidedPromoDetails) {
        if(guidedPromoDetails == null){
            return;
        }
        final JaxTermsAndConditionModel jaxTermsAndConditionModel=toTermsAndConditionModel(guidedPromoDetails);
        reviewScreenModel.setJaxTermsAndConditionModel(jaxTermsAndConditionModel);
    }

    private JaxTermsAndConditionModel toTermsAndConditionModel(GuidedPromoDetails guidedPromoDetails) {
        final JaxTermsAndConditionModel jaxTermsAndConditionModel=new JaxTermsAndConditionModel();
        jaxTermsAndConditionModel.setUiTitle(guidedPromoDetails.getUiTitle());
        jaxTermsAndConditionModel.setLinkTitle(guidedPromoDetails.getLinkTitle());
        jaxTermsAndConditionModel.setTermsAndConditionsTxt(guidedPromoDetails.getTermsAndConditionsTxt());
        return jaxTermsAndConditionModel;
    }

    private BaseModel toReviewBaseModel(final UiContainerCardResponse reviewResp) {

        if (reviewResp == null) {

            return null;
        }

        reviewScreenModel = toReviewScreenModel(reviewResp);

        return reviewScreenModel;
    }

    @Override
    public BaseModel parseModel(final String response) {

        final UiContainerCardResponse reviewRespone = GsonUtils.fromJson(UiContainerCardResponse.class, response);

        return toReviewBaseModel(reviewRespone);
    }

    /**
     * Public and expects a non-null response. When the container is missing it returns null before
     * touching the field, so the field keeps its previous model until toReviewBaseModel overwrites
     * it with null.
     */
    public JaxReviewScreenModel toReviewScreenModel(final UiContainerCardResponse reviewResp) {
        final ChargeListResponse chargeListResponse = reviewResp.getUiContainer();

        if (chargeListResponse == null) {
            return null;
        }
        // The header title is optional; without it the no-argument constructor is used.
        if(reviewResp.getUiHeaderTitle()!=null) {
            reviewScreenModel = new JaxReviewScreenModel(reviewResp.getUiHeaderTitle().getTitle());
        }
        else
        {
            reviewScreenModel = new JaxReviewScreenModel();
        }
        // Process header info
        applyHeader(chargeListResponse, reviewScreenModel);

        // Process buttons info
        applyButtons(chargeListResponse, reviewScreenModel);


        reviewScreenModel.setAccountNo(chargeListResponse.getAccountNo());
        reviewScreenModel.setIconId(chargeListResponse.getIconId());
        reviewScreenModel.setPlanTxt(chargeListResponse.getPlanTxt());
        // Terms come only from the termsAndConditions key. This step runs after the field is
        // assigned because setTermsAndConditions writes to it.
        Map<String, GuidedPromoDetails> uiSubTitle = reviewResp.getUiSubTitle();
        if (MapUtils.isNotEmpty(uiSubTitle)) {
        setTermsAndConditions(uiSubTitle.get("termsAndConditions"));
        }
        reviewScreenModel.setChargeList(chargeListResponse.getChargeList());
        return reviewScreenModel;
    }

}
