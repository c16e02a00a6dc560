/*
 * Turns a final confirmation response into a screen model. parseModel has GsonUtils read the JSON
 * as a UiContainerPanelResponse, and toBaseModel returns null for a null result. Otherwise
 * toResponseScreenModel copies the confirmation container's header, buttons and order fields onto
 * a new JaxResponseScreenModel. DefaultResponseScreenMapper inherits all of this unchanged.
 */
package screen.mapper;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.servicepage.UiContainerPanelResponse;
import billresponse.ConfirmationResponse;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxResponseScreenModel;
import com.fenlato.data.common.BaseModel;

/**
 * converts final responses to model
 */

public class ResponseScreenMapper extends AbstractModelMapper {

    private BaseModel toBaseModel(final UiContainerPanelResponse panelResponse) {
        // Return from here if response is invalid
        if (panelResponse == null) {
            return null;
        }


        return toResponseScreenModel(panelResponse);
    }

    @Override
    public BaseModel parseModel(final String response) {

        final UiContainerPanelResponse statusResponse = GsonUtils.fromJson(UiContainerPanelResponse.class, response);

        return toBaseModel(statusResponse);
    }

    /**
     * Public and with no null check of its own on the argument, so direct callers must pass a
     * non-null response. Returns null when the response has no container.
     */
    public JaxResponseScreenModel toResponseScreenModel(final UiContainerPanelResponse submitResponse) {
        final JaxResponseScreenModel responseScreen = new JaxResponseScreenModel();
        final ConfirmationResponse orderConfirmResponse = submitResponse.getUiContainer();

        if (orderConfirmResponse == null) {
            return null;
        }

        // Process header info
        applyHeader(orderConfirmResponse, responseScreen);

        // Process buttons info
        applyButtons(orderConfirmResponse, responseScreen);

        // Process order status
        responseScreen.setOrderNo(orderConfirmResponse.getConfirmNo());
        responseScreen.setAccountNo(orderConfirmResponse.getAccountNo());
        responseScreen.setConfmLbl(orderConfirmResponse.getConfmLbl());
        responseScreen.setConfirmEmlLb(orderConfirmResponse.getConfirmEmlLb());
        responseScreen.setEmail(orderConfirmResponse.getEmail());
        // The header title comes from the confirmation container, and the updated status is that
        // container's uiSubTitle.
        responseScreen.setHeaderTitle(orderConfirmResponse.getHeaderTitle());
        responseScreen.setUpdatedStatus(orderConfirmResponse.getUiSubTitle());
        return responseScreen;
    }

}
