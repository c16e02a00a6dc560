package app.paybill.model2;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.digital_prospect.PopUpModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentMethodGroup;

/**
 * The payment page's model as the rewards converter (VerizonRewardsConverter) fills it: the
 * PayBillPaymentModel that the payment page mapper builds, seen through the setters that converter
 * calls.
 */
public interface PaymentPageModel {

    void setScheduleNote(String scheduleNote);

    void setScheduledDate(String scheduledDate);

    void setBanner2(Banner banner);

    void setSelectedPaymentOption(PaymentMethodGroup paymentMethodGroup);

    void setApplyVerizonRewardsAction(Action action);

    void setPaymentDetailsModel(app.action2.VerizonRewards paymentDetailsModel);

    void setVzRewardsPopUpModel(PopUpModel model);
}
