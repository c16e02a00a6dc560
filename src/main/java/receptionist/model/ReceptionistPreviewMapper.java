/*
 * Parses a JSON string into a SupportContainerWidget and builds a VelraTraPreview from its
 * ScheduleSettings. buildModel stores the new model in the model field and fills the note, title,
 * subtitle and footer. addSlots then appends one time slot per schedule event to that field. A
 * null container or null settings yields null.
 */
package receptionist.model;

import android.text.TextUtils;

import app.velratra.VelraTraPreview;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model3.ScheduleEvent;
import app.model3.ScheduleSettings;
import com.fenlato.ui.util.Logger;
import java.util.List;
import ui.container.SupportContainerWidget;
import util.ListUtils;

public class ReceptionistPreviewMapper extends AbstractModelMapper {
    private static final String TAG = "h";
    /**
     * Written by buildModel before addSlots reads it, and replaced on every parseModel call.
     */
    private VelraTraPreview model;

    @Override
    public VelraTraPreview parseModel(String jsonStr) {
        Logger.d(TAG, "auto receptionist preview schedule model convert.");
        SupportContainerWidget container = GsonUtils.fromJson(SupportContainerWidget.class, jsonStr);
        return buildModel(container);
    }

    private VelraTraPreview buildModel(SupportContainerWidget container) {
        if (container == null) {
            return null;
        }
        ScheduleSettings item = container.getContainer();
        if (item == null) {
            return null;
        }

        String headerStr = "";
        if (container.getUiHeaderTitle() != null) {
            headerStr = container.getUiHeaderTitle().getTitle();
        }
        model = new VelraTraPreview(headerStr);

        // The user id is set only when non-empty, so otherwise the constructor's value stays.
        if (!TextUtils.isEmpty(item.getUserId2())) {
            model.setUserId(item.getUserId2());
        }
        if (!TextUtils.isEmpty(item.getGroupId())) {
            model.setNote(item.getGroupId());
        } else {
            model.setNote("");
        }
        applyHeader(item, model);
        applyButtons(item, model);

        // This sets the note again from the group id, so a null or empty id ends up
        // as "".
        model.setNote(TextUtils.isEmpty(item.getGroupId()) ? "" : item.getGroupId());

        // These three labels are passed through without an empty-string fallback, so a null label
        // stays null.
        model.setTitle(item.getStartTimeLabel());
        model.setSubtitle(item.getEndTimeLabel());
        model.setFooter(item.getScheduleLabel());

        addSlots(item);
        return model;
    }


    /**
     * Returns early unless ListUtils reports the event list as non-empty. Otherwise it copies day,
     * start time and end time into new ScheduleEvent objects in list order, so two events give two
     * slots.
     */
    private void addSlots(ScheduleSettings item) {

        List<ScheduleEvent> timeSlots = item.getEventList();
        if (!ListUtils.isNotEmpty(timeSlots)) {
            return;
        }
        for (int i = 0; i < timeSlots.size(); i++) {
            ScheduleEvent itemInfoList = new ScheduleEvent();
            itemInfoList.setDay((timeSlots.get(i)).getDay());
            itemInfoList.setStartTime((timeSlots.get(i)).getStartTime());
            itemInfoList.setEndTime((timeSlots.get(i)).getEndTime());
            model.addTimeSlot(itemInfoList);
        }
    }
}
