/*
 * Builds the change-wireless-user-id screen model from a JSON AddressPage. parseModel deserializes
 * the text and buildModel rejects a null page. mapWirelessId picks a constructor depending on the
 * page header and applies the inherited header and button mapping from the ui container. It then
 * copies the line, account, URL, current user id and label fields and the error texts.
 */
package app.transactions;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import costcenter.WirelessUserPage;
import ui.page.service.AddressPage;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.ChangeWirelessIdModel;

/**
 * ChangeWirelessIdMapper  is used to create model by parsing json response of Change Wireless Id Service
 */
public class ChangeWirelessIdMapper extends AbstractModelMapper {
    /**
     * Holds the latest model. mapWirelessId assigns it only after the container check, so a page
     * without a container leaves the previous value there until buildModel overwrites it with
     * null.
     */
    private ChangeWirelessIdModel changeWirelessIdModel;

    private BaseModel buildModel(AddressPage wirelessId) {

        if (wirelessId == null) {
            return null;
        }

        changeWirelessIdModel = mapWirelessId(wirelessId);
        return changeWirelessIdModel;

    }

    @Override
    public BaseModel parseModel(String rawContext) {
        return buildModel(GsonUtils.fromJson(AddressPage.class, rawContext));

    }

    public ChangeWirelessIdModel mapWirelessId(AddressPage wirelessId) {

        WirelessUserPage wirelessUserPage = wirelessId.getUiContainer();

        if (wirelessUserPage == null) {
            return null;
        }
        // With a header title, the title and the outer page's description go to the constructor.
        // Without one, the no-argument constructor is used and neither value is set here.
        if (wirelessId.getUiHeaderTitle() != null) {
            changeWirelessIdModel = new ChangeWirelessIdModel(wirelessId.getUiHeaderTitle().getTitle(), wirelessId.getDescription());
        } else {
            changeWirelessIdModel = new ChangeWirelessIdModel();
        }
        applyHeader(wirelessUserPage, changeWirelessIdModel);
        applyButtons(wirelessUserPage, changeWirelessIdModel);


        changeWirelessIdModel.setMtn(wirelessUserPage.getMtn());
        changeWirelessIdModel.setAccountNumber(wirelessUserPage.getAccountNumber());
        changeWirelessIdModel.setTimestamp(wirelessUserPage.getTimestamp());
        changeWirelessIdModel.setCurrentUrl(wirelessUserPage.getCurrentUrl());
        changeWirelessIdModel.setCurrentWirelessUserId(wirelessUserPage.getCurrentWirelessUserId());
        changeWirelessIdModel.setCurrentWirelessUserIdLbl(wirelessUserPage.getCurrentWirelessUserIdLbl());
        changeWirelessIdModel.setLoggedInUserId(wirelessUserPage.getLoggedInUserId());

        changeWirelessIdModel.setSubHeadlineInfo(wirelessUserPage.getSubHeadlineInfo());
        // The same-cost-center error text is copied onto this model too, as on the cost-center
        // landing screen.
        changeWirelessIdModel.setSameCostCenterError(wirelessUserPage.getSameCostCenterError());
        changeWirelessIdModel.setWirelessUserIdLbl(wirelessUserPage.getWirelessUserIdLbl());

        return changeWirelessIdModel;
    }

}
