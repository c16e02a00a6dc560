/*
 * Turns a JSON summary page into an ARFCurrentFeaturesScreenModel that lists the current features.
 * parseModel deserializes a SummaryContainerHolder. buildScreenModel then creates a new model in
 * the screenModel field, and the helper methods write the header, buttons, account fields, feature
 * groups and mandatory labels into it. Those helpers read screenModel directly, so they may run
 * only after buildScreenModel has assigned it. Most missing text values are replaced with "", so
 * the model does not hold nulls for them.
 */
package cyralin;

import android.text.TextUtils;

import app.arf2.SummaryContainerHolder;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.feature.selection.CurrentFeatureGroup;
import app.feature.selection.CurrentFeaturesResponse;
import app.feature.selection.FeatureItem;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCurrentFeaturesScreenModel;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.CurrentFeatureData;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.CurrentFeatureGroupData;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Utility;

import java.util.List;
import java.util.Map;

import util.ListUtils;
import util.MapUtils;

public class ARFCurrentFeaturesMapper extends AbstractModelMapper {
    /**
     * Holds the model being built for the current parse. Each buildScreenModel call replaces it.
     */
    private ARFCurrentFeaturesScreenModel screenModel;


    private BaseModel buildScreenModel(SummaryContainerHolder container) {
        if (container == null) {
            return null;
        }
        if (container.getUiContainer() == null) {
            return null;
        }
        CurrentFeaturesResponse uiContainer = container.getUiContainer();
        // The constructor depends on what is present. Both the title and the resource id are used
        // when both are non-empty, the title alone when only it is non-empty, and "" otherwise, in
        // which case any resource id is dropped.
        if (container.getUiHeaderTitle() != null && !TextUtils.isEmpty(container.getUiHeaderTitle().getTitle())) {
            if (!TextUtils.isEmpty(container.getResourceId())) {
                screenModel = new ARFCurrentFeaturesScreenModel(container.getUiHeaderTitle().getTitle(), container.getResourceId());
            } else {
                screenModel = new ARFCurrentFeaturesScreenModel(container.getUiHeaderTitle().getTitle());
            }
        } else {
            screenModel = new ARFCurrentFeaturesScreenModel("");
        }

        applyHeader(uiContainer, screenModel);

        applyButtons(uiContainer, screenModel);
        applyAccountFields(uiContainer);
        applyMandatoryLabels(uiContainer);
        screenModel.setCurrentFlowType(Utility.getValue(uiContainer.getCurrentFlowType()));
        return screenModel;
    }

    private void applyAccountFields(CurrentFeaturesResponse uiData) {
        if (!TextUtils.isEmpty(uiData.getMobileNumber())) {
            screenModel.setMtn(uiData.getMobileNumber());
        } else {
            screenModel.setMtn("");
        }
        if (!TextUtils.isEmpty(uiData.getAccountNumber())) {
            screenModel.setAccountNo(uiData.getAccountNumber());
        } else {
            screenModel.setAccountNo("");
        }
        if (!TextUtils.isEmpty(uiData.getSessionId())) {
            screenModel.setJSessionIdMobileApp(uiData.getSessionId());
        } else {
            screenModel.setJSessionIdMobileApp("");
        }
        if (!TextUtils.isEmpty(uiData.getUserId2())) {
            screenModel.setUserId(uiData.getUserId2());
        } else {
            screenModel.setUserId("");
        }
        //for dp pop up list
        if (uiData.getDpPopup() != null) {
            // The input is non-null here, so the result comes from the base toKnowMoreModel. The
            // title bar is hidden only on a non-null result, and the result is stored either way.
            KnowMoreModel model = toKnowMoreModelIfPresent(uiData.getDpPopup());
            if (model != null) {
                model.setHideTitleBar(true);

            }
            screenModel.setDpPopup(model);
        }
        // Feature groups are mapped last in this method, after the scalar account values have been
        // set.
        if (ListUtils.isNotEmpty(uiData.getCurrentFeatures())) {
            addFeatureGroups(uiData.getCurrentFeatures());
        }
    }

