/*
 * Deserializes a TwelfthContainerResponse and maps its ConfirmationPage container onto a
 * CWNResponseScreenModel. buildModel returns null for a null response and createModel returns null
 * for a missing container. Otherwise createModel applies the base mapper's header and buttons,
 * then copies the message, confirmation number and e-mail with their labels, plus the back and
 * feedback actions.
 */
package app.changenumber;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.cwn.CWNResponseScreenModel;
import com.fenlato.net.tos.transactions.changeNumber.ConfirmationPage;

import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import transactions.TwelfthContainerResponse;

/**
 * Maps the confirmation page response to the response screen model.
 */
public class ResponseScreenConverter extends AbstractModelMapper
{
	private BaseModel buildModel(TwelfthContainerResponse response)
	{
		if (response == null)
		{
			return null;
		}
		return createModel(response);
	}

	@Override
	public BaseModel parseModel(String jsonString)
	{
		// The variable is named tenth even though it holds the twelfth container type.
		TwelfthContainerResponse tenth = GsonUtils.fromJson(TwelfthContainerResponse.class, jsonString);
		return buildModel(tenth);
	}
	
	public CWNResponseScreenModel createModel(TwelfthContainerResponse response)
	{
		CWNResponseScreenModel responseScreenModel = new CWNResponseScreenModel();
        ConfirmationPage confimrationPage = response.getUiContainer();
        if (confimrationPage == null)
        {
            return null;
        }
        applyHeader(confimrationPage, responseScreenModel);
        applyButtons(confimrationPage, responseScreenModel);
       
        responseScreenModel.setPageTitle(confimrationPage.getPageTitle());
        responseScreenModel.setMessage(confimrationPage.getMessage());
        responseScreenModel.setConfirmationNumber(confimrationPage.getConfirmationNumber());
        responseScreenModel.setConfirmationNumberLbl(confimrationPage.getConfirmationNumberLbl());
        responseScreenModel.setAccountNo(confimrationPage.getAccountNo());
        // Init is always set to the constant "N", whatever the response holds.
        responseScreenModel.setInit("N");
		// Both buttons are looked up by key in the container's actions.
		responseScreenModel.setBackButton(findAction(confimrationPage, "backButton"));
		responseScreenModel.setConfirmationEmail(confimrationPage.getConfirmEmail());
		responseScreenModel.setConfirmationEmailLbl(confimrationPage.getConfirmEmailLbl());
        responseScreenModel.setFeedBackButton(findAction(confimrationPage, "feedBackButton"));
       
        return responseScreenModel;
	}
	
}
