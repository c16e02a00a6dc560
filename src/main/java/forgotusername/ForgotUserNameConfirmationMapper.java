/*
 * Maps a forgot-username confirmation response to a ForgotUserNameConfirmationModel. It copies the
 * title, subtitle, username label and first name from the NameForm UI container, then adds the
 * buttons and a success icon. A missing response or UI container gives null.
 */
package forgotusername;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import registration.NameForm;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.forgotusername.ForgotUserNameConfirmationModel;
import com.fenlato.ui.util.Utility;
import model.captcha.ForgotUserNameConfirmationResponse;

public class ForgotUserNameConfirmationMapper extends AbstractModelMapper {

    @Override
    public BaseModel parseModel(final String content) {
        final ForgotUserNameConfirmationResponse container = GsonUtils.fromJson(ForgotUserNameConfirmationResponse.class, content);
        return toModel(container);
    }

    private BaseModel toModel(ForgotUserNameConfirmationResponse container) {
        if (container == null) {
            return null;
        }
        return buildConfirmationModel(container);
    }

    public ForgotUserNameConfirmationModel buildConfirmationModel(ForgotUserNameConfirmationResponse container) {
        ForgotUserNameConfirmationModel model = new ForgotUserNameConfirmationModel();
        NameForm ui = container.getUiContainer();
        if (ui == null) {
            return null;
        }
        // The same UI title fills both the header and the title.
        model.setHeader(ui.getTitle());
        applyButtons(ui, model);
        model.setTitle(ui.getTitle());
        // The icon id is looked up through Utility by the drawable name "icon_success".
        model.setImageIocnId(Utility.getDrawableId("icon_success"));
        model.setUiSubTitle(ui.getUiSubTitle());
        model.setUserNameLbl(ui.getUserNameLbl());
        model.setFirstName(ui.getFirstName());
        return model;
    }
}
