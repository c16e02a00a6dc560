/*
 * Turns a JSON form response into an EssentialLandingModel that lists feature groups. parseModel
 * deserializes a FormContainerResponse, and mapEssentialLanding returns null for a null response.
 * buildEssentialLanding fills the model from the inner FeatureGroupListResponse after the
 * inherited applyHeader has run. The built model is also kept in a field, so each call replaces
 * the previous result.
 */
package app.transactions.mapper;

import app.base3.AbstractModelMapper;
import app.container5.FormContainerResponse;
import app.converter.GsonUtils;
import app.feature.FeatureGroupListResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.EssentialLandingModel;

public class EssentialLandingMapper extends AbstractModelMapper {

    /**
     * buildEssentialLanding overwrites this with a new model before it checks the inner container.
     * mapEssentialLanding then assigns the returned value to it, including null.
     */
    private EssentialLandingModel essentialLandingModel;

    private BaseModel mapEssentialLanding(FormContainerResponse formContainerResponse) {

        if(formContainerResponse == null) {
            return null;
        }
        essentialLandingModel = buildEssentialLanding(formContainerResponse);
        return essentialLandingModel;
    }

    @Override
    public BaseModel parseModel(String json) {
        return mapEssentialLanding(GsonUtils.fromJson(FormContainerResponse.class, json));
    }

    public EssentialLandingModel buildEssentialLanding(FormContainerResponse formContainerResponse) {
        // The header title, when present, is passed to the constructor and is later also set as
        // the action bar title. Without a header title, the no-argument constructor is used and no
        // action bar title is set.
        if(formContainerResponse.getUiHeaderTitle() != null)
            essentialLandingModel = new EssentialLandingModel(formContainerResponse.getUiHeaderTitle().getTitle());
        else
            essentialLandingModel = new EssentialLandingModel();

        FeatureGroupListResponse featureGroupListResponse = formContainerResponse.getUiContainer();
        if(featureGroupListResponse == null){
            return null;
        }
        applyHeader(featureGroupListResponse, essentialLandingModel);

        essentialLandingModel.setGroupLists(featureGroupListResponse.getFeatureGroups());
        essentialLandingModel.setMtn(featureGroupListResponse.getMobileNumber());
        essentialLandingModel.setAccountNo(featureGroupListResponse.getAccountNo());
        essentialLandingModel.setUserId(featureGroupListResponse.getUserId());
        essentialLandingModel.setRetrivalPageLink(featureGroupListResponse.getPageLink());
        if(formContainerResponse.getUiHeaderTitle() != null)
            essentialLandingModel.setActionbarTitle(formContainerResponse.getUiHeaderTitle().getTitle());
        essentialLandingModel.setFeatureCountLbl(featureGroupListResponse.getFeatureCountLabel());

        return essentialLandingModel;
    }
}
