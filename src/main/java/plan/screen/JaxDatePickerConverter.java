/*
 * Maps a JSON date list into a JaxDatePickerModel the same way DatePickerConverter does. It also
 * sets the upper and lower bound dates, converted to milliseconds, and a page source flag. A
 * missing response, missing data or an empty item list yields null.
 */
package plan.screen;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.net.response.StringSuccessResponse;
import app.parcel2.TitledItem;
import app.plan3.KeyValueParcel;
import app.plan3.ResponseInfoData;
import com.fenlato.data.plan.JaxDatePickerModel;
import com.fenlato.ui.util.Utility;
import util.ListUtils;

public class JaxDatePickerConverter extends AbstractModelMapper<JaxDatePickerModel> {

    private JaxDatePickerModel buildJaxDatePicker(StringSuccessResponse response) {

        if (response == null) {
            return null;
        }

        ResponseInfoData data = response.getData();
        if (data == null) {
            return null;
        }

        if (ListUtils.isEmpty(data.getItems())) {
            return null;
        }

        JaxDatePickerModel pickerModel = new JaxDatePickerModel("Change Plan");
        TitledItem titledItem;
        for (KeyValueParcel item : data.getItems()) {
            titledItem = new TitledItem(item.getKey(), item.getValue());
            pickerModel.setDateList(titledItem);
        }
        // Both bounds go through Utility.getMillisecFromDtString, which decides the result for a
        // missing or malformed date string.
        pickerModel.setUpperBoundDateDay(Utility.getMillisecFromDtString(data.getUpperBoundDate()));
        pickerModel.setLowerBoundDateDay(Utility.getMillisecFromDtString(data.getLowerBoundDate()));
        // The flag is set only when the page source equals jaxBPlan ignoring case, so JAXBPLAN
        // sets it. Any other or empty value leaves the model's default in place.
        if (!TextUtils.isEmpty(data.getPageSource()) &&
                "jaxBPlan".equalsIgnoreCase(data.getPageSource())) {
            pickerModel.setPageSource(true);
        }
        return pickerModel;
    }

    @Override
    public JaxDatePickerModel parseModel(String jsonText) {
        StringSuccessResponse response = GsonUtils.fromJson(StringSuccessResponse.class, jsonText);
        return buildJaxDatePicker(response);
    }
}
