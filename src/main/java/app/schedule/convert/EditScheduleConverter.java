/*
 * Parses a JSON response into a ScheduleListContainer and maps its time-range details onto a new
 * AddScheduleTimeModel. Unlike the converters that keep a model field, this one builds the model
 * in a local variable, always with the title-only constructor. A null response or UI container
 * gives null.
 */
package app.schedule.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.schedule.TimeRangeDetails;
import app.schedule.model.AddScheduleTimeModel;
import app.schedule2.ScheduleListContainer;

import com.fenlato.ui.util.Logger;

public class EditScheduleConverter extends AbstractModelMapper {

  private static final String TAG = "b";

  private AddScheduleTimeModel buildScreenModel(ScheduleListContainer response) {
    if (response == null) {
      return null;
    }
    TimeRangeDetails ui = response.getUiContainer();
    if (ui == null) {
      return null;
    }
    String title = "";
    if (response.getPage() != null) {
      title = response.getPage().getTitle();
    }

    AddScheduleTimeModel screenModel = new AddScheduleTimeModel(title);

    // The group id is stored as the title. Both it and the user id become empty strings when they
    // are missing.
    if (!TextUtils.isEmpty(ui.getGroupId())) {
      screenModel.setTitle(ui.getGroupId());
    } else {
      screenModel.setTitle("");
    }

    if (!TextUtils.isEmpty(ui.getUserId())) {
      screenModel.setUserId(ui.getUserId());
    } else {
      screenModel.setUserId("");
    }

    // An empty not-applicable label is set to "N/A" on the response's own time details object before the
    // model receives it.
    if (ui.getTimeDetails() != null) {
      if (TextUtils.isEmpty(ui.getTimeDetails().getNotApplicableLabel())) {
        ui.getTimeDetails().setNotApplicableLabel("N/A");
      }
    }
    // The model receives the response's own time details object, so the N/A default set just above
    // is what the screen sees.
    screenModel.setOption(ui.getTimeDetails());
    screenModel.setStartTime(ui.getOperationType());
    screenModel.setDate(ui.getScheduleName());
    screenModel.setScheduleType(ui.getScheduleType());
    screenModel.setReminder(ui.getOverlapErrorMessage());
    screenModel.setSchedule(ui.getDayDetails());
    screenModel.setNote(ui.getAddTimeLbl());
    screenModel.setEndTime(ui.getTime2Lbl());

    screenModel.setOption(ui.getTimeDetails());
    applyHeader(ui, screenModel);
    applyButtons(ui, screenModel);
    return screenModel;
  }

  @Override
  public AddScheduleTimeModel parseModel(String response) {
    Logger.d(TAG, "edit and modify schedule list model convert.");
    // buildScreenModel's result, including null, is returned unchanged.
    return buildScreenModel(GsonUtils.fromJson(ScheduleListContainer.class, response));
  }

}
