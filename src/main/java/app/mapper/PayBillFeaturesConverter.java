/*
 * Converts a JSON response into a PayBillTabsModel. parseModel deserialises a
 * PaybillTermsContainer with GsonUtils, and convertFeatures returns null when either the container
 * or its inner InvoiceTabsResponse is missing. Otherwise it builds a fresh local model, titled
 * from the header when present, copies the account, user and label fields, and appends each tab
 * from the response. No state is kept between calls.
 */
package app.mapper;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.feature.DeepDiveTab;
import app.paybill.PaybillTermsContainer;
import app.paybill.model.PayBillTabsModel;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceTabsResponse;
import util.ListUtils;

import java.util.List;

public class PayBillFeaturesConverter extends AbstractModelMapper {

    @Override
    public PayBillTabsModel parseModel(String json) {
        PaybillTermsContainer container = GsonUtils.fromJson(PaybillTermsContainer.class, json);
        return convertFeatures(container);
    }

    private PayBillTabsModel convertFeatures(PaybillTermsContainer container) {
        if (container == null) {
            return null;
        }
        // Checked before the model is built, so a missing inner response creates no model.
        InvoiceTabsResponse invoiceTabResponse = container.getUiContainer();
        if (invoiceTabResponse == null) {
            return null;
        }
        PayBillTabsModel payBillTabsModel;


        if (container.getUiHeaderTitle() != null) {
            payBillTabsModel = new PayBillTabsModel(container.getUiHeaderTitle().getTitle());
        } else {
            payBillTabsModel = new PayBillTabsModel();
        }

        payBillTabsModel.setAccountNumber(invoiceTabResponse.getAccountNo());
        payBillTabsModel.setUserId(invoiceTabResponse.getUserId2());
        payBillTabsModel.setTitle(invoiceTabResponse.getInvoiceNo());
        payBillTabsModel.setBackBtnInd(invoiceTabResponse.getBackBtnInd());
        payBillTabsModel.setSubtitle(invoiceTabResponse.getInvoiceDueDate());
        payBillTabsModel.setFooter(invoiceTabResponse.getShowInvoiceHistoryTab());

        // Tabs are added in list order; a null or empty list leaves the model with no tabs.
        List<DeepDiveTab> featuresList = invoiceTabResponse.getTabs();
        if (ListUtils.isNotEmpty(featuresList)) {
            for (DeepDiveTab featurePlan : featuresList) {
                addFeatureTab(payBillTabsModel, featurePlan);
            }
        }
        return payBillTabsModel;
    }

    private void addFeatureTab(PayBillTabsModel pref, DeepDiveTab featuresTab) {
        pref.addFeaturesTab(featuresTab);
    }
}
