/*
 * Parses a JSON string into a ContainerSummary and maps its ui container onto a
 * LineListScreenModel holding lines, search text and paging titles. A null parse result or a
 * missing ui container yields null instead of a model.
 */
package converter2;

import android.text.TextUtils;

import com.fenlato.ui.util.Logger;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.devices.GroupLinesResponse;
import app.model.container4.ContainerSummary;

import screens.LineListScreenModel;

public class LineListConverter extends AbstractModelMapper {
    private static final String TAG = "c";

    private LineListScreenModel convertOrNull(ContainerSummary container) {

        if (container == null) {
            return null;
        }
        GroupLinesResponse uiContainer = container.getUiContainer();
        if (uiContainer == null) {
            return null;
        }

        // An empty title is used when the header title object is missing.
        String title = "";
        if (container.getUiHeaderTitle() != null) {
            title = container.getUiHeaderTitle().getTitle();
        }
        LineListScreenModel model = new LineListScreenModel(title);

        // A null or empty user id becomes an empty string. The group id and the other fields below
        // are copied unchanged, nulls included.
        if (!TextUtils.isEmpty(uiContainer.getUserId2())) {
            model.setUserId(uiContainer.getUserId2());
        } else {
            model.setUserId("");
        }

        // Header setup comes from the base mapper; this converter does not call applyButtons.
        applyHeader(uiContainer, model);
        model.setGroupId(uiContainer.getGroupId());
        model.setLessTitle(uiContainer.getLessTitle());
        model.setAssociatedDevicesPageLink(uiContainer.getAssociatedDevicesPageLink());
        model.setNoResultFoundMsg(uiContainer.getNoResultFoundMsg());
        model.setSearchTxt(uiContainer.getSearchTxt());
        model.setLineList(uiContainer.getLinesList());
        model.setShowMoreTitle(uiContainer.getShowMoreTitle());
        model.setMoreUiSubTitle(uiContainer.getMoreUiSubTitle());

        return model;
    }

    @Override
    public LineListScreenModel parseModel(String data) {
        Logger.d(TAG, "Blf Line list convert.");
        return convertOrNull(GsonUtils.fromJson(ContainerSummary.class, data));
    }
}
