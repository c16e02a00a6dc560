/*
 * Turns a JSON payload into a line-details landing model. parseModel reads the payload with Gson,
 * and toBaseModel returns null for a missing container or an empty tab list. Otherwise
 * buildLineDetails creates the model with the header title, adds every tab and copies the device
 * summary fields.
 */
package app.linedetails2;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.feature.DeepDiveTab;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel;
import com.fenlato.data.common.BaseModel;

import java.util.List;

import util.ListUtils;

public class LineDetailsLoader extends AbstractModelMapper {

    private LineDetailsLandingModel buildLineDetails(app.device.summary.DeviceSummary deviceSummary, String title) {
        LineDetailsLandingModel model = new LineDetailsLandingModel(title);
        List<DeepDiveTab> tabList = deviceSummary.getTabs();
        if (ListUtils.isNotEmpty(tabList)) {
            for (DeepDiveTab tab : tabList) {
                addTab(model, tab);
            }
        }
        // Each string field is copied only when it is non-empty, so a null or "" value from the
        // server leaves the model's own value untouched.
        if (!TextUtils.isEmpty(deviceSummary.getStatusDesc())) {
            model.setStatusDesc(deviceSummary.getStatusDesc());
        }
        if (!TextUtils.isEmpty(deviceSummary.getDeviceImageUrl())) {
            model.setDeviceUrlMicroImage(deviceSummary.getDeviceImageUrl());
        }
        if (!TextUtils.isEmpty(deviceSummary.getUpgEligDate())) {
            model.setUpgEligDate(deviceSummary.getUpgEligDate());
        }
        if (!TextUtils.isEmpty(deviceSummary.getMtn())) {
            model.setMtn(deviceSummary.getMtn());
        }
        if (!TextUtils.isEmpty(deviceSummary.getUpgEligIndicator())) {
            model.setUpgEligIndicator(deviceSummary.getUpgEligIndicator());
        }
        if (!TextUtils.isEmpty(deviceSummary.getAccountNumber())) {
            model.setAccountNo(deviceSummary.getAccountNumber());
        }

        if (!TextUtils.isEmpty(deviceSummary.getUserId())) {
            model.setUserId(deviceSummary.getUserId());
        }
        return model;
    }

    private BaseModel toBaseModel(app.ui2.UiContainerResponse response) {
        if (response == null || response.getUiContainer() == null) {
            return null;
        }
        // A container without tabs yields no model at all, rather than an empty one.
        if (ListUtils.isEmpty(response.getUiContainer().getTabs())) {
            return null;
        }
        // The container holds the device summary, and the header title becomes the model's title.
        return buildLineDetails(response.getUiContainer(), response.getUiHeaderTitle().getTitle());
    }

    private void addTab(LineDetailsLandingModel lineDetailsLandingModel, DeepDiveTab tab) {
        // The tab is handed to the model as received. No TabList is built here, unlike in the
        // account-details loader.
        lineDetailsLandingModel.addLineDetailsTabs(tab);
    }

    @Override
    public BaseModel parseModel(String payload) {
        app.ui2.UiContainerResponse response = GsonUtils.fromJson(app.ui2.UiContainerResponse.class, payload);
        BaseModel model = toBaseModel(response);
        return model;
    }
}
