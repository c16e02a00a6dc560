/*
 * Turns a JSON detail response into a GeneralLandingModel of feature groups. parseModel
 * deserializes a DetailContainerResponse, and mapGeneralLanding returns null for a null response.
 * buildGeneralLanding copies the header, groups, account fields, page link and count label from
 * the inner FeatureGroupListResponse. The result is also kept in a field that each call
 * overwrites.
 */
package app.transactions.mapper;

import app.base3.AbstractModelMapper;
import app.container5.DetailContainerResponse;
import app.converter.GsonUtils;
import app.feature.FeatureGroupListResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.GeneralLandingModel;

public class GeneralLandingMapper extends AbstractModelMapper {
    private GeneralLandingModel generalLandingModel;

    private BaseModel mapGeneralLanding(DetailContainerResponse detailContainerResponse) {
        if(detailContainerResponse == null) {
            return null;
        }
        generalLandingModel = buildGeneralLanding(detailContainerResponse);
        return generalLandingModel;
    }

    @Override
    public BaseModel parseModel(String json) {
        return mapGeneralLanding(GsonUtils.fromJson(DetailContainerResponse.class, json));
    }

    /**
     * Public, so it can be called on an already parsed response, which must be non-null. It
     * returns null when the inner container is absent. In that case the field still holds the new,
     * unfilled model unless mapGeneralLanding then overwrites it with null.
     */
    public GeneralLandingModel buildGeneralLanding(DetailContainerResponse detailContainerResponse) {
        if(detailContainerResponse.getUiHeaderTitle() != null)
            generalLandingModel = new GeneralLandingModel(detailContainerResponse.getUiHeaderTitle().getTitle());
        else
            generalLandingModel = new GeneralLandingModel();


        FeatureGroupListResponse featureGroupListResponse = detailContainerResponse.getUiContainer();
        if(featureGroupListResponse == null){
            return null;
        }
        applyHeader(featureGroupListResponse, generalLandingModel);
        generalLandingModel.setGroupLists(featureGroupListResponse.getFeatureGroups());
        generalLandingModel.setMtn(featureGroupListResponse.getMobileNumber());
        generalLandingModel.setAccountNo(featureGroupListResponse.getAccountNo());
        generalLandingModel.setUserId(featureGroupListResponse.getUserId());
        generalLandingModel.setRetrivalPageLink(featureGroupListResponse.getPageLink());
        // The same header title that named the model through the constructor also becomes the
        // action bar title.
        if(detailContainerResponse.getUiHeaderTitle() != null)
            generalLandingModel.setActionbarTitle(detailContainerResponse.getUiHeaderTitle().getTitle());
        generalLandingModel.setFeatureCountLbl(featureGroupListResponse.getFeatureCountLabel());

        return generalLandingModel;
    }
}
