/*
 * Turns a JSON string into a LineUserPlanAndFeatureDetailsModel for a line's plan and features.
 * parseModel has Gson build a QuaternaryContainerHolder. buildPlanDetails then takes its
 * FeatureInfo, creates a local model under the page title, copies the ids and the optional
 * strings, and lets the inherited applyHeader and applyButtons fill the model. Last, it attaches
 * the feature lists.
 */
package app.linedetails;

import androidx.annotation.Nullable;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserPlanAndFeatureDetailsModel;

import app.account.details.FeatureInfo;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import textutil.StringUtils;
import ui.container4.QuaternaryContainerHolder;

public class LineUserPlanDetailsMapper extends AbstractModelMapper {

    @Nullable
    private LineUserPlanAndFeatureDetailsModel buildPlanDetails(@Nullable QuaternaryContainerHolder holder) {
        if (holder == null) return null;
        final FeatureInfo info = holder.getUiContainer();
        if (info == null) return null;

        final LineUserPlanAndFeatureDetailsModel model = new LineUserPlanAndFeatureDetailsModel(holder.getPageDetails().getTitle());

        model.setAccountNo(info.getAccountNo());
        model.setMtn(info.getMtn());
        model.setUserId(info.getUserId());

        // The current URL, upgrade eligibility date and transaction type are copied only when
        // non-empty, so an empty value leaves whatever the model already holds.
        if (!StringUtils.isEmpty(info.getCurrentUrl())) {
            model.setCurrentUrl(info.getCurrentUrl());
        }

        if (!StringUtils.isEmpty(info.getUpgradeEligibilityDate())) {
            model.setUpgEligDate(info.getUpgradeEligibilityDate());
        }

        if (!StringUtils.isEmpty(info.getTransType())) {
            model.setTransType(info.getTransType());
        }

        applyHeader(info, model);
        applyButtons(info, model);

        // The additional features are set even when null or empty, while the other three lists are
        // set only when non-null with at least one entry. An empty messaging list, for example,
        // leaves the model's messaging list untouched.
        model.setAdditionalFeatureLists(info.getAdditionalFeature());
        if (info.getMessagingFeature() != null && info.getMessagingFeature().size() > 0) {
            model.setMessagingFeatureLists(info.getMessagingFeature());
        }
        if (info.getChargeableFeature() != null && info.getChargeableFeature().size() > 0) {
            model.setChargeableFeatureLists(info.getChargeableFeature());
        }
        if (info.getIncludedFeature() != null && info.getIncludedFeature().size() > 0) {
            model.setIncludedFeatureLists(info.getIncludedFeature());
        }

        return model;
    }

    @Nullable
    @Override
    public LineUserPlanAndFeatureDetailsModel parseModel(@Nullable String data) {
        return buildPlanDetails(GsonUtils.fromJson(QuaternaryContainerHolder.class, data));
    }
}
