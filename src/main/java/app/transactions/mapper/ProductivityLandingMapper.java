/*
 * Turns a JSON footer response into a ProductivityToolsLandingModel of feature groups. parseModel
 * deserializes a FooterContainerResponse, and mapProductivityLanding returns null for a null
 * response. buildProductivityLanding fills the model from the inner FeatureGroupSummaryResponse
 * after the inherited applyHeader has run. The result is also stored in a field that each call
 * overwrites.
 */
package app.transactions.mapper;

import app.base3.AbstractModelMapper;
import app.container5.FooterContainerResponse;
import app.converter.GsonUtils;
import app.feature.FeatureGroupSummaryResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.ProductivityToolsLandingModel;

public class ProductivityLandingMapper extends AbstractModelMapper {
    /**
     * Holds the most recent model, and holds null after a parse whose inner container was missing.
     */
    private ProductivityToolsLandingModel productivityToolsLandingModel;

    private BaseModel mapProductivityLanding(FooterContainerResponse footerContainerResponse) {

        if(footerContainerResponse == null) {
            return null;
        }
        productivityToolsLandingModel = buildProductivityLanding(footerContainerResponse);
        return productivityToolsLandingModel;
    }

    @Override
    public BaseModel parseModel(String json) {
        return mapProductivityLanding(GsonUtils.fromJson(FooterContainerResponse.class, json));
    }

    /**
     * Needs a non-null argument. The header title, when present, is passed to the constructor and
     * later set as the action bar title; with no header title the model gets neither. Returns null
     * if the summary container is absent.
     */
    public ProductivityToolsLandingModel buildProductivityLanding(FooterContainerResponse footerContainerResponse) {
        if(footerContainerResponse.getUiHeaderTitle() != null)
            productivityToolsLandingModel = new ProductivityToolsLandingModel(footerContainerResponse.getUiHeaderTitle().getTitle());
        else
            productivityToolsLandingModel = new ProductivityToolsLandingModel();

        FeatureGroupSummaryResponse featureGroupSummaryResponse = footerContainerResponse.getUiContainer();
        if(featureGroupSummaryResponse == null){
            return null;
        }
        applyHeader(featureGroupSummaryResponse, productivityToolsLandingModel);
        // These fields are copied straight from the summary response with no null checks of their
        // own.
        productivityToolsLandingModel.setGroupLists(featureGroupSummaryResponse.getFeatureGroups());
        productivityToolsLandingModel.setMtn(featureGroupSummaryResponse.getMobileNumber());
        productivityToolsLandingModel.setAccountNo(featureGroupSummaryResponse.getAccountNo());
        productivityToolsLandingModel.setUserId(featureGroupSummaryResponse.getUserId());
        productivityToolsLandingModel.setRetrivalPageLink(featureGroupSummaryResponse.getPageLink());
        if(footerContainerResponse.getUiHeaderTitle() != null)
            productivityToolsLandingModel.setActionbarTitle(footerContainerResponse.getUiHeaderTitle().getTitle());
        productivityToolsLandingModel.setFeatureCountLbl(featureGroupSummaryResponse.getFeatureCountLabel());

        return productivityToolsLandingModel;
    }
}
