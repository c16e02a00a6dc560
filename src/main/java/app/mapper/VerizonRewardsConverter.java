/*
 * Extends the shared payment page mapping with rewards-specific content. convert first lets
 * PaymentPageMapper build the page model, keeps it in the rewardsModel field, then adds the
 * rewards schedule text and payment method tab, a second banner, the apply-rewards action, billing
 * details and an info popup. Each helper reads or writes rewardsModel, so they are only meaningful
 * inside convert after that field is assigned, and in the order shown.
 */
package app.mapper;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.digital_prospect.PopUpModel;
import com.fenlato.mvb_redesign.net.tos.paybill.NavigationLink;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentMethodGroup;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.ui.util.Utility;
import app.base2.ServiceResponse;
import app.model.container.FuturePaymentResponse;
import app.payment.PaymentPage;
import app.paybill.model2.PaymentPageModel;
import payment.mapping.PaymentPageMapper;
import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VerizonRewardsConverter extends PaymentPageMapper {

    /**
     * Page model shared by the helpers during one convert call; each call replaces it.
     */
    private PaymentPageModel rewardsModel;

    @Override
    protected BaseModel convert(FuturePaymentResponse container) {
        // The base result is cast to PaymentPageModel, so the parent mapper must produce that
        // type.
        rewardsModel = (PaymentPageModel) super.convert(container);
        if(container == null){
            return null;
        }
        applyRewardsSection(container);
        if (container.getFuturePaymentBannerInfo() != null) {
            // Wrap the banner info so the shared banner mapping can be reused
            ServiceResponse serviceResponse = new ServiceResponse();
            serviceResponse.setBannerInfo(container.getFuturePaymentBannerInfo());

            ScreenBaseModel model = new ScreenBaseModel();
            // The banner lands on the temporary ScreenBaseModel and is then stored as banner2 on
            // the rewards model.
            applyBanner(serviceResponse, model);
            rewardsModel.setBanner2(model.getBanner());
        }
        applyRewardsAction(container);
        return (BaseModel) rewardsModel;
    }


    /**
     * Skipped when the page is absent; otherwise schedule note and date are taken from the
     * auto-pay flow and cvv label values.
     */
    private void applyRewardsSection(FuturePaymentResponse container) {
        PaymentPage page = container.getUiContainer();
        if (page == null) {
            return;
        }

        if (rewardsModel != null) {
            rewardsModel.setScheduleNote(Utility.getValue(page.getAutoPayFlow()));
            rewardsModel.setScheduledDate(Utility.getValue(page.getCvvLabel()));
            applyRewardsTabs(page);
        }
    }

    /**
     * The action is found under applyRewardsButton and the popup is looked up in the map returned
     * by getUserId2.
     */
    private void applyRewardsAction(FuturePaymentResponse container) {
        if (container.getUiContainer() != null) {
            Action action = findAction(container.getUiContainer(), "applyRewardsButton");
            rewardsModel.setApplyVerizonRewardsAction(action);
            rewardsModel.setPaymentDetailsModel(container.getUiContainer().getVerizonRewardsBilling());
            PopUpModel popUpModel = buildRewardsPopup(container.getUserId2(), "verizonRewardsInfoPopup");
            rewardsModel.setVzRewardsPopUpModel(popUpModel);
        }
    }

    /**
     * Builds a new group rather than reusing the response's; each link copies only title and page
     * link. An empty method list leaves the group with a title and no list.
     */
    private void applyRewardsTabs(PaymentPage container){

        if(container.getNewPaymentMethodSection() != null) {
            PaymentMethodGroup tabPreference = new PaymentMethodGroup();
            tabPreference.setTitle(Utility.getValue(container.getNewPaymentMethodSection().getTitle()));
            if(ListUtils.isNotEmpty(container.getNewPaymentMethodSection().getPaymentMethodList())) {
                List<NavigationLink> paymentMethods = new ArrayList<NavigationLink>();
                for (NavigationLink paymentOption: container.getNewPaymentMethodSection().getPaymentMethodList()){
                    NavigationLink link = new NavigationLink();
                    link.setTitle(Utility.getValue(paymentOption.getTitle()));
                    link.setPageLink(Utility.getValue(paymentOption.getPageLink()));
                    paymentMethods.add(link);
                }
                tabPreference.setPaymentMethodList(paymentMethods);
            }
            rewardsModel.setSelectedPaymentOption(tabPreference);
        }
    }

    /**
     * Returns null when the map is null or lacks the key; a key mapped to null yields an empty
     * PopUpModel. Buttons are resolved by the popup's own primary and secondary keys only when its
     * action map exists.
     */
    private PopUpModel buildRewardsPopup(HashMap<String, TermsCheckbox> landingResponseMap, String dialogName) {
        PopUpModel popUpModel = null;

        if (landingResponseMap != null && landingResponseMap.containsKey(dialogName)) {
            popUpModel = new PopUpModel();
            BasePageResponse rewardsPopupResponse = landingResponseMap.get(dialogName);

            if (rewardsPopupResponse != null) {
                popUpModel.setHeaderPopUp(rewardsPopupResponse.getUiTitle());
                popUpModel.setSubHeaderPopUp(rewardsPopupResponse.getUiSubTitle());
                if (rewardsPopupResponse.getActionMap() != null) {
                    popUpModel.setPrimaryButtonPopUp(findAction(rewardsPopupResponse, rewardsPopupResponse.getPrimaryKey()));
                    popUpModel.setSecondaryButtonPopUp(findAction(rewardsPopupResponse, rewardsPopupResponse.getSecondaryKey()));
                }
            }
        }
        return popUpModel;
    }
}
