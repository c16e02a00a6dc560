/*
 * Parses a JSON string into a monthly cost breakdown model. parseModel uses GsonUtils to turn the
 * text into a ContainerResponse. mapNullable stops there when parsing yields null. Otherwise
 * mapModel builds the model: the header supplies the title and cart icon, and the inner UI
 * container supplies labels, amounts, lists and the change action. If the inner container is
 * missing, the result is null even when a header was present.
 */
package brarorel;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xupcostbreakdown.BraroRelBreakDownMonthlyModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Utility;

import app.base3.AbstractModelMapper;
import app.container2.ContainerResponse;
import app.converter.GsonUtils;
import util.ListUtils;

/**
 * Builds an BraroRelBreakDownMonthlyModel from a ContainerResponse parsed from JSON.
 */
public class BraroRelBreakdownMapper extends AbstractModelMapper {

  /**
   * Returns null instead of calling mapModel, because mapModel dereferences its argument on its
   * first line.
   */
  private BaseModel mapNullable(ContainerResponse response) {
    return response == null ? null : mapModel(response);
  }

  @Override
  public BaseModel parseModel(String str) {
    return mapNullable(GsonUtils.fromJson(ContainerResponse.class, str));
  }

  public BraroRelBreakDownMonthlyModel mapModel(ContainerResponse container) {
    BraroRelBreakDownMonthlyModel model;
    // Without a header the model gets an empty title, and applyCartIcon still runs with null, so
    // cart handling happens on both paths.
    if (container.getUiHeaderTitle() != null) {
      model = new BraroRelBreakDownMonthlyModel(container.getUiHeaderTitle().getTitle());
      applyCartIcon(container.getUiHeaderTitle().getCart(), model);
    } else {
      model = new BraroRelBreakDownMonthlyModel("");
      applyCartIcon(null, model);
    }

    var billSummary = container.getUiContainer();
    // The model already built from the header is discarded here, so callers see null whenever the
    // inner container is absent.
    if (billSummary == null) return null;
    applyHeader(billSummary, model);
    applyButtons(billSummary, model);
    model.setPreLogin(billSummary.isPreLogin());
    model.setUserId(billSummary.getUserId());
    model.setAdditionalChargesLbl(billSummary.getAdditionalChargesLbl());
    model.setDevicePayment(billSummary.getDevicePayment());
    // The device list is copied only when it is non-empty; a null or empty list leaves the model's
    // device list untouched by this method.
    if (ListUtils.isNotEmpty(billSummary.getDeviceList())) {
      model.setDeviceList(billSummary.getDeviceList());
    }
    model.setEquipmentProtectAmt(billSummary.getEquipmentProtectAmt());
    model.setDevicePmtLbl(billSummary.getDevicePmtLbl());
    model.setPromoCredit(billSummary.getPromoCredit());
    model.setPromoCreditLbl(billSummary.getPromoCreditLbl());
    model.setEquipmentProtectLbl(billSummary.getEquipmentProtectLbl());
    model.setDevicePaymentAmt(billSummary.getDevicePaymentAmt());
    model.setPromoCreditAmt(billSummary.getPromoCreditAmt());
    model.setTechTeamLabel(billSummary.getTechTeamLabel());
    model.setTechTeamAmt(billSummary.getTechTeamAmt());
    model.setTotalAmount(billSummary.getTotalAmount());
    // Unlike the unconditional setters above, which pass nulls through, these three fields are
    // written only when the source value is non-null.
    if (billSummary.getFeaturesLbl() != null) {
      model.setFeaturesLbl(billSummary.getFeaturesLbl());
    }
    if (billSummary.getSdaFeatureLbl() != null) {
      model.setSdaFeatureLbl(billSummary.getSdaFeatureLbl());
    }
    if (billSummary.getSdaFeatureCost() != null) {
      model.setSdaFeatureCost(billSummary.getSdaFeatureCost());
    }
    // The action is looked up under the key "changeButton" and stored only when found.
    Action action = findAction(billSummary, "changeButton");
    if (action != null) {
      model.setChangeDeclineEquipmentAction(action);
    }
    model.setDueMonthlyList(billSummary.getDueMonthlyList());
    if (ListUtils.isNotEmpty(billSummary.getPromotionsList())) {
      model.setPromotionListItems(billSummary.getPromotionsList());
    }
    model.setWasLbl(Utility.getValue(billSummary.getWasLabel()));
    model.setDevicePmtBestPrice(Utility.getValue(billSummary.getDevicePaymentBestPrice()));
    return model;
  }
}
