package app.galderia.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.galderia.GaldeRiaLineSelectionResponse;
import app.miberel.AvailableLinesModel;
import uicontainer.GaldeRiaLineSelectionWrapper;

/**
 * Maps the hunt group available lines page into an AvailableLinesModel for
 * GaldeRiaAvailableLinesFragment.
 */
public class GaldeRiaAvailableLinesMapper extends AbstractModelMapper {

    private AvailableLinesModel model;

    @Override
    public AvailableLinesModel parseModel(String json) {
        return buildModel(GsonUtils.fromJson(GaldeRiaLineSelectionWrapper.class, json));
    }

    /**
     * Returns null when the page or its ui container is missing.
     */
    private AvailableLinesModel buildModel(GaldeRiaLineSelectionWrapper page) {
        if (page == null || page.getUiContainer() == null) {
            return null;
        }
        GaldeRiaLineSelectionResponse container = page.getUiContainer();

        String title = page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "";
        model = new AvailableLinesModel(title);
        if (!TextUtils.isEmpty(container.getUserId())) {
            model.setUserId(container.getUserId());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        model.setSelected(container.isMultiSelectEnabled());
        // The most lines that may be selected, parsed by the screen.
        model.setOwnerId(container.getMaxSelect());
        model.setQueueName(container.getSearchTxtLbl());
        model.setLabel(container.getNoResultFoundMsg());
        model.setLines(container.getAvailableLinesList());
        model.setMembers(container.getSelectedLinesList());
        // These go back with the request that adds the selected lines.
        model.setGroupName(container.getGroupId());
        model.setPhoneNumber(container.getPhoneNumber());
        model.setPrefix(container.getGaldeRiaName());
        model.setPilotNumber(container.getCallerId());
        model.setDescription(container.getTimeZone());
        model.setOrderNumber(container.getCallSeq());
        model.setDestination(container.getAdvNextNo());
        model.setState(container.getSeconds());
        model.setRegion(container.getCallWait());
        return model;
    }
}
