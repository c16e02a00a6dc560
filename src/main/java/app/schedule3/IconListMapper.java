/*
 * Builds an IconListScreen from JSON. Gson parses the text into a UiContainerDetailResponse, then
 * the header title, shared header fields and search label are copied. Each simultaneous-ring line
 * then becomes an IconItem. A missing response or container yields null, and a missing header
 * title gives an empty title.
 */
package app.schedule3;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.layout3.UiContainerDetailResponse;
import app.model.callsettings.SelectedLine;
import app.model.callsettings.SimultaneousRingNumbersConfig;

import com.fenlato.ui.util.Utility;

import screen.IconItem;
import screen.IconListScreen;

import util.ListUtils;

public class IconListMapper extends AbstractModelMapper {
    private void addIcons(SimultaneousRingNumbersConfig settings, IconListScreen screen) {
        // An empty ring-number list still returns the screen, just with no lines.
        if (ListUtils.isEmpty(settings.getSimultaneousRingNumbersList())) {
            return;
        }
        for (SelectedLine line : settings.getSimultaneousRingNumbersList()) {

            IconItem item = new IconItem();
            // The line's icon id is resolved to a drawable resource id through Utility, and every
            // item is marked not bridged.
            item.setIconId(Utility.getDrawableId(line.getIconId()));
            item.setPhoneNumber(line.getPhoneNumber());
            item.setUserName(line.getUserName());
            item.setBridged(false);
            // Items are appended in the order the settings list them.
            screen.getLines().add(item);
        }
    }

    private IconListScreen mapIcons(UiContainerDetailResponse headerData) {
        if (headerData == null) return null;

        SimultaneousRingNumbersConfig settings = headerData.getUiContainer();

        if (settings == null) return null;

        String title = headerData.getUiHeaderTitle() != null ? headerData.getUiHeaderTitle().getTitle() : "";

        IconListScreen screen = new IconListScreen(title);
        // The base mapper fills the shared header fields before the screen-specific ones.
        applyHeader(settings, screen);
        // Beyond the header, the search label and the lines are copied from the settings.
        screen.setSearchTxtLabel(settings.getSearchTxtLabel());

        addIcons(settings, screen);

        return screen;

    }

    @Override
    public IconListScreen parseModel(String content) {
        UiContainerDetailResponse jsonResponseModel = null;

        jsonResponseModel = GsonUtils.fromJson(UiContainerDetailResponse.class, content);

        return mapIcons(jsonResponseModel);
    }
}