    private void applyMandatoryLabels(CurrentFeaturesResponse uiData) {

        // Each label checks getUiProperties for null on its own, so a missing properties object
        // sets all three labels to "".
        if ((uiData.getUiProperties() != null && !TextUtils.isEmpty(uiData.getUiProperties().getMandatoryColor()))) {
            screenModel.setMandatoryColor(uiData.getUiProperties().getMandatoryColor());

        } else {
            screenModel.setMandatoryColor("");
        }

        if ((uiData.getUiProperties() != null && !TextUtils.isEmpty(uiData.getUiProperties().getUndoLabel()))) {
            screenModel.setUndoLabel(uiData.getUiProperties().getUndoLabel());

        } else {
            screenModel.setUndoLabel("");
        }

        if ((uiData.getUiProperties() != null && !TextUtils.isEmpty(uiData.getUiProperties().getMandatoryLabel()))) {
            screenModel.setMandatoryLabel(uiData.getUiProperties().getMandatoryLabel());

        } else {
            screenModel.setMandatoryLabel("");
        }
    }


    private void addFeatureGroups(List<CurrentFeatureGroup> list) {
        for (CurrentFeatureGroup item : list) {
            // A group without features is skipped entirely, and nothing is added for it.
            if (ListUtils.isNotEmpty(item.getCurrentFeatures())) {
                CurrentFeatureGroupData group = new CurrentFeatureGroupData();
                group.setTitle(Utility.getValue(item.getTitle()));
                for (int i = 0; i < item.getCurrentFeatures().size(); i++) {
                    CurrentFeatureData featureData = new CurrentFeatureData();
                    featureData.setFeatureGroupName(groupNameFor(item.getTitle(), i));
                    featureData.setTitle(Utility.getValue(item.getCurrentFeatures().get(i).getTitle()));
                    featureData.setPrice(Utility.getValue(item.getCurrentFeatures().get(i).getPrice()));
                    featureData.setFeatureName(Utility.getValue(item.getCurrentFeatures().get(i).getFeatureName()));
                    featureData.setFeatureGroupId(Utility.getValue(item.getCurrentFeatures().get(i).getFeatureGroupId()));

                    // A required feature keeps required = true and gets no delete label. An
                    // optional one gets the "Delete" label and required = false.
                    if (item.getCurrentFeatures().get(i).isRequired()) {
                        featureData.setRequired(item.getCurrentFeatures().get(i).isRequired());
                    } else {
                        featureData.setDeleteUndoString("Delete");
                        featureData.setRequired(false);
                    }
                    featureData.setShowPopup(item.getCurrentFeatures().get(i).isShowPopup());
                    featureData.setKnowMoreModel(extractKnowMore(item.getCurrentFeatures().get(i)));
                    group.addIndividualFeature(featureData);
                    // Each feature is added both to the local group and to the screen model's flat
                    // list of current features.
                    screenModel.addCurrentFeatureItem(featureData);
                }
            }
        }
    }

    /**
     * Looks up the "knowMore" entry in the feature's linked UI map. A null or empty map, or a
     * missing key, gives null.
     */
    private KnowMoreModel extractKnowMore(final FeatureItem feature) {
        if (feature.getLinkedUi() != null) {
            final Map<String, GuidedPromoDetails> linkedUi = feature.getLinkedUi();
            if (MapUtils.isNotEmpty(linkedUi)) {
                final GuidedPromoDetails guidedPromo = linkedUi.get("knowMore");

                return toKnowMoreModelIfPresent(guidedPromo);
            }
        }
        return null;
    }


    /**
     * One null guard shared by the popup path and the per-feature path before calling the base
     * toKnowMoreModel.
     */
    private KnowMoreModel toKnowMoreModelIfPresent(GuidedPromoDetails linkedUi) {
        if (linkedUi == null) {
            return null;
        }
        return toKnowMoreModel(linkedUi);
    }


    // Only the first feature of a group carries the group name.
    private String groupNameFor(String item, int i) {
        // For example, ("Data", 0) gives "Data", ("Data", 2) gives "", and ("", 0) or (null, 0)
        // gives "".
        return i == 0 && !TextUtils.isEmpty(item) ? item : "";
    }

    @Override
    public BaseModel parseModel(String content) {
        final SummaryContainerHolder container = GsonUtils.fromJson(SummaryContainerHolder.class, content);
        // A null holder gives a null model.
        return buildScreenModel(container);
    }


}
