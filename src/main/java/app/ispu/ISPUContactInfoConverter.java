/*
 * Converts a JSON response string into an ISPUContactInfoModel. parseModel deserializes a
 * ContainerResponse with Gson, and convert guards against a null response. buildContactInfo then
 * copies labels, store address, session and account data, the non-null contacts and three actions
 * from the StoreContactInfo container. The built model is also kept in the model field, which is
 * overwritten on each parse.
 */
package app.ispu;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.response.container.ContainerResponse;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.ispu.ISPUContactInfoModel;
import com.fenlato.ui.util.Logger;
import store.ContactPerson;
import store.StoreContactInfo;

import java.util.Iterator;
import java.util.List;

public class ISPUContactInfoConverter extends AbstractModelMapper {
    private ISPUContactInfoModel model;

    /**
     * Returns null for a null response, or when buildContactInfo finds no container.
     */
    private BaseModel convert(ContainerResponse aResponse) {
        BaseModel model = null;

        if (aResponse != null) {
            model = this.model = buildContactInfo(aResponse);
        }

        return model;
    }

    private ISPUContactInfoModel buildContactInfo(ContainerResponse aResponse) {
        StoreContactInfo storeContactInfo = aResponse.getContainer();


        if (storeContactInfo == null) {
            return null;
        }

        // Without page details the title falls back to "", while the page type is passed through
        // either way.
        if (aResponse.getPageDetails() != null) {
            model = new ISPUContactInfoModel(aResponse.getPageDetails().getTitle(), aResponse.getPageType());
        } else {
            model = new ISPUContactInfoModel("", aResponse.getPageType());
        }

        applyHeader(storeContactInfo, model);
        applyButtons(storeContactInfo, model);

        model.setUserId(storeContactInfo.getUserId2());
        model.setStoreAddressTitle(storeContactInfo.getStoreAddressTitle());
        model.setStoreAddress(storeContactInfo.getStoreAddress());
        model.setAccountNo(storeContactInfo.getAccountNo());
        model.setDisclosureLbl(storeContactInfo.getDisclosureLabel());
        model.setDisclosureText(storeContactInfo.getDisclosureText());
        model.setjSession(storeContactInfo.getJsessionId());

        model.setEmailLbl(storeContactInfo.getEmailLabel());
        model.setNameLbl(storeContactInfo.getNameLabel());
        model.setPhoneNumberLbl(storeContactInfo.getPhoneNumberLabel());

        // Drop empty entries from the contact list
        List<ContactPerson> contactPersons = storeContactInfo.getPointOfContacts();
        Iterator<ContactPerson> iterator = contactPersons.iterator();
        while (iterator.hasNext()) {
            ContactPerson p = iterator.next();
            if (p == null) {
                iterator.remove();
            }
        }

        model.setPointOfContacts(contactPersons);
        model.setContactInformationTitle(storeContactInfo.getContactInformationTitle());
        model.setStoreAddressLbl(storeContactInfo.getStoreAddressLabel());
        model.setMapsKey(storeContactInfo.getMapsKey());

        // Each of the three actions is looked up in the container's action map by a key the
        // container supplies. The maps key also serves as the value stored by setMapsKey above.
        Action primaryAction = ActionMapper.createAction(
                storeContactInfo.getActionMap().get(storeContactInfo.getPrimaryKey()));
        model.setPrimaryButton(primaryAction);

        Action secondaryAction = ActionMapper.createAction(
                storeContactInfo.getActionMap().get(storeContactInfo.getSecondaryKey()));
        model.setSecondaryButton(secondaryAction);

        Action openMapsAction = ActionMapper.createAction(
                storeContactInfo.getActionMap().get(storeContactInfo.getMapsKey()));
        model.setOpenMaps(openMapsAction);

        // Logging calls getTitle on the action, so these lines require ActionMapper to have
        // returned a non-null open-maps action.
        Logger.d("ispuContactInformation", openMapsAction.getTitle());
        Logger.d("ispuContactInformation", model.getOpenMaps().getTitle());

        return model;
    }

    @Override
    public BaseModel parseModel(String aResponse) {
        return convert(GsonUtils.fromJson(ContainerResponse.class, aResponse));
    }
}
