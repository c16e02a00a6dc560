/*
 * Builds the forgot-username confirmation model from JSON parsed into UiSectionOneResponse. A null
 * response or container yields null. Otherwise the container's title, subtitles and buttons fill
 * the model and a fixed success icon is attached. The popup map entry keyed "resetPwdPopup", if
 * present, becomes the confirm dialog.
 */
package app.converter.otp;

import android.text.TextUtils;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.forgotusername.ForgotUserNameConfirmationModel;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.auth.PopUpMessageResponse;
import uicontainer2.UiSectionOneResponse;
import util.MapUtils;

public class ForgotUserNameConfirmationMapper extends AbstractModelMapper {

    /**
     * Returns null when the key has no page. A button is attached only for a non-empty primary or
     * secondary key, and each is resolved through the inherited findAction against that same page.
     */
    private CustomDialogModel buildPopup(HashMap<String, TermsCheckbox> map, String key) {
        BasePageResponse page = map.get(key);
        if(page != null) {
            CustomDialogModel dialog = new CustomDialogModel();
            dialog.setHeader(page.getUiTitle());
            dialog.setMessage(page.getUiSubTitle());

            if(!TextUtils.isEmpty(page.getPrimaryKey())) {
                dialog.setPrimaryButton(findAction(page, page.getPrimaryKey()));
            }

            if(!TextUtils.isEmpty(page.getSecondaryKey())) {
                dialog.setSecondaryButton(findAction(page, page.getSecondaryKey()));
            }

            return dialog;
        }

        return null;
    }

    private BaseModel buildForgotUserNameConfirmation(UiSectionOneResponse response) {
        if(response == null) {
            return null;
        }
        return buildForgotUserNameModel(response);
    }

    private void applyConfirmPopup(ForgotUserNameConfirmationModel m, PopUpMessageResponse pr) {
        HashMap<String, TermsCheckbox> map = pr.getPopUpMap();
        // An empty map returns early and leaves the confirm popup untouched. A map that lacks the
        // "resetPwdPopup" key sets it to null instead.
        if(MapUtils.isEmpty(map)) {
            return;
        }
        m.setConfirmPopup(buildPopup(map, "resetPwdPopup"));
    }

    @Override
    public BaseModel parseModel(String json) {
        return buildForgotUserNameConfirmation(GsonUtils.fromJson(UiSectionOneResponse.class, json));
    }

    /**
     * Public, unlike the other builders, and it dereferences the response at once, so callers must
     * pass non-null; parseModel guards this through buildForgotUserNameConfirmation. The header
     * comes from getUiTitle, the title from getUiSubTitle and the first name from getSubTitle.
     */
    public ForgotUserNameConfirmationModel buildForgotUserNameModel(UiSectionOneResponse response) {
        ForgotUserNameConfirmationModel m = new ForgotUserNameConfirmationModel();
        PopUpMessageResponse popUp = response.getUiContainer();

        if(popUp == null) {
            return null;
        }
        m.setHeader(popUp.getUiTitle());
        applyButtons(popUp, m);
        applyConfirmPopup(m, popUp);
        m.setImageIocnId(Utility.getDrawableId("icon_success"));
        m.setTitle(popUp.getUiSubTitle());
        m.setFirstName(popUp.getSubTitle());


        return m;
    }
}
