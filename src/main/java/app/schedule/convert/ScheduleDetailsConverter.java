/*
 * Converts a JSON response into a ScheduleModifyModel for the schedule details screen. After Gson
 * parses the text into a ScheduleOptionContainer, buildScreenModel creates the model in the model
 * field and fills in ids and labels. It then applies the header and buttons, and finally copies
 * every day entry. copyItems depends on the field having been set first.
 */
package app.schedule.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.schedule.ScheduleDayDetails;
import app.schedule.model.ScheduleDay;
import app.schedule.model.ScheduleModifyModel;
import app.schedule2.ScheduleOptionContainer;

import com.fenlato.ui.util.Logger;

import util.ListUtils;

import java.util.List;

public class ScheduleDetailsConverter extends AbstractModelMapper {

  private static final String TAG = "e";

  private ScheduleModifyModel model;

  /**
   * Copies each day into a new ScheduleDay with its day, id, time slots and editable flag, and
   * appends it with addItem. A null or empty list adds nothing.
   */
  private void copyItems(ScheduleDayDetails ui) {
    final List<ScheduleDay> schedules = ui.getDayDetailsList();

    if (ListUtils.isEmpty(schedules)) {
      return;
    }
    for (ScheduleDay schedule : schedules) {
      final ScheduleDay screenSchedule = new ScheduleDay();

      screenSchedule.setDay(schedule.getDay());
      screenSchedule.setDayId(schedule.getDayId());
      screenSchedule.setTimeSlots(schedule.getTimeSlots());
      screenSchedule.setEditable(schedule.isEditable());
      model.addItem(screenSchedule);
    }

  }

  private ScheduleModifyModel buildScreenModel(ScheduleOptionContainer response) {
    // Returns null for a missing response or UI container.
    if (response == null) {
      return null;
    }

    ScheduleDayDetails ui = response.getUiContainer();
    if (ui == null) {
      return null;
    }
    String title = "";
    if (response.getPage() != null) {
      title = response.getPage().getTitle();
    }

    model = new ScheduleModifyModel(title);

    // Here the group id becomes the schedule id rather than a title, with an empty string when it
    // is missing.
    if (!TextUtils.isEmpty(ui.getGroupId())) {
      model.setScheduleId(ui.getGroupId());
    } else {
      model.setScheduleId("");
    }

    if (!TextUtils.isEmpty(ui.getUserId())) {
      model.setUserId(ui.getUserId());
    } else {
      model.setUserId("");
    }

    model.setEndTime(ui.getScheduleCategory());
    model.setDescription(ui.getOperationType());
    model.setStartTime(ui.getScheduleName());
    model.setRecurrence(ui.getTapOnPageLink());
    model.setScheduleType(ui.getScheduleType());

    applyHeader(ui, model);
    applyButtons(ui, model);
    copyItems(ui);
    return model;
  }

  @Override
  public ScheduleModifyModel parseModel(String response) {
    Logger.d(TAG, "get Schedule Details Screen model convert.");
    return buildScreenModel(GsonUtils.fromJson(ScheduleOptionContainer.class, response));
  }

}
