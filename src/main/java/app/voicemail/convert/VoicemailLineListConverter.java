/*
 * Turns a JSON text into a VoicemailLineItem for the voicemail line list. parseModel logs a
 * message, decodes the text with GsonUtils into a ContainerScreenModel, and passes it to
 * convertToLineListModel, which reads a VoicemailEmailPage from it. A missing container or page
 * gives null; otherwise the header title, user id, header data, group id, emails page link, labels
 * and the lines summary list are copied across.
 */
package app.voicemail.convert;

import android.text.TextUtils;

import com.fenlato.ui.util.Logger;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.ui.container4.ContainerScreenModel;
import app.voicemail.model.VoicemailLineItem;
import app.voicemail.settings.VoicemailEmailPage;
import converter2.LineListConverter;

/**
 * Specific parsing for the voicemail line list.
 */
public class VoicemailLineListConverter extends AbstractModelMapper {
    /**
     * The tag comes from LineListConverter, so this class's log messages appear under that class's
     * name.
     */
    private static final String TAG = LineListConverter.class.getSimpleName();


    private VoicemailLineItem convertToLineListModel(ContainerScreenModel container) {
        if (container == null) {
            return null;
        }
        VoicemailEmailPage page = container.getUiContainer();
        if(page == null)
            return null;

        // Defaults to an empty title so the model is still built when the screen header is absent.
        String headerTitle = "";
        if (container.getScreenHeader() != null) {
            headerTitle = container.getScreenHeader().getTitle();
        }

        VoicemailLineItem model = new VoicemailLineItem(headerTitle);
        // TextUtils.isEmpty is true for both null and "", so either case stores the empty string
        // and the model never holds a null user id.
        if(!TextUtils.isEmpty(page.getUserId2())) {
            model.setUserId(page.getUserId2());
        } else {
            model.setUserId("");
        }
        applyHeader(page, model);
        // The page's group id becomes the model title.
        model.setTitle(page.getGroupId());

        model.setEmailsPageLink(page.getVoicemailEmailsPageLink());
        model.setSearchLabel(page.getSearchTextLabel());
        model.setLineList(page.getLinesSummaryList());
        model.setEmailLabel(page.getVoicemailToEmailLabel());
        model.setNoResultsMessage(page.getNoResultsMessage());
        return model;
    }

    @Override
    public VoicemailLineItem parseModel(String text) {
        Logger.d(TAG, "Voicemail Line list convert.");
        ContainerScreenModel container = GsonUtils.fromJson(ContainerScreenModel.class, text);
        return convertToLineListModel(container);
    }

}
