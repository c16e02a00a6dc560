/*
 * Turns a JSON screen response into a UsageBreakUpModel that holds one usage row per key/value
 * pair. parseModel deserializes the text into a ScreenContainerResponse and passes it to
 * buildScreen. buildScreen creates the model, passes it to the inherited applyHeader, and then
 * fills its rows through addItems. Between those steps the model is kept in the screen field, so
 * addItems only works after buildScreen has assigned it.
 */
package app.converter.databoost;

import android.text.TextUtils;

import java.util.List;

import account.model.KeyValue;
import account.model.UsageMapResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.datahub.model.UsageBreakUpModel;
import app.datahub.model.UsageDetailsRow;
import app.response.ScreenContainerResponse;
import util.ListUtils;

public class DetailScreenMapper2 extends AbstractModelMapper {

    /**
     * The model being built; each buildScreen call replaces it, and addItems appends rows to it.
     */
    private UsageBreakUpModel screen;

    @Override
    public UsageBreakUpModel parseModel(String strJson) {
        ScreenContainerResponse container = GsonUtils.fromJson(ScreenContainerResponse.class, strJson);
        return buildScreen(container);
    }

    private UsageBreakUpModel buildScreen(ScreenContainerResponse container) {

        if (container == null) {
            return null;
        }
        UsageMapResponse usageMapResponse = container.getUiContainer();
        if (usageMapResponse == null) {
            return null;
        }
        // The header title is used only when the header info exists and its title is non-empty;
        // otherwise the no-argument constructor is used.
        if (container.getHeaderInfo() != null && !TextUtils.isEmpty(container.getHeaderInfo().getTitle())) {
            screen = new UsageBreakUpModel(container.getHeaderInfo().getTitle());
        } else {
            screen = new UsageBreakUpModel();
        }

        applyHeader(usageMapResponse, screen);
        addItems(usageMapResponse.getUsageMap());
        return screen;
    }

    private void addItems(List<KeyValue> items) {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        for (KeyValue item : items) {
            UsageDetailsRow row = new UsageDetailsRow();
            row.setTitle(item.getKey());
            row.setSubtitle(item.getValue());
            this.screen.addUsageRow(row);
        }
    }

}
