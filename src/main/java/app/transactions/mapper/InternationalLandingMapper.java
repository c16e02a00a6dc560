/*
 * Turns a JSON banner response into an InternationalFeaturesLandingModel of feature groups.
 * parseModel deserializes a BannerContainerResponse, and mapInternationalLanding returns null for
 * a null response. buildInternationalLanding copies the header, groups, account fields, page link
 * and count label from the inner FeatureGroupResponse. Each call overwrites the field that keeps
 * the result.
 */
package app.transactions.mapper;

import app.base3.AbstractModelMapper;
import app.container5.BannerContainerResponse;
import app.converter.GsonUtils;
import app.feature.FeatureGroupResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.InternationalFeaturesLandingModel;

public class InternationalLandingMapper extends AbstractModelMapper {
    private InternationalFeaturesLandingModel internationalLandingModel;

    private BaseModel mapInternationalLanding(BannerContainerResponse bannerContainerResponse) {
        if(bannerContainerResponse == null) {
            return null;
        }
        internationalLandingModel = buildInternationalLanding(bannerContainerResponse);
        return internationalLandingModel;
    }

    @Override
    public BaseModel parseModel(String json) {
        return mapInternationalLanding(GsonUtils.fromJson(BannerContainerResponse.class, json));
    }

    /**
     * The argument must be non-null. A header title, when present, both names the model through
     * the constructor and becomes the action bar title. A missing inner container returns null,
     * and the field is left holding the new, empty model until mapInternationalLanding overwrites
     * it.
     */
    public InternationalFeaturesLandingModel buildInternationalLanding(BannerContainerResponse bannerContainerResponse) {
        if(bannerContainerResponse.getUiHeaderTitle() != null)
            internationalLandingModel = new InternationalFeaturesLandingModel(bannerContainerResponse.getUiHeaderTitle().getTitle());
        else
            internationalLandingModel = new InternationalFeaturesLandingModel();


        FeatureGroupResponse featureGroupResponse = bannerContainerResponse.getUiContainer();
        if(featureGroupResponse == null){
            return null;
        }
        applyHeader(featureGroupResponse, internationalLandingModel);
        internationalLandingModel.setGroupLists(featureGroupResponse.getFeatureGroups());
        internationalLandingModel.setMtn(featureGroupResponse.getMobileNumber());
        internationalLandingModel.setAccountNo(featureGroupResponse.getAccountNo());
        internationalLandingModel.setUserId(featureGroupResponse.getUserId());
        // This model stores the page link through setRetrivePageLink, whereas the other landing
        // models use setRetrivalPageLink.
        internationalLandingModel.setRetrivePageLink(featureGroupResponse.getPageLink());
        if(bannerContainerResponse.getUiHeaderTitle() != null)
            internationalLandingModel.setActionbarTitle(bannerContainerResponse.getUiHeaderTitle().getTitle());
        internationalLandingModel.setFeatureCountLbl(featureGroupResponse.getFeatureCountLabel());
        return internationalLandingModel;
    }
}
