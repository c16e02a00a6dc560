/*
 * Converts the upgrade-screen JSON, deserialized into ItemContainer, into an UpgradeFragmentModel
 * and logs a debug line on each parse. A null response or UI container gives null. Otherwise the
 * title is taken from the header, the user ID is set when present, and the inherited helpers add
 * the header and buttons.
 */
package app.converter.launcher;

import android.text.TextUtils;

import com.fenlato.data.launcher.UpgradeFragmentModel;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.ui.util.Logger;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.ui.ItemContainer;

public class UpgradeFragmentConverter extends AbstractModelMapper {
    private static final String logTag = "o";

    private UpgradeFragmentModel buildUpgradeModel(ItemContainer parsedResponse) {
        if (parsedResponse == null) {
            return null;
        }
        BasePageResponse response = parsedResponse.getUiContainer();
        if (response == null) {
            return null;
        }

        // The title defaults to the empty string when there is no header, so the model is still
        // built; a header with a null title passes null through.
        String title = "";
        if (parsedResponse.getHeader() != null) {
            title = parsedResponse.getHeader().getTitle();
        }
        UpgradeFragmentModel model = new UpgradeFragmentModel(title);
        // Only a non-empty user ID is copied; an empty or null one is not set here.
        if (!TextUtils.isEmpty(response.getUserId2())) {
            model.setUserId(response.getUserId2());
        }
        applyHeader(response, model);
        applyButtons(response, model);
        return model;
    }

    @Override
    public UpgradeFragmentModel parseModel(String json) {
        Logger.d(logTag, "Upgrade Screen model convert.");
        return buildUpgradeModel(GsonUtils.fromJson(ItemContainer.class, json));
    }
}
