/*
 * Turns a JSON layout response into the review model for activating equipment. parseModel parses
 * the string with GsonUtils into a LayoutResponse and hands it to mapReview, which copies header,
 * button and device fields from the response's UI container.
 */
package app.equipment.activate;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.layout2.LayoutResponse;
import com.fenlato.data.transactions.activate_equipment.ActivateEquipReviewModel;
import device.DeviceDetails;

public class ActivateEquipReviewMapper extends AbstractModelMapper {
    /**
     * Returns null when the response or its UI container is missing, so callers of parseModel must
     * handle a null model. The title comes from header info when that is present; otherwise the
     * no-argument constructor is used.
     */
    private ActivateEquipReviewModel mapReview(LayoutResponse layoutResponse) {
        if (layoutResponse == null) {
            return null;
        }

        DeviceDetails container = layoutResponse.getUiContainer();
        if (container == null) {
            return null;
        }
        ActivateEquipReviewModel model = layoutResponse.getHeaderInfo() != null
                ? new ActivateEquipReviewModel(layoutResponse.getHeaderInfo().getTitle())
                : new ActivateEquipReviewModel();

        // Inherited helpers fill header and button data from the container first; the device, SIM
        // and account fields are then copied directly from the container.
        applyHeader(container, model);
        applyButtons(container, model);

        model.setDeviceImageUrl(container.getDeviceImage());
        model.setDeviceNameLbel(container.getDeviceNameLabel());
        model.setDeviceNameValue(container.getDeviceName());
        model.setDeviceIdLbl(container.getDeviceIdLabel());
        model.setDeviceIdValue(container.getDeviceId());
        model.setSimIdLbl(container.getSimIdLabel());
        model.setSimIdValue(container.getSimId());
        model.setMtn(container.getMtn());
        model.setUserId(container.getUserId());
        model.setAccountNo(container.getAccountNo());
        model.setDeviceType(container.getDeviceType());
        model.setTransType(container.getTransType());
        return model;
    }

    @Override
    public ActivateEquipReviewModel parseModel(String response) {
        LayoutResponse layoutResponse = GsonUtils.fromJson(LayoutResponse.class, response);
        return mapReview(layoutResponse);
    }
}
