/*
 * Turns the JSON returned after a plan-change submit into a confirmation screen model, an error
 * model, or null. parseModel deserialises a ReviewableApiResponse with GsonUtils.
 * buildConfirmationFromResponse stops with null when the response or its data is missing.
 * Otherwise buildConfirmationModel picks the model from the success status.
 */
package app.businessline;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.jax.JaxBConfirmationModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.net.response.ReviewableApiResponse;
import app.plan3.ConfirmationResult;

/**
 * This class is used for parsing confirmation response.
 */
public class ConfirmationHandler extends AbstractModelMapper {
    /**
     * Builds confirmation model to pass to the screen
     */
    private BaseModel buildConfirmationModel(int status, ConfirmationResult result) {
        // Only status 1 counts as success. Any other value, such as 0, yields an ErrorModel that
        // carries none of the result's details.
        if (status != 1) return new ErrorModel("Confirmation");
        JaxBConfirmationModel jaxBConfirmationModel = new JaxBConfirmationModel("Confirmation");
        jaxBConfirmationModel.setIconID(R.drawable.completed);
        jaxBConfirmationModel.setTitle("Thank you");
        jaxBConfirmationModel.setMessage("Your order has been submitted");
        jaxBConfirmationModel.setConfirmationTitle("Confirmation number is");
        jaxBConfirmationModel.setConfirmation(result.getConfirmationNbr());
        jaxBConfirmationModel.setEmailTitle("Confirmation email sent to");
        jaxBConfirmationModel.setEmailValue(result.getEmail());
        return jaxBConfirmationModel;
    }

    private BaseModel buildConfirmationFromResponse(ReviewableApiResponse confirmationResponse) {
        // A missing response or missing data produces null rather than an error model, so
        // parseModel's caller must handle null.
        if (confirmationResponse == null) return null;
        ConfirmationResult result = confirmationResponse.getData();
        if (result == null) return null;
        return buildConfirmationModel(confirmationResponse.getSuccess(), result);
    }

    @Override
    public BaseModel parseModel(String json) {
        return buildConfirmationFromResponse(GsonUtils.fromJson(ReviewableApiResponse.class, json));
    }
}
