/*
 * Turns JSON into a RouteScreen for simultaneous-ring settings. parseModel hands Gson's
 * UiContainerAltResponse to mapRoute, which creates the screen in the route field and copies the
 * header, user, group, search and no-result fields. addRouteItems then appends one RouteItem per
 * ring line. It writes into that field, so it must run only after mapRoute has assigned it. A
 * missing response or container yields null.
 */
package app.schedule3;

import android.text.TextUtils;

import com.fenlato.data.common.Action;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.layout3.UiContainerAltResponse;
import app.model.callsettings.SelectedLine;
import app.model.callsettings.SimultaneousRingSettings;

import screen.RouteItem;
import screen.RouteScreen;

import util.ListUtils;

public class RouteMapper extends AbstractModelMapper {
    /**
     * Set by mapRoute and read by addRouteItems; each parse replaces it.
     */
    private RouteScreen route;

    private void addRouteItems(SimultaneousRingSettings settings) {
        // Both actions are built once and shared by every item, and they are built even when the
        // list turns out empty.
        Action infoAction = new Action();
        infoAction.setResourceUrl(settings.getSimultaneousRingInfoPageLink());
        Action toggleOffAction = new Action();
        toggleOffAction.setResourceUrl(settings.getToggleOffPageLink());

        if (ListUtils.isEmpty(settings.getSimultaneousRingList())) {
            return;
        }
        for (SelectedLine line : settings.getSimultaneousRingList()) {

            RouteItem item = new RouteItem();
            item.setIconId(line.getIconId());
            item.setPhoneNumber(line.getPhoneNumber());
            item.setUserName(line.getUserName());
            // The same toggle state decides both the item's switch and whether it gets a
            // toggle-off action.
            boolean isToggleOn = Boolean.valueOf(line.getToggleOn());
            item.setToggleOn(isToggleOn);
            item.setAction(infoAction);
            // Only items that are on get the toggle-off action; the others never have it set here.
            if (isToggleOn) {
                item.setToggleOffAction(toggleOffAction);
            }
            route.addItem(item);
        }
    }

    private RouteScreen mapRoute(UiContainerAltResponse headerData) {
        if (headerData == null) {
            return null;
        }

        SimultaneousRingSettings settings = headerData.getUiContainer();

        if (settings == null) {
            return null;
        }
        String title = headerData.getUiHeaderTitle() != null ? headerData.getUiHeaderTitle().getTitle() : "";
        // A non-empty resource id selects the two-argument constructor; otherwise the screen is
        // built from the title alone.
        if (!TextUtils.isEmpty(headerData.getResourceId())) {
            route = new RouteScreen(title, headerData.getResourceId());
        } else {
            route = new RouteScreen(title);
        }
        applyHeader(settings, route);
        route.setUserId(settings.getUserId());
        route.setGroupId(settings.getGroupId());
        route.setSearchTxtLabel(settings.getSearchTxtLabel());
        route.setNoResultFoundMsg(settings.getNoResultFoundMsg());
        addRouteItems(settings);

        return route;
    }

    @Override
    public RouteScreen parseModel(String content) {
        UiContainerAltResponse jsonResponseModel = GsonUtils.fromJson(UiContainerAltResponse.class, content);

        return mapRoute(jsonResponseModel);
    }
}
