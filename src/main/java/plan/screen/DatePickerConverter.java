/*
 * Maps a JSON date list into a DatePickerModel. parseModel deserializes the text, and each key and
 * value pair in the response items becomes one TitledItem for the model, in list order. A missing
 * response, missing data or an empty item list yields null instead of a model.
 */
package plan.screen;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.net.response.StringSuccessResponse;
import app.parcel2.TitledItem;
import app.plan3.KeyValueParcel;
import app.plan3.ResponseInfoData;
import com.fenlato.data.plan.DatePickerModel;
import util.ListUtils;

public class DatePickerConverter extends AbstractModelMapper<DatePickerModel> {

    private DatePickerModel buildDatePicker(StringSuccessResponse response) {

        if(response == null){
            return null;
        }

        ResponseInfoData data = response.getData();
        if(data == null){
            return null;
        }

        if(ListUtils.isEmpty(data.getItems())){
            return null;
        }

        DatePickerModel pickerModel = new DatePickerModel("Change Plan");
        TitledItem titledItem;
        // The model receives one setDateList call per item in response order, so three items mean
        // three calls.
        for (KeyValueParcel item : data.getItems()) {
            titledItem = new TitledItem(item.getKey(), item.getValue());
            pickerModel.setDateList(titledItem);
        }
        return pickerModel;
    }

    @Override
    public DatePickerModel parseModel(String jsonText) {
        StringSuccessResponse response = GsonUtils.fromJson(StringSuccessResponse.class, jsonText);
        return buildDatePicker(response);
    }
}
