/*
 * Maps an address form response into the new delivery address model: header, buttons, field
 * labels, location types, the state list and any address values already on file. parseModel reads
 * the JSON with Gson and returns null for a null response or a missing container. The model is an
 * instance field that isAddressTwoMandatory reads, so that check only sees the customization set
 * earlier in the same toDeliveryModel call.
 */
package app.mapper.checkout;

import android.text.TextUtils;

import com.fenlato.data.accessories.checkout.ShopDeliveryNewAddressModel;
import com.fenlato.data.common.BaseModel;

import app.action2.AddressFormResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response6.StatusContainerResponse;
import util.ListUtils;

public class DeliveryNewAddressMapper extends AbstractModelMapper {

    /**
     * Assigned by each toDeliveryModel call and read by isAddressTwoMandatory.
     */
    private ShopDeliveryNewAddressModel model;

    /**
     * Returns true when any shipping customization entry has the key "addressTwoLbl", compared
     * ignoring case; the entry's value is not read. With no customization or no entries, the
     * second address line is optional.
     */
    private boolean isAddressTwoMandatory() {
        if (model.getShippingCustomization() != null && ListUtils.isNotEmpty(model.getShippingCustomization().getEntries())) {
            int index=0;
            for (; index < model.getShippingCustomization().getEntries().size(); index++) {
                if (model.getShippingCustomization().getEntries().get(index).getKey().equalsIgnoreCase("addressTwoLbl")) {
                    return true;
                }
            }
        }
        return false;
    }

    private BaseModel toModelOrNull(StatusContainerResponse response) {
        if(response == null)
            return null;
        return toDeliveryModel(response);
    }

    @Override
    public BaseModel parseModel(String json) {
        final StatusContainerResponse response = GsonUtils.fromJson(StatusContainerResponse.class, json);
        return toModelOrNull(response);
    }

    public ShopDeliveryNewAddressModel toDeliveryModel(StatusContainerResponse response) {
        if(response.getUiHeaderTitle() != null) {
            model = new ShopDeliveryNewAddressModel(response.getUiHeaderTitle().getTitle());
            applyCartIcon(response.getUiHeaderTitle().getCart(), model);
        }
        else{
            model = new ShopDeliveryNewAddressModel("");
            applyCartIcon(null, model);
        }

        AddressFormResponse uiContainer = response.getUiContainer();
        // If null is returned here, the field keeps the model that has only the header set.
        if (uiContainer == null)
            return null;

        applyHeader(uiContainer, model);
        applyButtons(uiContainer, model);
        model.setUserId(uiContainer.getUserId());
        model.setLocationTypeLbl(uiContainer.getLocationTypeLabel());
        // Location types and the state list are set only when non-empty; otherwise the model keeps
        // its initial value.
        if(ListUtils.isNotEmpty(uiContainer.getLocationType())){
            model.setLocationType(uiContainer.getLocationType());
        }
        model.setCompanyLbl(uiContainer.getCompanyLabel());
        model.setFirstNameLbl(uiContainer.getFirstNameLabel());
        model.setLastNameLbl(uiContainer.getLastNameLabel());
        model.setAddressOneLbl(uiContainer.getAddressOneLabel());
        model.setAddressTwoLbl(uiContainer.getAddressTwoLabel());
        model.setCityLbl(uiContainer.getCityLabel());
        model.setStateLbl(uiContainer.getStateLabel());
        if(ListUtils.isNotEmpty(uiContainer.getStateArray())){
            model.setStateArray(uiContainer.getStateArray());
        }
        model.setZipCodeLbl(uiContainer.getZipCodeLabel());
        model.setContactPhoneLbl(uiContainer.getContactPhoneLabel());
        model.setSaveAddressLbl(uiContainer.getSaveAddressLabel());
        // Must run before setAddressTwoMandatory, which reads the customization back from the
        // model.
        model.setShippingCustomization(uiContainer.getShippingCustomization());
        model.setAddressTwoMandatory(isAddressTwoMandatory());
        model.setAddressId(uiContainer.getAddressId());
        model.setLocationTypeValue(uiContainer.getLocationTypeValue());
        // Each prefilled value that is null or empty becomes "", so a missing first name, for
        // example, gives an empty string. The state is copied as it is and may stay null.
        model.setFirmName(!TextUtils.isEmpty(uiContainer.getFirmName()) ? uiContainer.getFirmName() : "");
        model.setFirstName(!TextUtils.isEmpty(uiContainer.getFirstName()) ? uiContainer.getFirstName() : "");
        model.setLastName(!TextUtils.isEmpty(uiContainer.getLastName()) ? uiContainer.getLastName() : "");
        model.setAddressLine1(!TextUtils.isEmpty(uiContainer.getAddressLine1()) ? uiContainer.getAddressLine1() : "");
        model.setAddressLine2(!TextUtils.isEmpty(uiContainer.getAddressLine2()) ? uiContainer.getAddressLine2() : "");
        model.setCity(!TextUtils.isEmpty(uiContainer.getCity()) ? uiContainer.getCity() : "");
        model.setZipCode(!TextUtils.isEmpty(uiContainer.getZipCode()) ? uiContainer.getZipCode() : "");
        model.setPhoneNumber(!TextUtils.isEmpty(uiContainer.getPhoneNumber()) ? uiContainer.getPhoneNumber() : "");
        model.setState(uiContainer.getState());

        return model;
    }
}
