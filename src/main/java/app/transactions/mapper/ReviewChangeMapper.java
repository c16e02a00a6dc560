/*
 * Turns a JSON header response into a ReviewChangeModel for reviewing feature changes.
 * buildReviewChange copies the account fields and promotions, then assembles one combined list in
 * this order: added, removed, unchanged, promotions. Each section is a one-element String array
 * label followed by its items. addAddedMetrics builds a summary from the added categories, and a
 * second string marks whether any features were removed. Both methods write to the shared field,
 * so buildReviewChange must assign it first.
 */
package app.transactions.mapper;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.container5.HeaderContainerResponse;
import app.converter.GsonUtils;
import app.feature.FeatureChangeInfo;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.ReviewChangeModel;

import java.util.ArrayList;

public class ReviewChangeMapper extends AbstractModelMapper {

    private ReviewChangeModel reviewChangeModel;

    /**
     * Appends one tag for each true flag, in the order Intl, ES, ProdTools, Gene. For example, a
     * base of "Added: " with the international and general flags set gives "Added: Intl+Gene+".
     */
    private String appendSummaryFlags(String base, boolean hasInternational, boolean hasEssentials,
                                      boolean hasProdTools, boolean hasGeneral) {
        String result = base;
        if (hasInternational) result = result + "Intl+";
        if (hasEssentials) result = result + "ES+";
        if (hasProdTools) result = result + "ProdTools+";
        if (hasGeneral) result = result + "Gene+";
        return result;
    }

    /**
     * Reads the category name of the added feature at the given index, trims it, and tests for the
     * keyword as a case-sensitive substring.
     */
    private boolean containsFeature(FeatureChangeInfo featureChangeInfo, String keyword, int index) {
        return featureChangeInfo.getChangedInfo()
            .getAddedFeatures().get(index)
            .getFeatureCategoryName().trim()
            .contains(keyword);
    }

    /**
     * Places the added section first and stores the summary on the model. A null list and an empty
     * list both leave the summary as "Added: ".
     */
    private void addAddedMetrics(FeatureChangeInfo featureChangeInfo, ArrayList<Object> addedAndUnchanged) {
        boolean hasInternational = false;
        boolean hasEssentials = false;
        boolean hasProdTools = false;
        boolean hasGeneral = false;
        String addedCustomeMetrix = "Added: ";
        if (featureChangeInfo.getChangedInfo().getAddedFeatures() != null) {
            if (featureChangeInfo.getChangedInfo().getAddedFeatures().size() > 0) {
                // Inserting at index 0 keeps this label ahead of anything already in the list,
                // which is still empty at this point.
                addedAndUnchanged.add(0, new String[]{featureChangeInfo.getAddedFeatures()});
                addedAndUnchanged.addAll(featureChangeInfo.getChangedInfo().getAddedFeatures());
                // Each entry with a category name adds its flags to those of the ones before it
                for (int p = 0; p < featureChangeInfo.getChangedInfo().getAddedFeatures().size(); p++) {
                    String category = featureChangeInfo.getChangedInfo().getAddedFeatures().get(p).getFeatureCategoryName();
                    if (!TextUtils.isEmpty(category)) {
                        // For the categories "International Calling" then "General", both
                        // hasInternational and hasGeneral end true.
                        hasInternational |= containsFeature(featureChangeInfo, "International", p);
                        hasEssentials |= containsFeature(featureChangeInfo, "Essential", p);
                        hasProdTools |= containsFeature(featureChangeInfo, "Productivity", p);
                        hasGeneral |= containsFeature(featureChangeInfo, "General", p);
                    }
                }
            }
            addedCustomeMetrix = appendSummaryFlags(addedCustomeMetrix, hasInternational, hasEssentials, hasProdTools, hasGeneral);
        }
        reviewChangeModel.setAddedCustomeMetrix(addedCustomeMetrix);
    }

    private BaseModel mapReviewChange(HeaderContainerResponse headerContainerResponse) {
        if(headerContainerResponse == null) {
            return null;
        }
        reviewChangeModel = buildReviewChange(headerContainerResponse);

        return reviewChangeModel;
    }

    @Override
    public BaseModel parseModel(String json) {
        return mapReviewChange(GsonUtils.fromJson(HeaderContainerResponse.class, json));
    }

    public ReviewChangeModel buildReviewChange(HeaderContainerResponse headerContainerResponse) {
        if(headerContainerResponse.getUiHeaderTitle() != null)
            reviewChangeModel = new ReviewChangeModel(headerContainerResponse.getUiHeaderTitle().getTitle());
        else
            reviewChangeModel = new ReviewChangeModel();

        FeatureChangeInfo featureChangeInfo = headerContainerResponse.getUiContainer();
        if(featureChangeInfo == null){
            return null;
        }
        applyHeader(featureChangeInfo, reviewChangeModel);
        applyButtons(featureChangeInfo, reviewChangeModel);

        reviewChangeModel.setMtn(featureChangeInfo.getMtn());
        reviewChangeModel.setAccountNo(featureChangeInfo.getAccountNo());
        reviewChangeModel.setUserId(featureChangeInfo.getUserId());
        reviewChangeModel.setPromotions(featureChangeInfo.getPromotions());

        ArrayList<Object> addedAndUnchanged = new ArrayList<>();
        addedAndUnchanged.clear();
        addAddedMetrics(featureChangeInfo, addedAndUnchanged);

        // Stays empty unless at least one feature was removed, in which case it is set to a fixed
        // marker.
        String removedCustomeMetrix = "";
        if (featureChangeInfo.getChangedInfo().getRemovedFeatures() != null) {

            if (featureChangeInfo.getChangedInfo().getRemovedFeatures().size() > 0) {
                addedAndUnchanged.add(new String[]{featureChangeInfo.getRemovedFeatures()});
                addedAndUnchanged.addAll(featureChangeInfo.getChangedInfo().getRemovedFeatures());
                removedCustomeMetrix = "Feats Removed";
            }
        }

        // Unlike the added and removed sections, the unchanged and promotions sections are
        // appended whenever their lists are non-null, even when empty. The combined list can
        // therefore hold a label with no items after it.
        if (featureChangeInfo.getChangedInfo().getUnchangedFeatures() != null) {
            addedAndUnchanged.add(new String[]{featureChangeInfo.getUnChangedFeatures()});
            addedAndUnchanged.addAll(featureChangeInfo.getChangedInfo().getUnchangedFeatures());
        }

        if (featureChangeInfo.getPromotions() != null) {
            addedAndUnchanged.add(new String[]{"Promotions"});
            addedAndUnchanged.addAll(featureChangeInfo.getPromotions());
        }

        reviewChangeModel.setRemovedCustomeMetrix(removedCustomeMetrix);
        reviewChangeModel.setCombinedList(addedAndUnchanged);

        return reviewChangeModel;
    }
}
