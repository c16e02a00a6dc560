/*
 * Builds a ManageScheduleInitModel from a JSON schedule summary response. parseModel deserializes
 * the text into a ScheduleSummaryContainer. buildScreenModel assigns a fresh model to the model
 * field, then fills in labels and ids, an optional learn-more screen, an optional delete pop-up,
 * the header, the buttons and the schedule list. The private helpers write to that field, so they
 * must run after it is assigned.
 */
package app.schedule.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.payment.PayBillPopup;
import app.paybill.model2.PaymentOption;
import app.schedule.ScheduleListScreen;
import app.schedule.model.ManageScheduleInitModel;
import app.schedule.model.ScheduleSummary;
import app.schedule2.ScheduleSummaryContainer;

import com.fenlato.data.common.Action;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Logger;

import util.ListUtils;
import util.MapUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageScheduleListConverter extends AbstractModelMapper {

  private static final String TAG = "d";

  private ManageScheduleInitModel model;

  /**
   * A null or empty schedule list leaves the model's time slots unset. Otherwise the response's
   * own list is handed to the model.
   */
  private void applyItems(ScheduleListScreen ui) {
    final List<ScheduleSummary> schedules = ui.getScheduleList();

    if (ListUtils.isEmpty(schedules)) {
      return;
    }
    model.setTimeSlots(schedules);
  }

  private ManageScheduleInitModel buildScreenModel(ScheduleSummaryContainer response) {
    if (response == null) {
      return null;
    }

    ScheduleListScreen ui = response.getUiContainer();
    if (ui == null) {
      return null;
    }
    String title = "";
    if (response.getPage() != null) {
      title = response.getPage().getTitle();
    }

    // A null or empty screen type falls back to the title-only constructor.
    if (!TextUtils.isEmpty(response.getScreenType())) {
      model = new ManageScheduleInitModel(title, response.getScreenType());
    } else {
      model = new ManageScheduleInitModel(title);
    }

    if (!TextUtils.isEmpty(ui.getGroupId())) {
      model.setTitle(ui.getGroupId());
    } else {
      model.setTitle("");
    }

    model.setDate(ui.getScreenText());
    model.setEndTime(ui.getScheduleCountLbl());
    model.setStartTime(ui.getSchedulesLbl());
    model.setNote(ui.getTapOnPageLink());
    model.setTag(ui.getOperationType());
    if (!TextUtils.isEmpty(ui.getUserId())) {
      model.setUserId(ui.getUserId());
    } else {
      model.setUserId("");
    }

    final Map<String, GuidedPromoDetails> actionMap = response.getPromoDetailsMap();

    if (MapUtils.isNotEmpty(actionMap)) {
      applyLearnMore(actionMap.get("learnMore"));
    }

    // The delete pop-up becomes a PaymentOption stored as the model's detail, but only when the
    // response contains one.
    if (ui.getDeletePopUp() != null) {
      model.setDetail(buildActionConfig(ui.getDeletePopUp()));
    }

    applyHeader(ui, model);
    applyButtons(ui, model);
    applyItems(ui);

    return model;
  }

  private void applyLearnMore(GuidedPromoDetails promoDetails) {
    if (promoDetails == null) {
      return;
    }

    KnowMoreModel knowMoreModel = toKnowMoreModelWithAction(promoDetails,
        "closeButton");
    model.setKnowMoreScreen(knowMoreModel);
  }

  /**
   * Maps the pop-up's title and subtitle to the option's label and description. Its okButton
   * action becomes the primary action and its cancelButton action the secondary one. The caller
   * has already checked that detail is non-null.
   */
  private PaymentOption buildActionConfig(PayBillPopup detail) {

    PaymentOption action = new PaymentOption();
    action.setOptionLabel(detail.getUiTitle());
    action.setOptionDescription(detail.getUiSubTitle());
    action.setPrimaryAction(buildAction(detail, "okButton"));
    action.setSecondaryAction(buildAction(detail, "cancelButton"));
    return action;
  }

  /**
   * Returns null when the pop-up has no actions. Otherwise it hands the map's value for key to
   * ActionMapper, and that value is null when the key is absent.
   */
  protected Action buildAction(PayBillPopup payBillPopup, String key) {
    HashMap<String, PromoAction> actionMap = payBillPopup.getActionMap();
    if (MapUtils.isEmpty(actionMap)) {
      return null;
    }
    return ActionMapper.convertToAction(actionMap.get(key));
  }

  @Override
  public ManageScheduleInitModel parseModel(String response) {
    Logger.d(TAG, "manage schedule list model convert.");
    return buildScreenModel(GsonUtils.fromJson(ScheduleSummaryContainer.class, response));
  }

}
