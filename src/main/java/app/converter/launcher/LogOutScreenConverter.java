/*
 * Recognizes a successful log-out screen response and turns it into a LogOutScreenModel whose
 * title is the system message. Any other response, including one without header info, response
 * info or a system message, yields null.
 */
package app.converter.launcher;

import com.fenlato.data.launcher.LogOutScreenModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.ui.PlaceholderResponse;

public class LogOutScreenConverter extends AbstractModelMapper {
    private LogOutScreenModel buildLogOutScreenModel(PlaceholderResponse parsedResponse) {

        if (parsedResponse.getHeaderInfo() == null) {
            return null;
        }

        if (parsedResponse.getResponseInfo() == null) {
            return null;
        }

        String title = parsedResponse.getResponseInfo().getSysMessage();
        if (title == null) {
            return null;
        }

        // The match ignores case but not extra text, so any added wording or surrounding
        // whitespace in the system message gives null.
        if (!title.equalsIgnoreCase("Log Out Screen loaded successfully")) {
            return null;
        }

        LogOutScreenModel logOutScreenModel = new LogOutScreenModel();
        logOutScreenModel.setScreenTitle(title);
        return logOutScreenModel;

    }

    @Override
    public LogOutScreenModel parseModel(String json) {
        return buildLogOutScreenModel(GsonUtils.fromJson(PlaceholderResponse.class, json));
    }
}
