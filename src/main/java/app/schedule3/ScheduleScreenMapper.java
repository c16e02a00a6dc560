/*
 * Maps JSON into a ScheduleScreen for simultaneous-ring scheduling. The screen covers selected
 * lines, search settings, always and schedule switches, business and holiday schedules, and
 * preview actions. parseModel lets Gson build a UiContainerResponse, and mapScreen copies its
 * BusinessScheduleConfig into a new screen kept in the screen field. addScheduleItems then fills
 * that screen with one ScheduleItem per selected line, so it depends on mapScreen having assigned
 * the field first. Header fields come from the base mapper's applyHeader and buttons from
 * applyButtons, while findAction supplies the preview actions.
 */
package app.schedule3;

import com.fenlato.data.common.Action;
import com.fenlato.net.tos.common.PromoAction;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.layout3.UiContainerResponse;
import app.model.callsettings.BusinessScheduleConfig;
import app.model.callsettings.SelectedLine;

import screen.ScheduleItem;
import screen.ScheduleScreen;

import util.ListUtils;

public class ScheduleScreenMapper extends AbstractModelMapper {
    /**
     * Assigned by mapScreen before addScheduleItems runs; each parse replaces it.
     */
    private ScheduleScreen screen;

    private void addScheduleItems(BusinessScheduleConfig settings) {
        if (ListUtils.isEmpty(settings.getSelectedLinesList())) {
            return;
        }
        // Each line's type, toggle state and bridged flag are copied as given, in list order.
        for (SelectedLine line : settings.getSelectedLinesList()) {

            ScheduleItem item = new ScheduleItem();
            item.setIconId(line.getIconId());
            item.setPhoneNumber(line.getPhoneNumber());
            item.setUserName(line.getUserName());
            item.setType(line.getType());
            item.setToggleOn(line.getToggleOn());
            item.setBridged(line.isBridged());
            screen.addItem(item);
        }
    }

    private ScheduleScreen mapScreen(UiContainerResponse headerData) {
        if (headerData == null) {
            return null;

        }

        BusinessScheduleConfig settings;

        settings = headerData.getUiContainer();

        if (settings == null) return null;

        // A missing header title leaves the title empty instead of failing.
        String title = headerData.getUiHeaderTitle() != null ? headerData.getUiHeaderTitle().getTitle() : "";


        screen = new ScheduleScreen(title);
        applyHeader(settings, screen);

        // A config without search info yields null rather than a partial screen, even after the
        // header was applied; the search link below reads it without a check.
        if (settings.getSearchInfo() == null) {
            return null;

        }

        screen.setUserId(settings.getUserId());

        screen.setGroupId(settings.getGroupId());

        screen.setPhoneNumber(settings.getPhoneNumber());

        screen.setSearchLink(settings.getSearchInfo().getPageLink());
        screen.setSearchTxtLabel(settings.getSearchTxtLabel());
        screen.setNoResultFoundMsg(settings.getNoResultFoundMsg());

        // The add-number title is set only when the action map has that key, and the entry is cast
        // to PromoAction to read it.
        if (settings.getActionMap().containsKey("addNumberButton")) {
            screen.setAddNumberButton(((PromoAction) settings.getActionMap().get("addNumberButton")).getTitle());
        }

        screen.setSelectedLinesLabel(settings.getSelectedLinesLabel());
        // Selection starts off regardless of the config.
        screen.setSelectionEnabled(false);
        // With selected lines, adding is disabled only at a count of exactly 10: 9 lines leave it
        // enabled, 10 disable it. An empty or missing list counts as 0 with adding enabled, and no
        // items are added.
        if (ListUtils.isNotEmpty(settings.getSelectedLinesList())) {
            screen.setSelectedLinesCount(settings.getSelectedLinesList().size());
            screen.setAddEnabled(settings.getSelectedLinesList().size() != 10);
            addScheduleItems(settings);
        } else {
            screen.setAddEnabled(true);
            screen.setSelectedLinesCount(0);
        }

        screen.setLineBusyMsg(settings.getLineBusyMsg());

        // Boolean.valueOf converts the config's values into the screen's switch flags here and
        // below.
        screen.setDoNotRingIfOnCall(Boolean.valueOf(settings.getDoNotRingIfOnCall()));

        screen.setServiceActiveQuestionLabel(settings.getServiceActiveQuestionLabel());
        screen.setAlwaysLabel(settings.getAlwaysLabel());
        screen.setAlwaysEnabled(Boolean.valueOf(settings.getAlwaysEnabled()));

        screen.setSelectScheduleLabel(settings.getSelectScheduleLabel());

        screen.setSelectScheduleEnabled(Boolean.valueOf(settings.getSelectScheduleEnabled()));

        screen.setBusinessScheduleLabel(settings.getBusinessScheduleLabel());
        screen.setBusinessSch(settings.getBusinessSch());

        //Screen holiday
        screen.setHolidayScheduleLabel(settings.getHolidayScheduleLabel());
        screen.setHolidaySch(settings.getHolidaySch());

        screen.setBusinessSchList(settings.getBusinessSchList());
        screen.setHolidaySchList(settings.getHolidaySchList());
        // Preview actions are looked up by their keys in the settings and stored as found.
        Action previewHolidayAction = findAction(settings,
                                                 "previewHolidaySchButton");
        screen.setPreviewHolidaySchAction(previewHolidayAction);
        Action previewBusinessAction = findAction(settings,
                                                  "previewBusSchButton");
        screen.setPreviewBusSchAction(previewBusinessAction);

        // Buttons are applied last, after every other field is set.
        applyButtons(settings, screen);

        return screen;
    }


    @Override
    public ScheduleScreen parseModel(String content) {

        UiContainerResponse jsonResponseModel;

        jsonResponseModel = GsonUtils.fromJson(UiContainerResponse.class, content);

        return mapScreen(jsonResponseModel);

    }
}
