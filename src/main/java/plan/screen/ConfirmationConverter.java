/*
 * Parses an order confirmation response into a screen model. A missing response or data section
 * yields null. A success flag other than 1 yields an ErrorModel, and a flag of 1 yields a
 * ConfirmationModel. That model holds fixed titles, the completed icon, and the email and
 * confirmation number from the response.
 */
package plan.screen;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.net.response.ReviewableApiResponse;
import app.plan3.ConfirmationResult;
import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.plan.ConfirmationModel;

public class ConfirmationConverter extends AbstractModelMapper {


    private BaseModel buildConfirmation(int status,ConfirmationResult response) {

        // Only 1 counts as success. A flag of 0 or 2, for example, returns the error model without
        // reading the response data.
        if(status!= 1) {
            return new ErrorModel("Confirmation");
        }
        ConfirmationModel model = new ConfirmationModel("Confirmation");
        model.setTitle("Thank you");
        model.setMessage("Your order has been submitted");
        model.setMailId(response.getEmail());
        model.setConfirmation(response.getConfirmationNbr());
        model.setIconID(R.drawable.completed);
        model.setConfirmationTitle("Confirmation number is");
        model.setEmailTitle("Confirmation email sent to");
        return model;
    }

    private BaseModel buildFromResult(ReviewableApiResponse rsp){
        // Missing input gives null rather than an ErrorModel, so callers see two different failure
        // results.
        if(rsp == null){
            return null;
        }
        ConfirmationResult data = rsp.getData();
        if(data == null){
            return null;
        }
        return buildConfirmation(rsp.getSuccess(), data);
    }


    @Override
    public BaseModel parseModel(String jsonText) {
        ReviewableApiResponse result = GsonUtils.fromJson(ReviewableApiResponse.class, jsonText);
        return buildFromResult(result);
    }
}
