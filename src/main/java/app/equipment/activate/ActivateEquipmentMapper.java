/*
 * Maps a JSON layout card response into the model for the activate-equipment screen. parseModel
 * parses the string with GsonUtils into a LayoutCardResponse, and mapEquipment builds a fresh
 * ActivateEquipmentModel from its UI container. The model is kept in a field so that
 * applyLearnMoreLink and applyInfoLinks, which receive only the link collections, can write into
 * it. Those helpers therefore have to run after mapEquipment has assigned the field.
 */
package app.equipment.activate;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.layout2.LayoutCardResponse;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.WebAction;
import com.fenlato.data.transactions.activate_equipment.ActivateEquipmentModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Utility;
import device.DeviceSupportInfo;

import java.util.HashMap;
import java.util.List;

import util.ListUtils;
import util.MapUtils;

public class ActivateEquipmentMapper extends AbstractModelMapper {
    /**
     * Holds the model being built for the current parse and is read by the link helpers. It is
     * replaced on every mapEquipment call that gets past the null checks.
     */
    private ActivateEquipmentModel model;

    /**
     * Uses only the first general link, cast to WebAction. A null or empty list leaves the
     * learn-more link unset.
     */
    private void applyLearnMoreLink(List<PromoAction> links) {
        if (ListUtils.isEmpty(links)) {
            return;
        }

        model.setLearnMoreLink((WebAction) ActionMapper.createAction(links.get(0)));
    }

    /**
     * Returns null, leaving the field unchanged, when the response or its UI container is missing.
     * Constructor choice: a non-empty header title plus a non-empty subtitle uses both, a title
     * alone uses the one-argument form, and a missing or empty title uses the no-argument form
     * even when a subtitle exists.
     */
    private ActivateEquipmentModel mapEquipment(LayoutCardResponse response) {
        if (response == null) {
            return null;
        }

        DeviceSupportInfo container = response.getUiContainer();
        if (container == null) {
            return null;
        }

        if (response.getHeaderInfo() != null && !TextUtils.isEmpty(response.getHeaderInfo().getTitle())) {
            model = !TextUtils.isEmpty(response.getSubTitle())
                    ? new ActivateEquipmentModel(response.getHeaderInfo().getTitle(), response.getSubTitle())
                    : new ActivateEquipmentModel(response.getHeaderInfo().getTitle());
        } else {
            model = new ActivateEquipmentModel();
        }

        applyHeader(container, model);
        applyButtons(container, model);
        // The scalar fields pass through Utility.getValue, while the eSIM live chat value is
        // copied as it is.
        model.setDeviceBackupLbl(Utility.getValue(container.getDeviceBackupLabel()));
        model.setStatusDesc(Utility.getValue(container.getStatusDesc()));
        model.setClientId(Utility.getValue(container.getClientId()));
        model.setDeviceUrlMicroImage(Utility.getValue(container.getDeviceUrlMicroImage()));
        model.setJsessionId(Utility.getValue(container.getJsessionId()));
        model.setUpgEligDate(Utility.getValue(container.getUpgEligDate()));
        model.setMtn(Utility.getValue(container.getMtn()));
        model.setLoggedInUserId(Utility.getValue(container.getLoggedInUserId()));
        model.setSimIdLbl(Utility.getValue(container.getSimIdLabel()));
        model.setUserId(Utility.getValue(container.getUserId()));
        model.setDeviceIdLbl(Utility.getValue(container.getDeviceIdLabel()));
        model.setLoggedInUserType(Utility.getValue(container.getLoggedInUserType()));
        model.setTransType(Utility.getValue(container.getTransType()));
        model.setProfileId(Utility.getValue(container.getProfileId()));
        model.setAccountNo(Utility.getValue(container.getAccountNo()));
        model.setSimIdLength(Utility.getValue(container.getSimIdLength()));
        model.setUpgEligIndicator(Utility.getValue(container.getUpgEligIndicator()));
        model.setFiveGPageLink(Utility.getValue(container.getFiveGPageLink()));
        model.setEsimLiveChat(container.getEsimLiveChat());

        applyLearnMoreLink(container.getGeneralLinks());
        applyInfoLinks(container.getInfoLinks());
        return model;
    }

    /**
     * Looks up the fixed keys eSimInfoButton and imeiInfoButton. A key that is absent leaves its
     * matching link unset, and a null or empty map skips both lookups.
     */
    private void applyInfoLinks(HashMap<String, PromoAction> infoLinks) {
        if (MapUtils.isEmpty(infoLinks)) {
            return;
        }

        if (infoLinks.containsKey("eSimInfoButton")) {
            Action info = ActionMapper.createAction(infoLinks.get("eSimInfoButton"));
            model.seteSimInfoLink(info);
        }

        if (infoLinks.containsKey("imeiInfoButton")) {
            Action info = ActionMapper.createAction(infoLinks.get("imeiInfoButton"));
            model.setImeiInfoLink(info);
        }
    }

    @Override
    public ActivateEquipmentModel parseModel(String response) {
        LayoutCardResponse layoutCardResponse = GsonUtils.fromJson(LayoutCardResponse.class, response);
        return mapEquipment(layoutCardResponse);
    }
}
