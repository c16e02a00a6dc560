/*
 * Maps a JSON response for adding holiday schedule times onto an AddHolidayScheduleTimeModel.
 * parseModel parses the text into a ScheduleMainContainer and convertModel drops a null result.
 * buildScreenModel fills the screenModel field, including button actions taken from the holiday
 * time picker, and finally marks every day as selected.
 */
package app.schedule.convert;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.schedule.ScheduleDetails;
import app.schedule.model.AddHolidayScheduleTimeModel;
import app.schedule2.DaySchedule;
import app.schedule2.ScheduleMainContainer;

import com.fenlato.data.common.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class ScheduleListConverter extends AbstractModelMapper {

  private AddHolidayScheduleTimeModel screenModel;

  // Every day from the response is handed to the screen model as selected.
  private void selectItems(List<DaySchedule> schedules) {
    List<DaySchedule> availableSchedules = new ArrayList<>();
    availableSchedules.clear();
    // A null list still gives the model an empty list. The selected flag is set on the response's
    // own DaySchedule objects, not on copies.
    if (schedules != null) {
      for (DaySchedule schedule : schedules) {
        schedule.setSelected(true);
        availableSchedules.add(schedule);
      }
    }
    screenModel.setItems(availableSchedules);
  }

  private BaseModel convertModel(ScheduleMainContainer model) {
    // Guards buildScreenModel, which reads the response without a null check of its own.
    if (model == null) {
      return null;
    }

    return buildScreenModel(model);
  }

  @Override
  public BaseModel parseModel(String response) {
    return convertModel(GsonUtils.fromJson(ScheduleMainContainer.class, response));
  }

  /**
   * Public, but it requires a non-null response. The screenModel field is replaced before the UI
   * container is checked, so a null container returns null while the field keeps the new, unfilled
   * model.
   */
  public AddHolidayScheduleTimeModel buildScreenModel(ScheduleMainContainer response) {
    if (response.getPage() != null) {
      screenModel = new AddHolidayScheduleTimeModel(response.getPage().getTitle());
    } else {
      screenModel = new AddHolidayScheduleTimeModel();
    }

    ScheduleDetails ui = response.getUiContainer();
    if (ui == null) {
      return null;
    }

    applyHeader(ui, screenModel);
    applyButtons(ui, screenModel);

    // The cancel button and the third primary button come from the time picker's secondary and
    // primary keys. Both stay unset when there is no picker.
    if (ui.getHolScheduleTimePicker() != null) {
      screenModel.setCancelButton(findAction(ui, ui.getHolScheduleTimePicker().getSecondaryKey()));
      screenModel.setPrimaryButton3(findAction(ui, ui.getHolScheduleTimePicker().getPrimaryKey()));
    }
    screenModel.setSecondaryButton2(findAction(ui, ui.getSecondaryKey()));

    // The group id is stored as the end time. Unlike the other schedule converters, ids are copied
    // here without an empty-string fallback, so nulls pass through.
    screenModel.setEndTime(ui.getGroupId());
    screenModel.setUserId(ui.getUserId());
    screenModel.setStartTime(ui.getScheduleName());
    screenModel.setScheduleType(ui.getScheduleType());
    screenModel.setDayName(ui.getOperationType());
    screenModel.setNote(ui.getAddDayButtonNameLbl());
    screenModel.setTimeSlot(ui.getHolScheduleTimePicker());
    screenModel.setDescription(ui.getAddMoreHolidaysLbl());

    selectItems(ui.getDayDetailsList());
    return screenModel;
  }
}
