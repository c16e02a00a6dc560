/*
 * Turns an app-properties JSON payload into a GetAppPropertiesModel. parseModel deserializes the
 * payload into IspuToggleInfo. buildAppProperties then copies the tracking controls, the
 * reset-engagement flag and the UI defaults, and calls addCustomerEngagements to build one
 * engagement entry per resource ID that has a matching pop-up. The model being built lives in the
 * appProperties field, so addCustomerEngagements depends on buildAppProperties having created it
 * first.
 */
package app.converter.launcher;

import android.text.TextUtils;

import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.launcher.CustomerEngagementModel;
import com.fenlato.data.launcher.GetAppPropertiesModel;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.HashMap;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.ui.IspuToggleInfo;

public class AppPropertiesConverter extends AbstractModelMapper {
    /**
     * Holds the model for the current parse and is shared by buildAppProperties and
     * addCustomerEngagements; it is replaced whenever a non-null response is converted.
     */
    private GetAppPropertiesModel appProperties;

    private void addCustomerEngagements(IspuToggleInfo ispuToggleInfo) {
        if (ispuToggleInfo.getCustomerEngagement() == null ||
                ispuToggleInfo.getCustomerEngagement().getResourceIds() == null) {
            return;
        }
        // The list is cleared only after the early return, so when there is no engagement data or
        // no resource IDs, the list is not touched here.
        this.appProperties.getCusEngmnt().clear();

        // A resource ID is kept only if it is non-empty and has a pop-up entry. For IDs {"a", "",
        // "b"} where only "b" is in the pop-up map, "" is skipped as empty, "a" is skipped because
        // buildCustomDialog returns null, and one engagement for "b" is added.
        for (int i = 0; i < ispuToggleInfo.getCustomerEngagement().getResourceIds().length; i++) {
            if (TextUtils.isEmpty(ispuToggleInfo.getCustomerEngagement().getResourceIds()[i])) {
                continue;
            }
            CustomDialogModel buildCustomDialogModel = buildCustomDialog(
                ispuToggleInfo.getCustomerEngagement().getPopUpMap(),
                ispuToggleInfo.getCustomerEngagement().getResourceIds()[i]
            );
            if (buildCustomDialogModel == null) {
                continue;
            }
            CustomerEngagementModel customerEngagement = new CustomerEngagementModel();
            customerEngagement.setEngagementResourceId(
                ispuToggleInfo.getCustomerEngagement().getResourceIds()[i]
            );
            customerEngagement.setCustomerEngagementDialog(buildCustomDialogModel);
            this.appProperties.addCusEngmnt(customerEngagement);
        }
    }

    private GetAppPropertiesModel buildAppProperties(IspuToggleInfo ispuToggleInfo) {
        if (ispuToggleInfo == null) {
            return null;
        }
        appProperties = new GetAppPropertiesModel();
        appProperties.setTrackingControls(
                ispuToggleInfo.getTrackingControls());
        appProperties.setResetCusEngage(
                ispuToggleInfo.getResetCustomerEngagement());
        appProperties.setUiDefaults(ispuToggleInfo.getUiDefaults());
        addCustomerEngagements(ispuToggleInfo);
        return appProperties;
    }

    private CustomDialogModel buildCustomDialog(
            HashMap<String, TermsCheckbox> dialogMap,
            String resourceId
    ) {
        // A resource ID with no entry in the pop-up map gives null, which the caller treats as a
        // reason to skip that ID.
        TermsCheckbox termsCheckbox = dialogMap.get(resourceId);
        CustomDialogModel customDialogModel = null;
        if (termsCheckbox != null) {
            customDialogModel = new CustomDialogModel();
            customDialogModel.setHeader(termsCheckbox.getTitle());
            customDialogModel.setMessage(termsCheckbox.getMessage());
            // Only the secondary button is filled, using the entry's action under the fixed key
            // cancelButton; no primary button is set.
            customDialogModel.setSecondaryButton(findAction(termsCheckbox, "cancelButton"));
        }
        return customDialogModel;
    }

    @Override
    public GetAppPropertiesModel parseModel(String json) {
        return buildAppProperties(GsonUtils.fromJson(IspuToggleInfo.class, json));
    }
}
