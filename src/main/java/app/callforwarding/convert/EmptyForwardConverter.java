package app.callforwarding.convert;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.forwarding.model.PlaceholderScreenModel;
import com.fenlato.data.common.BaseModel;
import responses3.UiContainerDefault;

/**
 * Converts the response into an empty placeholder screen model.
 */

public class EmptyForwardConverter extends AbstractModelMapper {


    /**
     * The response content is ignored. Only whether Gson produced an object decides between a
     * placeholder model and null.
     */
    private BaseModel convert(UiContainerDefault _base) {

        if(_base == null) return null;

        return new PlaceholderScreenModel();
    }

    @Override
    public BaseModel parseModel(String data) {
        // pass the data to the gson so that we can easily parse the data
        UiContainerDefault _main = GsonUtils.fromJson(UiContainerDefault.class, data);


        return convert(_main);
    }


}
