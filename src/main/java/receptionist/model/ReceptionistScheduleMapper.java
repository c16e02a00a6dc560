/*
 * Parses a JSON string into a PlanContainerWidget and builds a VelraTraOverview from its
 * AutoAttendantDetails. buildModel stores the new model in the model field and sets the screen
 * title status, user id, secondary text and phone number. It then runs applyHeader and
 * applyButtons, blanks the header, and calls addOptions to append articles to that same field. The
 * first article holds the receptionist's own details, and the rest come from the schedule list. A
 * null container or null details yields null.
 */
package receptionist.model;

import android.text.TextUtils;

import app.velratra.VelraTraOverview;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model3.Article;
import app.model3.AutoAttendantDetails;
import app.model3.ScheduleItem;
import com.fenlato.ui.util.Logger;
import java.util.List;
import ui.container.PlanContainerWidget;
import util.ListUtils;

public class ReceptionistScheduleMapper extends AbstractModelMapper {
    private static final String TAG = "g";
    /**
     * Shared between buildModel and addOptions, and replaced on each parseModel call.
     */
    private VelraTraOverview model;

    @Override
    public VelraTraOverview parseModel(String jsonStr) {
        Logger.d(TAG, "auto receptionist list model convert.");
        PlanContainerWidget container = GsonUtils.fromJson(PlanContainerWidget.class, jsonStr);
        return buildModel(container);
    }

    private VelraTraOverview buildModel(PlanContainerWidget container) {
        if (container == null) {
            return null;
        }
        AutoAttendantDetails item = container.getContainer();
        if (item == null) {
            return null;
        }

        String headerStr = "";
        // Both stay "" when there is no header title. When one exists, its values are used as
        // returned.
        String screenTitle = "";
        if (container.getUiHeaderTitle() != null) {
            headerStr = container.getUiHeaderTitle().getTitle();
            screenTitle = container.getUiHeaderTitle().getScreenTitleStatus();
        }
        model = new VelraTraOverview(headerStr);
        model.setScreenTitleStatus(screenTitle);

        // Left at the constructor's value when the user id is null or empty.
        if (!TextUtils.isEmpty(item.getUserId2())) {
            model.setUserId(item.getUserId2());
        }
        if (!TextUtils.isEmpty(item.getGroupId())) {
            model.setSecondaryText(item.getGroupId());
        } else {
            model.setSecondaryText("");
        }
        if (!TextUtils.isEmpty(item.getPhoneNumber())) {
            model.setPhoneNumber(item.getPhoneNumber());
        } else {
            model.setPhoneNumber("");
        }

        applyHeader(item, model);
        applyButtons(item, model);
        // Runs after applyHeader and applyButtons, so the header ends as "" whatever those calls
        // wrote into it.
        model.setHeader("");

        addOptions(item);
        return model;
    }

    private void addOptions(AutoAttendantDetails item) {

        // first entry carries the receptionist details, then one entry per schedule item
        Article itemInfo = new Article();
        // Each block turns a null or empty value into "". The pairs do not match by name: for
        // example, getCallerId feeds setThumbnail and getStatus feeds setLink.
        if (!TextUtils.isEmpty(item.getAutoRecepName())) {
            itemInfo.setSummary(item.getAutoRecepName());
        } else {
            itemInfo.setSummary("");
        }
        if (!TextUtils.isEmpty(item.getAutoRecepNameLabel())) {
            itemInfo.setCode(item.getAutoRecepNameLabel());
        } else {
            itemInfo.setCode("");
        }
        if (!TextUtils.isEmpty(item.getCallerId())) {
            itemInfo.setThumbnail(item.getCallerId());
        } else {
            itemInfo.setThumbnail("");
        }
        if (!TextUtils.isEmpty(item.getCallerIdLabel())) {
            itemInfo.setImageUrl(item.getCallerIdLabel());
        } else {
            itemInfo.setImageUrl("");
        }
        if (!TextUtils.isEmpty(item.getStatus())) {
            itemInfo.setLink(item.getStatus());
        } else {
            itemInfo.setLink("");
        }
        if (!TextUtils.isEmpty(item.getStatusLabel())) {
            itemInfo.setDescription(item.getStatusLabel());
        } else {
            itemInfo.setDescription("");
        }
        if (!TextUtils.isEmpty(item.getTimeZone())) {
            itemInfo.setSource(item.getTimeZone());
        } else {
            itemInfo.setSource("");
        }
        if (!TextUtils.isEmpty(item.getTimeZoneLabel())) {
            itemInfo.setCategory(item.getTimeZoneLabel());
        } else {
            itemInfo.setCategory("");
        }
        if (!TextUtils.isEmpty(item.getDate())) {
            itemInfo.setDate(item.getDate());
        } else {
            itemInfo.setDate("");
        }
        if (!TextUtils.isEmpty(item.getType())) {
            itemInfo.setType(item.getType());
        } else {
            itemInfo.setType("");
        }

        // Added before the schedule check, so the details article is present even with no schedule
        // items. Three items give four articles.
        model.addItem(itemInfo);

        List<ScheduleItem> timeSlots = item.getScheduleList();
        // Stops here when ListUtils does not report the schedule list as non-empty.
        if (!ListUtils.isNotEmpty(timeSlots)) {
            return;
        }
        // Each schedule item's seven fields are copied as they are into a new Article, with no
        // empty-string fallback, in list order.
        for (int i = 0; i < timeSlots.size(); i++) {
            Article itemInfoList = new Article();
            itemInfoList.setUrl((timeSlots.get(i)).getUrl());
            itemInfoList.setStatus((timeSlots.get(i)).getStatus());
            itemInfoList.setNotes((timeSlots.get(i)).getNotes());
            itemInfoList.setLabel((timeSlots.get(i)).getLabel());
            itemInfoList.setSubtitle((timeSlots.get(i)).getSubtitle());
            itemInfoList.setTitle((timeSlots.get(i)).getTitle());
            itemInfoList.setItems((timeSlots.get(i)).getItems());
            model.addItem(itemInfoList);
        }
    }
}
