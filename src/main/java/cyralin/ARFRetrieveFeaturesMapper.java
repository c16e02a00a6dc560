/*
 * Builds an ARFRetrieveFeaturesScreenModel from a JSON list of feature groups. parseModel
 * deserializes a ListContainerHolder, and buildRetrieveModel checks the UI container and its
 * groups. It creates the model in the screenModel field through initScreenModel, stores the
 * groups, and lets normalizeSelections rewrite each feature's action indicator from its
 * current-feature flag. The account, mobile, user and session values default to "" when empty.
 */
package cyralin;

import android.text.TextUtils;

import app.arf2.ListContainerHolder;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.feature.selection.FeatureDetail;
import app.feature.selection.FeatureGroup;
import app.feature.selection.FeatureGroupsResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFRetrieveFeaturesScreenModel;

import util.ListUtils;

public class ARFRetrieveFeaturesMapper extends AbstractModelMapper {
    /**
     * Shared by buildRetrieveModel and normalizeSelections. normalizeSelections reads the group
     * list from this field, so it works only after setGroupList has run.
     */
    private ARFRetrieveFeaturesScreenModel screenModel;


    private BaseModel toModel(ListContainerHolder container) {
        if (container == null) {
            return null;
        }
        return buildRetrieveModel(container);
    }

    @Override
    public BaseModel parseModel(String content) {
        final ListContainerHolder container = GsonUtils.fromJson(ListContainerHolder.class, content);
        return toModel(container);
    }

    private void initScreenModel(ListContainerHolder container) {
        if (container.getUiHeaderTitle() != null && !TextUtils.isEmpty(container.getUiHeaderTitle().getTitle())) {
            // With no title, the no-argument constructor is used and any resource id is ignored.
            if (!TextUtils.isEmpty(container.getResourceId())) {
                screenModel = new ARFRetrieveFeaturesScreenModel(container.getUiHeaderTitle().getTitle(), container.getResourceId());
            } else {
                screenModel = new ARFRetrieveFeaturesScreenModel(container.getUiHeaderTitle().getTitle());
            }
        } else {
            screenModel = new ARFRetrieveFeaturesScreenModel();
        }
    }

    /**
     * Returns null when the UI container is missing or holds no feature groups. Otherwise the
     * model is returned and also kept in screenModel.
     */
    public ARFRetrieveFeaturesScreenModel buildRetrieveModel(final ListContainerHolder container) {
        final FeatureGroupsResponse uiContainer = container.getUiContainer();
        if (uiContainer == null) {
            return null;
        }
        if (ListUtils.isEmpty(uiContainer.getFeatureGroupList())) {
            return null;
        }
        initScreenModel(container);

        applyHeader(uiContainer, screenModel);

        screenModel.setGroupList(uiContainer.getFeatureGroupList());
        // Must follow setGroupList, because it walks the groups stored on the model and edits
        // their FeatureDetail entries in place.
        normalizeSelections();

        if (!TextUtils.isEmpty(uiContainer.getMobileNumber())) {
            screenModel.setMtn(uiContainer.getMobileNumber());
        } else {
            screenModel.setMtn("");
        }
        if (!TextUtils.isEmpty(uiContainer.getAccountNumber())) {
            screenModel.setAccountNo(uiContainer.getAccountNumber());
        } else {
            screenModel.setAccountNo("");
        }
        if (!TextUtils.isEmpty(uiContainer.getUserId2())) {
            screenModel.setUserId(uiContainer.getUserId2());
        } else {
            screenModel.setUserId("");
        }

        if (!TextUtils.isEmpty(uiContainer.getSessionId())) {
            screenModel.setjSessionIdMobileApp(uiContainer.getSessionId());
        } else {
            screenModel.setjSessionIdMobileApp("");
        }
        return screenModel;
    }


    // Marks current features as "A" and non-current ones as "D"; other values are left unchanged.
    private void normalizeSelections() {
        for (FeatureGroup eachGroup : screenModel.getGroupList()) {
            if (ListUtils.isNotEmpty(eachGroup.getFeatureSet())) {
                for (FeatureDetail d : eachGroup.getFeatureSet()) {
                    final String cf = d.getCurrentFeature();
                    // "true".equalsIgnoreCase(cf) is false for null. So "TRUE" gives "A", "False"
                    // gives "D", and null or "yes" keeps the existing indicator.
                    if ("true".equalsIgnoreCase(cf)) {
                        d.setFeatureActionInd("A");
                    } else if ("false".equalsIgnoreCase(cf)) {
                        d.setFeatureActionInd("D");
                    }
                }
            }
        }
    }
}
