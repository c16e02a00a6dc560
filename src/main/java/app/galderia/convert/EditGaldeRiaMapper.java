package app.galderia.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.galderia.GaldeRiaDetailResponse;
import app.miberel.EditDetailsModel;
import uicontainer.GaldeRiaDetailWrapper;

/**
 * Maps the edit hunt group page into an EditDetailsModel for GaldeRiaEditDetailsFragment.
 */
public class EditGaldeRiaMapper extends AbstractModelMapper {

    private EditDetailsModel model;

    @Override
    public EditDetailsModel parseModel(String json) {
        return buildModel(GsonUtils.fromJson(GaldeRiaDetailWrapper.class, json));
    }

    /**
     * Returns null when the page or its ui container is missing.
     */
    private EditDetailsModel buildModel(GaldeRiaDetailWrapper page) {
        if (page == null || page.getUiContainer() == null) {
            return null;
        }
        GaldeRiaDetailResponse container = page.getUiContainer();

        String title = page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "";
        model = new EditDetailsModel(title);
        if (page.getUiHeaderTitle() != null) {
            model.setStatus(page.getUiHeaderTitle().getStatus());
        }
        if (!TextUtils.isEmpty(container.getUserId())) {
            model.setUserId(container.getUserId());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        // Set after applyHeader, which writes the same header field.
        model.setHeader(container.getGaldeRiaNameLabel());
        model.setDisplayName(container.getGaldeRiaName());
        model.setNotes(container.getCallerIdLabel());
        model.setCategory(container.getCallerId());
        model.setReference(container.getTimeZoneLabel());
        model.setTags(container.getTimeZoneList());
        model.setExtra(container.getTimeZone());
        // The group id is sent back as "groupId" with the primary button.
        model.setModifiedBy(container.getGroupId());
        model.setPhoneNumber(container.getPhoneNumber());
        return model;
    }
}
