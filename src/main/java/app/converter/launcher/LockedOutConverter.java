/*
 * Maps the locked-out screen JSON, deserialized into SummaryContainer, onto a LockedOutModel. A
 * null response, a null UI container or an empty label map yields null. Otherwise the inherited
 * helpers add the header and buttons, and the password, session ID, user ID, its label and the
 * locked-message title and subtitle are copied straight across.
 */
package app.converter.launcher;

import com.fenlato.data.launcher.LockedOutModel;

import app.base3.AbstractModelMapper;
import app.config.LoginScreenLabels;
import app.converter.GsonUtils;
import app.response.ui.SummaryContainer;
import util.MapUtils;

public class LockedOutConverter extends AbstractModelMapper {

    private LockedOutModel buildLockedOutModel(SummaryContainer parsedResponse) {
        if (parsedResponse == null) {
            return null;
        }
        LoginScreenLabels uiContainer = parsedResponse.getUiContainer();
        if (uiContainer == null) {
            return null;
        }
        // A non-empty label map is what marks screen content as present; without it no model is
        // built.
        if (MapUtils.isEmpty(uiContainer.getLabelMap())) {
            return null;
        }
        LockedOutModel lockedOutModel = new LockedOutModel();
        applyHeader(uiContainer, lockedOutModel);
        applyButtons(uiContainer, lockedOutModel);
        lockedOutModel.setPwd(uiContainer.getPassword());
        lockedOutModel.setjSession(uiContainer.getJsessionId());
        lockedOutModel.setUserId(uiContainer.getUserId());
        lockedOutModel.setLabelUserId(uiContainer.getUserIdLabel());
        lockedOutModel.setLockedMsgTitle(uiContainer.getLockedMsgTitle());
        lockedOutModel.setLockedMsgSubTitle(uiContainer.getLockedMsgSubTitle());
        return lockedOutModel;
    }

    @Override
    public LockedOutModel parseModel(String json) {
        return buildLockedOutModel(GsonUtils.fromJson(SummaryContainer.class, json));
    }
}
