package torlafen;

import com.fenlato.data.account.device_pay_off.TorlaFenLandingScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.BasePageResponse;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.store.ScreenResponse;

/**
 * Converts the device pay-off landing page (torlaFenInitScreen): the title from "HeaderInfo", the
 * header, sub-header and buttons from "UIContainer". No container gives no model.
 */
public class TorlaFenLandingConverter extends AbstractModelMapper<TorlaFenLandingScreenModel> {

    @Override
    public BaseModel parseModel(String json) {
        ScreenResponse response = GsonUtils.fromJson(ScreenResponse.class, json);
        if (response == null || response.getUiContainer() == null) {
            return null;
        }
        BasePageResponse page = response.getUiContainer();
        TorlaFenLandingScreenModel model = new TorlaFenLandingScreenModel(
                response.getHeaderInfo() != null ? response.getHeaderInfo().getTitle() : null);
        applyHeader(page, model);
        applyButtons(page, model);
        return model;
    }
}
