/*
 * Converts an order-details summary JSON response into the agreement-tab model of the charges
 * screen. parseModel deserializes with GsonUtils. mapModel returns null when the UI container is
 * missing. Otherwise buildModel creates the model in the agreementModel field and buildPackages
 * fills it with one flat list of agreement items. buildPackages writes into that field, so it must
 * run after the model is created.
 */
package app.wfm.mapper;

import app.agreement.payment.AgreementInfo;
import app.agreement.payment.AgreementItem;
import app.agreement.payment.AgreementSummary;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesAgreementTabScreenModel;

import java.util.ArrayList;
import java.util.List;

import screenresponse2.SummaryScreenResponse;

public class WfmChargesAgreementTabMapper extends AbstractModelMapper {

    /**
     * Package-visible and shared by mapModel, buildModel and buildPackages. Each successful parse
     * replaces it.
     */
    WFMOrderDetailsChargesAgreementTabScreenModel agreementModel;

    @Override
    public BaseModel parseModel(String stringResponse) {
        SummaryScreenResponse summaryScreenResponse = GsonUtils.fromJson(SummaryScreenResponse.class, stringResponse);
        return mapModel(summaryScreenResponse);
    }



    private BaseModel mapModel(SummaryScreenResponse summaryScreenResponse) {
        // A missing container yields null and leaves the field unchanged.
        if(summaryScreenResponse.getUiContainer() == null)
        {
            return null;
        }
        agreementModel = buildModel(summaryScreenResponse.getUiContainer(), summaryScreenResponse);
        return agreementModel;
    }

    private WFMOrderDetailsChargesAgreementTabScreenModel buildModel(AgreementInfo agreementInfo, SummaryScreenResponse summaryScreenResponse) {

        // Without a header title the model is still built, with an empty title.
        if (summaryScreenResponse.getUiHeaderTitle() != null) {
            agreementModel = new WFMOrderDetailsChargesAgreementTabScreenModel(summaryScreenResponse.getUiHeaderTitle().getTitle());
        } else {
            agreementModel = new WFMOrderDetailsChargesAgreementTabScreenModel("");
        }
        buildPackages(agreementInfo.getAgreementInformation());
        return agreementModel;
    }

    // Flattens the items of every summary into one list; only the first item of a summary carries its title.
    private void buildPackages(List<AgreementSummary> prileZaSummaryList) {
        List<AgreementItem> agreementItemList = new ArrayList<>();
        for (AgreementSummary prileZaSummary : prileZaSummaryList) {
            // A summary whose item list is null adds nothing. For example, a first summary titled
            // A with two items and a second titled B with one item give three entries: the first
            // has title A, the second has no title set and the third has title B.
            if (prileZaSummary.getItems()!= null) {

                for (int i = 0; i < prileZaSummary.getItems().size(); i++){
                    AgreementItem agreementItem = new AgreementItem();
                    if (i == 0) {
                        agreementItem.setTitle(prileZaSummary.getTitle());
                    }
                    // Each new item copies the description, agreement number, device description,
                    // subscriber name, one-time payment and monthly payment from the source item
                    // at the same index.
                    agreementItem.setDescription(prileZaSummary.getItems().get(i).getDescription());
                    agreementItem.setDpAgreementNumber(prileZaSummary.getItems().get(i).getDpAgreementNumber());
                    agreementItem.setDeviceDesc(prileZaSummary.getItems().get(i).getDeviceDesc());
                    agreementItem.setSubscriberName(prileZaSummary.getItems().get(i).getSubscriberName());
                    agreementItem.setOnetimePayment(prileZaSummary.getItems().get(i).getOnetimePayment());
                    agreementItem.setMonthlyPayment(prileZaSummary.getItems().get(i).getMonthlyPayment());
                    agreementItemList.add(agreementItem);
                }

            }
        }
        // The list is set even when it is empty, for instance when every summary has a null item
        // list.
        agreementModel.setPackageInformation(agreementItemList);
    }


}
