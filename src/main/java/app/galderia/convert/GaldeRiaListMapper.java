package app.galderia.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.galderia.GaldeRiaTabResponse;
import app.miberel.LandingModel;
import uicontainer.GaldeRiaTabWrapper;

/**
 * Maps the hunt group list page into a LandingModel for GaldeRiaLandingFragment.
 */
public class GaldeRiaListMapper extends AbstractModelMapper {

    private LandingModel model;

    @Override
    public LandingModel parseModel(String json) {
        return buildModel(GsonUtils.fromJson(GaldeRiaTabWrapper.class, json));
    }

    /**
     * Returns null when the page or its ui container is missing.
     */
    private LandingModel buildModel(GaldeRiaTabWrapper page) {
        if (page == null || page.getUiContainer() == null) {
            return null;
        }
        GaldeRiaTabResponse container = page.getUiContainer();

        String title = page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "";
        model = new LandingModel(title);
        if (!TextUtils.isEmpty(container.getUserId())) {
            model.setUserId(container.getUserId());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        // The list sends the group id back with each request and opens a hunt group through the
        // info link.
        model.setHeadline(container.getGroupId());
        model.setSubtitle(container.getGaldeRiaInfoLink());
        model.setActionLabel(container.getSmsHGCheckBoxLabel());
        model.setOptions(container.getGaldeRiaList());
        return model;
    }
}
