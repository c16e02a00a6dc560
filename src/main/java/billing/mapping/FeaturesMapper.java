/*
 * Builds the feature selection screen model from JSON. parseModel has GsonUtils produce an
 * AccountDetailsResponse. toFeaturesModel then checks its header title and ui container, copies
 * the non-empty identifier strings, and runs the inherited header and button steps. Finally it
 * fills the model's item list and its list of pre-selected feature ids. Both helpers write into
 * the screenModel field, so they must run after toFeaturesModel assigns it, and each parse
 * replaces what an earlier one built.
 */
package billing.mapping;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_individual_plan.CIPFeaturesScreenModel;
import com.fenlato.data.common.BaseModel;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import containerresponse.AccountDetailsResponse;
import plan.Feature;
import plan.FeatureGroup;
import plan.FeatureSelectionResponse;
import util.ListUtils;

public class FeaturesMapper extends AbstractModelMapper {

    /**
     * Model under construction, shared with the two helper methods below.
     */
    CIPFeaturesScreenModel screenModel;

    /**
     * Adds one new FeatureGroup per input group, in input order, copying ten properties from it.
     * setFeatureSet receives the list the getter returns; the features are not rebuilt here.
     */
    private void addFeatureItems(List<FeatureGroup> whole) {
        if (ListUtils.isEmpty(whole)) {
            return;
        }
        for (FeatureGroup each : whole) {
            FeatureGroup featureGroup = new FeatureGroup();
            featureGroup.setFeatureGroupId(each.getFeatureGroupId());
            featureGroup.setName(each.getName());
            featureGroup.setDisplayName(each.getDisplayName());
            featureGroup.setSubTitle(each.getSubTitle());
            featureGroup.setDisplayOrder(each.getDisplayOrder());
            featureGroup.setMutuallyExclusive(each.getMutuallyExclusive());
            featureGroup.setUniqueId(each.getUniqueId());
            featureGroup.setFeatureSet(each.getFeatureSet());
            featureGroup.setFeatureCount(each.getFeatureCount());
            featureGroup.setUiProperties(each.getUiProperties());

            screenModel.addToItemsList(featureGroup);
        }
    }

    /**
     * Collects the featureId of each feature whose currentFeature text equals "true" ignoring
     * case, going group by group, so the ids keep the response order. For example, features marked
     * "TRUE", "false" and "True" add the first and third ids.
     */
    private void addPreSelectedFeatureIds(List<FeatureGroup> featureGroups) {
        if (ListUtils.isEmpty(featureGroups)) {
            return;
        }

        for (FeatureGroup featureGroup : featureGroups) {
            List<Feature> features = featureGroup.getFeatureSet();
            for (Feature feature : features) {
                if (feature.getCurrentFeature().equalsIgnoreCase("true")) {
                    screenModel.addToPreSelectedFeatureIdsList(feature.getFeatureId());
                }
            }
        }
    }

    private CIPFeaturesScreenModel toFeaturesModel(AccountDetailsResponse response) {
        // One combined guard: a null response, container or header, or an empty title, each yields
        // null before any model exists.
        if (response == null || response.getUiContainer() == null || response.getUiHeaderTitle() == null || TextUtils.isEmpty(response.getUiHeaderTitle().getTitle())) {
            return null;
        }
        screenModel = new CIPFeaturesScreenModel(response.getUiHeaderTitle().getTitle());
        FeatureSelectionResponse featureSelectionResponse = response.getUiContainer();

        // Each optional string is copied only when it is non-empty. A null or "" value leaves the
        // model's own default in place rather than overwriting it.
        if (!TextUtils.isEmpty(featureSelectionResponse.getMtn())) {
            screenModel.setMtn(featureSelectionResponse.getMtn());
        }
        if (!TextUtils.isEmpty(featureSelectionResponse.getTransType())) {
            screenModel.setTransType(featureSelectionResponse.getTransType());
        }
        if (!TextUtils.isEmpty(featureSelectionResponse.getJsessionId())) {
            screenModel.setJSessionIdMobileApp(featureSelectionResponse.getJsessionId());
        }
        if (!TextUtils.isEmpty(featureSelectionResponse.getAccountNo())) {
            screenModel.setAccountNo(featureSelectionResponse.getAccountNo());
        }
        if (!TextUtils.isEmpty(featureSelectionResponse.getUserId2())) {
            screenModel.setUserId(featureSelectionResponse.getUserId2());
        }
        if (!TextUtils.isEmpty(featureSelectionResponse.getPlanCategoryId())) {
            screenModel.setPlanCategoryId(featureSelectionResponse.getPlanCategoryId());
        }
        if (!TextUtils.isEmpty(featureSelectionResponse.getSelectedPlanId())) {
            screenModel.setSelectedPlanId(featureSelectionResponse.getSelectedPlanId());
        }
        if (!TextUtils.isEmpty(featureSelectionResponse.getFullArfLabel())) {
            screenModel.setFullARFLbl(featureSelectionResponse.getFullArfLabel());
        }

        if (!TextUtils.isEmpty(featureSelectionResponse.getCurrentPlanId())) {
            screenModel.setCurrentPlanId(featureSelectionResponse.getCurrentPlanId());
        }
        applyHeader(featureSelectionResponse, screenModel);
        applyButtons(featureSelectionResponse, screenModel);
        // Item copying is guarded here. addPreSelectedFeatureIds is called either way and relies
        // on its own empty check.
        if (ListUtils.isNotEmpty(featureSelectionResponse.getFeatureGroupList())) {
            addFeatureItems(featureSelectionResponse.getFeatureGroupList());
        }
        // Runs after the items are added. The ids come from the response's groups, not from the
        // copies placed in the model.
        addPreSelectedFeatureIds(featureSelectionResponse.getFeatureGroupList());
        return screenModel;
    }

    @Override
    public BaseModel parseModel(String strJson) {
        return toFeaturesModel(GsonUtils.fromJson(AccountDetailsResponse.class, strJson));
    }
}
