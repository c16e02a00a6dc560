/*
 * Turns a JSON text into a VoicemailEmailGroupModel. parseModel decodes the text with GsonUtils
 * into a ContainerScreenAltModel. buildModel then copies the screen title, base header and button
 * data, the selected action, user, line and group values, labels and emails from its
 * EmailGroupSettings page. The most recently built model and an email counter are kept as fields,
 * and each call overwrites both.
 */
package app.voicemail.convert;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

import app.base3.ActionMapper;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.ui.container4.ContainerScreenAltModel;
import app.voicemail.model.VoicemailEmailGroupModel;
import app.voicemail.settings.EmailGroupSettings;

/**
 * Specific parsing for email group settings.
 */
public class VoicemailDetailConverter extends AbstractModelMapper {
    private VoicemailEmailGroupModel model;
    private int count = 0;

    /**
     * Returns null when the JSON decoded to no container; otherwise it returns whatever buildModel
     * gives back.
     */
    private BaseModel convertToModel(ContainerScreenAltModel container) {
        if (container == null) {
            return null;
        }
        model = buildModel(container);
        return model;
    }

    @Override
    public BaseModel parseModel(String text) {
        ContainerScreenAltModel container = GsonUtils.fromJson(ContainerScreenAltModel.class, text);
        return convertToModel(container);
    }

    /**
     * The container must not be null here, because getScreenHeader is called on it before any
     * check. A missing page makes the method return null.
     */
    public VoicemailEmailGroupModel buildModel(ContainerScreenAltModel container) {
        // Without a screen header, the model is built with its no-arg constructor instead of a
        // title.
        if (container.getScreenHeader() != null) {
            model = new VoicemailEmailGroupModel(container.getScreenHeader().getTitle());
        } else {
            model = new VoicemailEmailGroupModel();
        }
        EmailGroupSettings page = container.getUiContainer();
        if(page == null)
            return null;
        applyHeader(page, model);
        applyButtons(page, model);

        // Takes the action at getSelectedIndex from the page's action list and casts it to
        // PromoAction before mapping. An index outside the list throws IndexOutOfBoundsException,
        // and a different action type throws ClassCastException.
        Action action = ActionMapper.createAction((PromoAction)page.getActions().get(page.getSelectedIndex()));
        model.setPrimaryButton(action);
        model.setUserId(page.getUserId2());;
        model.setMtn(page.getMobileNumber());
        model.setGroupId(page.getGroupId());
        model.setActive(page.isActive());
        model.setActivateLabel(page.getActivateLabel());
        model.setInactivateLabel(page.getInactivateLabel());
        model.setDescriptionText(page.getDescriptionText());
        List<String> emails = page.getEmailsList();
        // Reset on every call so a reused converter starts each email list again at the first
        // slot.
        count = 0;
        // The first email is set on its own; every later one is added after it.
        if(!emails.isEmpty()) {
            // For emails [a, b, c]: a goes to setFirstEmail and raises count to 1, then b and c
            // each go to addEmail. A single-email list only sets the first email.
            for(String email: emails) {
                if(count == 0) {
                    model.setFirstEmail(email);
                    count++;
                } else {
                    model.addEmail(email);
                }
            }
        }
        model.setEmail1Label(page.getEmail1Label());
        model.setEmailAddrErrorMessage(page.getEmailAddrErrorMessage());
        model.setAdditionalEmailLabel(page.getAdditionalEmailLabel());
        return model;
    }
}
