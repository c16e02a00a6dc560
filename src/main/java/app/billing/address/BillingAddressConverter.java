/*
 * Turns a JSON billing-address response into a ChangeBillingAddressModel for the
 * change-billing-address screen. parseModel deserializes the text into a UiContainerResponse, and
 * convertAddress builds the model from it. The model's title comes from the wrapper header, and
 * the header and buttons go through the inherited applyHeader and applyButtons. After that,
 * account identifiers, field labels and current address values are copied from the AccountDetails
 * container. Labels come from top-level getters, while values come from the nested billing address
 * info, so a label can be set even when its value is absent.
 */
package app.billing.address;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.account_details.change_billing_address.ChangeBillingAddressModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response3.UiContainerResponse;
import billing.profile.AccountDetails;

public class BillingAddressConverter extends AbstractModelMapper {

    /**
     * Returns the text as given when it is non-empty, and "" for null or empty input; for example
     * null gives "" and "Main St" is returned unchanged.
     */
    private String getEmptyFieldIfNull(String field) {
        if (!TextUtils.isEmpty(field)) {
            return field;
        }
        return "";
    }

    /**
     * Returns null only when the wrapper is null; every other path returns a newly created model.
     */
    private ChangeBillingAddressModel convertAddress(UiContainerResponse topLevelWrapper) {
        if (topLevelWrapper == null) {
            return null;
        }

        AccountDetails model = topLevelWrapper.getUiContainer();
        ChangeBillingAddressModel response = new ChangeBillingAddressModel(topLevelWrapper.getHeader().getTitle());

        applyHeader(model, response);
        applyButtons(model, response);

        response.setUserId(model.getUserId());
        response.setAccountNo(model.getAccountNo());
        response.setMtn(model.getMtn());
        response.setTransType(model.getTransType());
        response.setLocationLabel(model.getLocationLbl());
        response.setLocationValue(model.getLocList());
        response.setAttentionLabel(model.getAttnLbl());
        // Value fields are filled only when billing info exists, and the attention value and both
        // phone values are copied as is, so they may be null.
        if (model.getBillingAddressInfo() != null) {
            response.setAttentionValue(model.getBillingAddressInfo().getBillingAttn());
            response.setCntPh1Value(model.getBillingAddressInfo().getWorkPhone());
            response.setCntPh2Value(model.getBillingAddressInfo().getHomePhone());
            // Inside the nested address, state is copied as is, while the other fields go through
            // getEmptyFieldIfNull; a null zip therefore shows as "" but a null state stays null.
            if (model.getBillingAddressInfo().getBillingAddress() != null) {
                response.setAddress1Value(getEmptyFieldIfNull(model.getBillingAddressInfo().getBillingAddress().getAddressLine1()));
                response.setAddress2Value(getEmptyFieldIfNull(model.getBillingAddressInfo().getBillingAddress().getAddressLine2()));
                response.setCityValue(getEmptyFieldIfNull(model.getBillingAddressInfo().getBillingAddress().getCity()));
                response.setStateValue(model.getBillingAddressInfo().getBillingAddress().getState());
                response.setZipValue(getEmptyFieldIfNull(model.getBillingAddressInfo().getBillingAddress().getZip()));
                response.setFirstName(getEmptyFieldIfNull(model.getBillingAddressInfo().getBillingAddress().getFirstName()));
                response.setLastName(getEmptyFieldIfNull(model.getBillingAddressInfo().getBillingAddress().getLastName()));
            }
        }
        response.setAddress1Label(model.getAddrLine1());
        response.setAddress2Label(model.getAddrLine2());
        response.setCityLabel(model.getCity());
        response.setStateLabel(model.getState());
        response.setStateList(model.getStateList());
        response.setZipLabel(model.getZip());
        response.setCntPh1Label(model.getCntPh1());
        // If both the plain and the optional second-phone labels are empty, neither setter runs
        // and the label keeps the model's default. With "Home" and "" the label is "Home".
        if (!TextUtils.isEmpty(model.getCntPh2())) {
            response.setCntPh2Label(model.getCntPh2());
        }
        // the optional label, when present, takes precedence
        if (!TextUtils.isEmpty(model.getCntPh2Optional())) {
            response.setCntPh2Label(model.getCntPh2Optional());
        }
        response.setFirstNameLbl(model.getFirstNameLbl());
        response.setLastNameLbl(model.getLastNameLbl());

        return response;
    }

    @Override
    public ChangeBillingAddressModel parseModel(String data) {
        UiContainerResponse topLevelWrapper = GsonUtils.fromJson(UiContainerResponse.class, data);
        return convertAddress(topLevelWrapper);
    }

}
