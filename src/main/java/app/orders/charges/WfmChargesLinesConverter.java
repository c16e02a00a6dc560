/*
 * Parses a JSON detail-screen response into a charges-lines tab model. The header title becomes
 * the model title, and every item of every plan group is copied into one flat list of LineItem
 * entries. parseModel deserializes, convertModel rejects a missing response or container, and
 * buildModel creates the model. populatePackageInfo then fills its package list. The model lives
 * in the chargesLinesModel field, so populatePackageInfo must run after buildModel has assigned
 * it.
 */
package app.orders.charges;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesLinesTabScreenModel;

import java.util.ArrayList;
import java.util.List;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import billing.plan.LineInfoResponse;
import billing.plan.LineItem;
import billing.plan.PlanGroup;
import screenresponse2.DetailScreenResponse;

public class WfmChargesLinesConverter extends AbstractModelMapper {

    /**
     * Shared by buildModel and populatePackageInfo and replaced on every parse, so two parses
     * running at once on one instance would overwrite each other's model.
     */
    WFMOrderDetailsChargesLinesTabScreenModel chargesLinesModel;

    @Override
    public BaseModel parseModel(String responseJson) {
        return convertModel(GsonUtils.fromJson(DetailScreenResponse.class, responseJson));
    }

    private WFMOrderDetailsChargesLinesTabScreenModel buildModel(LineInfoResponse container, DetailScreenResponse screenResponse) {
        if (screenResponse.getUiHeaderTitle() != null) {
            chargesLinesModel = new WFMOrderDetailsChargesLinesTabScreenModel(screenResponse.getUiHeaderTitle().getTitle());
        } else {
            // A missing header object gives an empty title rather than null.
            chargesLinesModel = new WFMOrderDetailsChargesLinesTabScreenModel("");
        }

        populatePackageInfo(container.getLineInformation());
        return chargesLinesModel;
    }

    private void populatePackageInfo(List<PlanGroup> lineInformation) {
        List<LineItem> packageInfos = new ArrayList<>();
        LineItem packageInfo;
        // lineInformation must be non-null; groups whose items are null add nothing. Example:
        // groups of 2 and 3 items give 5 entries, with the group titles only on entries 1 and 3.
        for (PlanGroup packageInformation : lineInformation) {
            if (packageInformation.getItems() != null) {
                for (int i = 0; i < packageInformation.getItems().size(); i++) {
                    packageInfo = new LineItem();
                    // Only the first item of a group carries the group title
                    if (i == 0) {
                        packageInfo.setTitle(packageInformation.getTitle());
                    }
                    packageInfo.setDescription(packageInformation.getItems().get(i).getDescription());
                    packageInfo.setOneTimePayment(packageInformation.getItems().get(i).getOneTimePayment());
                    packageInfo.setMonthlyPayment(packageInformation.getItems().get(i).getMonthlyPayment());
                    packageInfo.setDeviceId(packageInformation.getItems().get(i).getDeviceId());
                    packageInfo.setSubscriberAddress(packageInformation.getItems().get(i).getSubscriberAddress());
                    packageInfo.setSimId(packageInformation.getItems().get(i).getSimId());
                    packageInfos.add(packageInfo);
                }
            }
        }

        chargesLinesModel.setPackageInformation(packageInfos);
    }

    private BaseModel convertModel(DetailScreenResponse screenResponse) {
        // Returns null when the JSON yields no object or no container, before any model is built.
        if (screenResponse == null || screenResponse.getUiContainer() == null) return null;
        chargesLinesModel = buildModel(screenResponse.getUiContainer(), screenResponse);
        return chargesLinesModel;
    }

}
