/*
 * Turns a JSON response into a CreateScheduleModel for the create-schedule screen. parseModel uses
 * Gson to deserialize the text into a ScheduleEditContainer. buildScreenModel then copies the
 * container's UI data into a new model stored in the model field. The private helpers fill that
 * same field, so they work only after buildScreenModel has assigned it. Each parse replaces the
 * field, so one converter instance handles one response at a time.
 */
package app.schedule.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.schedule.ScheduleSetup;
import app.schedule.model.CreateScheduleModel;
import app.schedule.model.ScheduleCategory;
import app.schedule2.ScheduleEditContainer;

import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Logger;

import util.ListUtils;
import util.MapUtils;

import java.util.List;
import java.util.Map;

public class CreateScheduleConverter extends AbstractModelMapper {

  private static final String TAG = "c";

  private CreateScheduleModel model;

  /**
   * Uses the schedule name list as the model's day options. A null or empty list leaves the day
   * options as the model already had them.
   */
  private void selectPrimaryList(ScheduleSetup ui) {
    List<String> schedules = ui.getScheduleNameList();
    if (ListUtils.isEmpty(schedules)) {
      return;
    }

    model.setDayOptions(schedules);
  }

  /**
   * Uses the schedule type list as the time options, with the same rule of skipping a null or
   * empty list.
   */
  private void selectSecondaryList(ScheduleSetup ui) {
    List<String> schedules = ui.getScheduleTypeList();
    if (ListUtils.isEmpty(schedules)) {
      return;
    }

    model.setTimeOptions(schedules);
  }

  /**
   * Copies each category into a fresh ScheduleCategory that carries only its name, id and selected
   * flag, and adds the copy to the model. buildScreenModel calls this only when the category info
   * is non-null.
   */
  private void copyItems(ScheduleSetup ui) {
    final List<ScheduleCategory> categories = ui.getChooseCategoryInfo().getCategories();

    if (ListUtils.isEmpty(categories)) {
      return;
    }
    for (ScheduleCategory category : categories) {

      final ScheduleCategory screenItem = new ScheduleCategory();

      screenItem.setScheduleCategory(category.getScheduleCategory());
      screenItem.setScheduleId(category.getScheduleId());
      screenItem.setSelected(category.isSelected());

      model.addCategory(screenItem);
    }
  }

  private CreateScheduleModel buildScreenModel(ScheduleEditContainer response) {
    // A missing response or UI container yields null rather than a partly built model.
    if (response == null) {
      return null;
    }
    ScheduleSetup ui = response.getUiContainer();
    if (ui == null) {
      return null;
    }
    // The title falls back to an empty string when the response has no page.
    String title = "";
    if (response.getPage() != null) {
      title = response.getPage().getTitle();
    }

    // A null or empty screen type selects the one-argument constructor instead of passing the type
    // through.
    if (!TextUtils.isEmpty(response.getScreenType())) {
      model = new CreateScheduleModel(title, response.getScreenType());
    } else {
      model = new CreateScheduleModel(title);
    }

    // The group id is stored as the model's title; an empty string replaces a missing id.
    if (!TextUtils.isEmpty(ui.getGroupId())) {
      model.setTitle(ui.getGroupId());
    } else {
      model.setTitle("");
    }

    if (!TextUtils.isEmpty(ui.getUserId())) {
      model.setUserId(ui.getUserId());
    } else {
      model.setUserId("");
    }

    final Map<String, GuidedPromoDetails> actionMap = response.getPromoDetailsMap();

    // The learn-more screen is set only when the promo map is non-empty and holds a learnMore
    // entry.
    if (MapUtils.isNotEmpty(actionMap)) {
      applyLearnMore(actionMap.get("learnMore"));
    }

    model.setEndTime(ui.getDefaultSchedule());
    model.setTag(ui.getScheduleNameExistsError());
    model.setFooter(ui.getScheduleNameLbl());
    model.setStartTime(ui.getScheduleTypeLbl());
    model.setDate(ui.getOperationType());
    model.setReminder(ui.getBusContinueKey());
    model.setNote(ui.getHolContinueKey());
    if (ui.getChooseCategoryInfo() != null) {
      model.setExtra(ui.getChooseCategoryInfo().getChooseCategoryLabel());
      copyItems(ui);
    }
    // Both button lookups use the same continue keys that were stored as reminder and note just
    // above.
    model.setPrimaryButton4(findAction(ui, ui.getBusContinueKey()));
    model.setSecondaryButton3(findAction(ui, ui.getHolContinueKey()));

    applyHeader(ui, model);
    applyButtons(ui, model);
    selectPrimaryList(ui);
    selectSecondaryList(ui);
    return model;
  }

  /**
   * Builds the learn-more model through the inherited helper, using the closeButton action key. A
   * null entry leaves knowMoreScreen unset.
   */
  private void applyLearnMore(GuidedPromoDetails promoDetails) {
    if (promoDetails == null) {
      return;
    }

    KnowMoreModel knowMoreModel = toKnowMoreModelWithAction(promoDetails,
        "closeButton");
    model.setKnowMoreScreen(knowMoreModel);
  }

  @Override
  public CreateScheduleModel parseModel(String response) {
    Logger.d(TAG, "create schedule model convert.");
    // Whatever buildScreenModel returns is passed straight back, including null when the parsed
    // container is null.
    return buildScreenModel(GsonUtils.fromJson(ScheduleEditContainer.class, response));
  }

}
