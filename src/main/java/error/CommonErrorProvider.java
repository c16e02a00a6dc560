/*
 * Wraps a plain message string in a CommonErrorModel that has an empty header, the message as
 * subheader, and the icon looked up for an empty name. A null or empty message yields null instead
 * of a model.
 */
package error;

import android.text.TextUtils;

import com.fenlato.data.common.CommonErrorModel;
import com.fenlato.ui.util.Utility;

import app.base3.AbstractModelMapper;

public class CommonErrorProvider extends AbstractModelMapper {

    private CommonErrorModel createCommonError(String message){

        if (TextUtils.isEmpty(message)){
            return null;
        }

        CommonErrorModel onErrorModel = new CommonErrorModel();
        onErrorModel.setHeader("");
        onErrorModel.setSubheader(message);
        onErrorModel.setIcon(Utility.getDrawableId(""));
        return  onErrorModel;
    }

    @Override
    public CommonErrorModel parseModel(String input) {

        return createCommonError(input);
    }
}
