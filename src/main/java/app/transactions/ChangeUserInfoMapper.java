package app.transactions;

import app.account.model.ServiceAddress;
import app.account.model.ServiceDetails;
import app.account.model.UserInfo;
import app.base3.AbstractModelMapper;
import app.container.ContainerResponse;
import app.converter.GsonUtils;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.change_user_info.ChangeUserInfoModel;

/**
 * Maps the change-user-info page into the form's model: the labels from the page, the values from
 * its userInfo, read back under the names the form's update request sends them (work phone first,
 * home phone second, the user id as the wireless user id).
 */
public class ChangeUserInfoMapper extends AbstractModelMapper {

    /**
     * Returns null when the page has no UI container. The header title names the screen when the
     * page has one.
     */
    private ChangeUserInfoModel mapLanding(ContainerResponse page) {
        ServiceDetails details = page.getUiContainer();
        if (details == null) {
            return null;
        }
        ChangeUserInfoModel model = new ChangeUserInfoModel(
                page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "");
        applyHeader(details, model);
        applyButtons(details, model);

        model.setUserId(details.getUserId2());
        model.setAccountNo(details.getAccountNo());
        model.setMtn(details.getMtn());
        model.setTransType(details.getTransType2());
        model.setFirstNameLabel(details.getFirstNameLabel());
        model.setLastNameLabel(details.getLastNameLabel());
        model.setAddress1Label(details.getAddrLine1());
        model.setAddress2Label(details.getAddrLine2());
        model.setCityLabel(details.getCity());
        model.setStateLabel(details.getState());
        model.setStateList(details.getStateList());
        model.setZipLabel(details.getZip());
        model.setCntPh1Label(details.getCntPh1());
        // The optional label, when present, names the second phone.
        model.setCntPh2Label(details.getCntPh2Optional() != null ? details.getCntPh2Optional() : details.getCntPh2());
        model.setEmailLabel(details.getEmailLabel());
        model.setCostCenterLabel(details.getCostCenterLabel());
        model.setWirelessUserIdLabel(details.getWirelessUserIdLabel());

        UserInfo userInfo = details.getUserInfo();
        if (userInfo != null) {
            model.setFirstNameValue(userInfo.getFirstName());
            model.setLastNameValue(userInfo.getLastName());
            model.setCntPh1Value(userInfo.getWorkPhoneNumber());
            model.setCntPh2Value(userInfo.getHomePhoneNumber());
            model.setEmailValue(userInfo.getEmailAddress());
            model.setCostCenterValue(userInfo.getCostCenter());
            model.setWirelessUserIdValue(userInfo.getUserId());
            ServiceAddress address = userInfo.getServiceAddress();
            if (address != null) {
                model.setAddress1Value(address.getAddressLine1());
                model.setAddress2Value(address.getAddressLine2());
                model.setCityValue(address.getCity());
                model.setStateValue(address.getState());
                model.setZipValue(address.getZip());
            }
        }
        return model;
    }

    @Override
    public BaseModel parseModel(String json) {
        ContainerResponse page = GsonUtils.fromJson(ContainerResponse.class, json);
        return page == null ? null : mapLanding(page);
    }
}
