/*
 * Parses a JSON string into a ContainerDetail and fills an AvailableLinesScreenModel with the
 * header, buttons, selection limit, search text, available lines and two actions looked up by key.
 * A null parse result, or a container without a ui container, gives null.
 */
package converter2;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.devices.LineSelectionResponse;
import app.model.container4.ContainerDetail;

import com.fenlato.data.common.BaseModel;

import screens.AvailableLinesScreenModel;

public class SelectAllConverter extends AbstractModelMapper {
    private BaseModel convertOrNull(ContainerDetail container) {
        if (container == null) {
            return null;
        }
        return convertToModel(container);
    }
    @Override
    public BaseModel parseModel(String data) {
        return convertOrNull(GsonUtils.fromJson(ContainerDetail.class, data));
    }

    /**
     * Requires a non-null container; parseModel checks this before calling.
     */
    public AvailableLinesScreenModel convertToModel(ContainerDetail container) {
        AvailableLinesScreenModel model ;
        if (container.getUiHeaderTitle() != null) {
            model = new AvailableLinesScreenModel(container.getUiHeaderTitle().getTitle());
        } else {
            model = new AvailableLinesScreenModel();
        }
        LineSelectionResponse selection = container.getUiContainer();
        // Returns null, dropping the model created above, when there is no ui container.
        if (selection == null) {
            return null;
        }
        applyHeader(selection, model);
        applyButtons(selection, model);
        model.setMaxSelect(selection.getMaxSelect());
        model.setSearchTxt(selection.getSearchTxt());
        model.setAvailableLinesList(selection.getAvailableLinesList());
        model.setHeader(selection.getUiHeaderTitle());
        model.setNoResultFoundMsg(selection.getNoResultFoundMsg());
        model.setSubHeader(selection.getUiSubTitle());
        // Both buttons come from the base mapper's findAction with fixed keys, so what they hold
        // for an absent key depends on that method.
        model.setSelectAllButton(findAction(selection,"selectAllButton"));
        model.setDeselectAllButton(findAction(selection,"deSelectAllButton"));
        return model;
    }

}
