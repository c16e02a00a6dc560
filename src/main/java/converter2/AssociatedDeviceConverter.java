/*
 * Turns a JSON string into a ScreenParams for an associated-device screen. GsonUtils parses a
 * ContainerInfo, and convertOrNull copies its header title and ui container fields across.
 * parseModel returns null when parsing gives null or the container has no ui container.
 */
package converter2;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.devices.DeviceAssociationResponse;
import app.model.container4.ContainerInfo;

import com.fenlato.ui.util.Logger;

import screens.ScreenParams;

public class AssociatedDeviceConverter extends AbstractModelMapper {
    private static final String TAG = "a";

    private ScreenParams convertOrNull(ContainerInfo container) {
        if (container == null) {
            return null;
        }
        DeviceAssociationResponse uiContainer = container.getUiContainer();
        if (uiContainer == null) {
            return null;
        }

        // The title stays empty when the header title object is missing.
        String title = "";
        if(container.getUiHeaderTitle() != null){
           title = container.getUiHeaderTitle().getTitle();
        }

        ScreenParams model = new ScreenParams(title);

        // A null or empty group id or user id is stored as an empty string, so the model never
        // holds null for either.
        if (!TextUtils.isEmpty(uiContainer.getGroupId())) {
            model.setGroupId(uiContainer.getGroupId());
        } else {
            model.setGroupId("");
        }

        if (!TextUtils.isEmpty(uiContainer.getUserId2())) {
            model.setUserId(uiContainer.getUserId2());
        } else {
            model.setUserId("");
        }

        // Header and button setup come from the base mapper and run before the remaining fields
        // are copied unchanged.
        applyHeader(uiContainer, model);
        applyButtons(uiContainer, model);
        model.setTogglePageLink(uiContainer.getTogglePageLink());
        model.setLineNumber(uiContainer.getLineNumber());
        model.setAssociatedDeviceDetailsList(uiContainer.getAssociatedDeviceDetailsList());

        return model;
    }

    @Override
    public ScreenParams parseModel(String data) {
        Logger.d(TAG, "Blf Associated device list convert.");
        return convertOrNull(GsonUtils.fromJson(ContainerInfo.class, data));
    }
}
