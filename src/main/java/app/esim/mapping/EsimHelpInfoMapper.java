/*
 * Turns a JSON page into a ChangeDeviceStaticEsimInfoModel. parseModel reads it into a
 * UiContainerResponse with GsonUtils. buildEsimInfo then picks a constructor from the header title
 * and subtitle, applies the inherited header and button mapping, and copies the SIM feature list.
 */
package app.esim.mapping;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.simimages.SimFeaturesResponse;
import app.ui3.UiContainerResponse;

import com.fenlato.data.transactions.activate_equipment.esim_help_info.ChangeDeviceStaticEsimInfoModel;

public class EsimHelpInfoMapper extends AbstractModelMapper {

    private ChangeDeviceStaticEsimInfoModel buildEsimInfo(UiContainerResponse response) {

        // Both null checks return null rather than an empty model, so callers of parseModel must
        // handle null.
        if (response == null) {
            return null;
        }

        SimFeaturesResponse esimHelpResponse = response.getUiContainer();
        if (esimHelpResponse == null) {
            return null;
        }

        ChangeDeviceStaticEsimInfoModel esimHelpInfoModel;
        // A non-empty title with a non-empty subtitle uses both; a title alone uses the
        // one-argument form; no title uses the no-argument form even when a subtitle is present.
        if (response.getUiHeaderTitle() != null
                && !android.text.TextUtils.isEmpty(response.getUiHeaderTitle().getTitle())) {

            if (!android.text.TextUtils.isEmpty(response.getSubtitle())) {
                esimHelpInfoModel = new ChangeDeviceStaticEsimInfoModel(
                        response.getUiHeaderTitle().getTitle(), response.getSubtitle());
            } else {
                esimHelpInfoModel = new ChangeDeviceStaticEsimInfoModel(
                        response.getUiHeaderTitle().getTitle());
            }
        } else {
            esimHelpInfoModel = new ChangeDeviceStaticEsimInfoModel();
        }

        // Applied after construction, so header and buttons are mapped whichever constructor was
        // chosen.
        applyHeader(esimHelpResponse,esimHelpInfoModel);
        applyButtons(esimHelpResponse,esimHelpInfoModel);


        // The feature list is passed through as it stands, null included.
        if (esimHelpResponse.getSimFeatures() != null) {
            esimHelpInfoModel.seteSimFeatures(esimHelpResponse.getSimFeatures());
        } else {
            esimHelpInfoModel.seteSimFeatures(null);
        }


        return esimHelpInfoModel;
    }

    @Override
    public ChangeDeviceStaticEsimInfoModel parseModel(String json) {
        UiContainerResponse response = GsonUtils.fromJson(UiContainerResponse.class, json);
        return buildEsimInfo(response);
    }
}
