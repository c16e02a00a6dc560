package app.extension.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.extension.ExtensionSearchLabels;
import app.screen2.AddExtensionScreen;
import app.uicontainer6.PageUiResponse;

/**
 * Maps the add virtual extension page into an AddExtensionScreen for
 * FragmentAddExtensionInitScreen.
 */
public class AddExtensionConverter extends AbstractModelMapper {

    private AddExtensionScreen model;

    @Override
    public AddExtensionScreen parseModel(String json) {
        return buildModel(GsonUtils.fromJson(PageUiResponse.class, json));
    }

    /**
     * Returns null when the page or its ui container is missing.
     */
    private AddExtensionScreen buildModel(PageUiResponse page) {
        if (page == null || page.getUiContainer() == null) {
            return null;
        }
        ExtensionSearchLabels container = page.getUiContainer();

        String title = page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "";
        model = new AddExtensionScreen(title);
        if (page.getUiHeaderTitle() != null) {
            model.setStatus(page.getUiHeaderTitle().getStatus());
        }
        if (!TextUtils.isEmpty(container.getUserId())) {
            model.setUserId(container.getUserId());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        model.setExtension(container.getSearchInfo());
        model.setNumbers(container.getExtensionNumList());
        model.setFirstNameLbl(container.getFirstNameLbl());
        model.setLastNameLbl(container.getLastNameLbl());
        model.setPhoneNumberLbl(container.getPhoneNumberLbl());
        model.setExtensionNumber(container.getVirtualExtensionLbl());
        // The screen shows this message when the extension number is already taken.
        model.setExtensionName(container.getExtErrorMessage());
        // The group id is sent back with the search and the submit request.
        model.setSummary(container.getGroupId());
        return model;
    }
}
