/*
 * Turns a JSON list-screen payload into a WFMOrderDetailsChargesPackagesScreenModel holding the
 * available packages. parseModel reads a ListScreenResponse with Gson, and buildFromRequest
 * returns null when it has no ui container. createPackagesModel takes the title from the header
 * and the packages from the AvailablePackagesResponse. The result is kept in the
 * chargesPackagesModel field and also returned.
 */
package zalvonix;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesPackagesScreenModel;

import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import packages.AvailablePackagesResponse;
import screenresponse2.ListScreenResponse;

public class OrderChargesPackagesBuilder extends AbstractModelMapper {

    /**
     * Last model built. It is replaced on each successful parse.
     */
    WFMOrderDetailsChargesPackagesScreenModel chargesPackagesModel;

    private WFMOrderDetailsChargesPackagesScreenModel createPackagesModel(AvailablePackagesResponse availablePackagesResponse, ListScreenResponse listScreenResponse) {
        // A missing header gives an empty-string title instead of null.
        if (listScreenResponse.getUiHeaderTitle() != null)
            chargesPackagesModel = new WFMOrderDetailsChargesPackagesScreenModel(listScreenResponse.getUiHeaderTitle().getTitle());
        else
            chargesPackagesModel = new WFMOrderDetailsChargesPackagesScreenModel("");
        // The package list is passed through as is, including null.
        chargesPackagesModel.setAvailablePackages(availablePackagesResponse.getAvailablePackages());
        return chargesPackagesModel;
    }

    private BaseModel buildFromRequest(ListScreenResponse responseOne) {
        // The parsed response itself must not be null. A null ui container returns null and leaves
        // the field as it was.
        if (responseOne.getUiContainer() == null) return null;
        AvailablePackagesResponse availablePackagesResponse = responseOne.getUiContainer();
        // createPackagesModel already stores its result in the field, so this assignment keeps the
        // same object.
        chargesPackagesModel = createPackagesModel(availablePackagesResponse, responseOne);
        return chargesPackagesModel;
    }

    @Override
    public BaseModel parseModel(String payloadAsString) {
        ListScreenResponse responseOne = GsonUtils.fromJson(ListScreenResponse.class, payloadAsString);
        return buildFromRequest(responseOne);
    }
}
