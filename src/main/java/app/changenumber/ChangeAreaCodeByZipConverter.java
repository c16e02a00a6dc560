/*
 * Deserializes a NinthContainerResponse and maps its ServiceAddressPage container onto a
 * CWNChangeAreaCodeByZipScreenModel. parseModel passes the parsed response to buildModel, which
 * returns null for a null response and otherwise defers to createModel. createModel returns null
 * when the container is absent, and otherwise applies the base mapper's header and button mapping
 * before copying the address, subscriber and account fields. The title follows the same fallback
 * used for the state/city screen: header title first, then container title, then "".
 */
package app.changenumber;

import android.text.TextUtils;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.cwn.CWNChangeAreaCodeByZipScreenModel;
import com.fenlato.net.tos.transactions.changeNumber.ServiceAddressPage;

import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import transactions.NinthContainerResponse;
import util.StringUtils;

public class ChangeAreaCodeByZipConverter extends AbstractModelMapper
{
    @Override
    public BaseModel parseModel(String jsonString)
    {
        NinthContainerResponse ninth = GsonUtils.fromJson(NinthContainerResponse.class, jsonString);
		// Passes the result straight on; a null parse result comes back as null.
		return buildModel(ninth);
    }
    
    /**
     * Public so callers holding an already parsed response can skip JSON parsing; it does not
     * itself check for a null response.
     */
    public CWNChangeAreaCodeByZipScreenModel createModel(NinthContainerResponse response) 
	{
		CWNChangeAreaCodeByZipScreenModel landingScreenModel = new CWNChangeAreaCodeByZipScreenModel();
        ServiceAddressPage changeAreaCodeScreenViewModel = response.getUiContainer();
        if (changeAreaCodeScreenViewModel == null)
        {
            return null;
        }
        applyHeader(changeAreaCodeScreenViewModel, landingScreenModel);
        applyButtons(changeAreaCodeScreenViewModel, landingScreenModel);
        // Priority order: a non-empty header-info title, then a non-empty page title, and
        // otherwise "".
        if (response.getHeaderInfo() != null && !TextUtils.isEmpty(response.getHeaderInfo().getTitle())) {
			landingScreenModel.setPageTitle(response.getHeaderInfo().getTitle());
		}  else 
        {
			if (StringUtils.isNotEmpty(changeAreaCodeScreenViewModel.getPageTitle())) {
				landingScreenModel.setPageTitle(changeAreaCodeScreenViewModel.getPageTitle());
	        } else {
				landingScreenModel.setPageTitle("");
			}
		}
        landingScreenModel.setUiTitle(changeAreaCodeScreenViewModel.getUiTitle());
		landingScreenModel.setZipCodeLbl(changeAreaCodeScreenViewModel.getZipCodeLbl());
		landingScreenModel.setChangeAreaCode(changeAreaCodeScreenViewModel.getChangeAreaCode());
		landingScreenModel.setMtn(changeAreaCodeScreenViewModel.getMtn());
		landingScreenModel.setMtnStatus(changeAreaCodeScreenViewModel.getMtnStatus());
		landingScreenModel.setEcpdId(changeAreaCodeScreenViewModel.getEcpdId());
		landingScreenModel.setZip(changeAreaCodeScreenViewModel.getZip());
		landingScreenModel.setCity(changeAreaCodeScreenViewModel.getCity());
		landingScreenModel.setState(changeAreaCodeScreenViewModel.getState());
		landingScreenModel.setSubscriberFirstName(changeAreaCodeScreenViewModel.getSubscriberFirstName());
		landingScreenModel.setSubscriberLastName(changeAreaCodeScreenViewModel.getSubscriberLastName());
		// The state/city action is found by its key, which links this zip screen to the state/city
		// screen.
		landingScreenModel
			.setChangeStateCityButton(findAction(changeAreaCodeScreenViewModel, "changeStateCityButton"));
		landingScreenModel.setAccountNo(changeAreaCodeScreenViewModel.getAccountNo());
		return landingScreenModel;
	}
    
    /**
     * Protected rather than private, so a subclass can replace the null check or model creation.
     */
    protected BaseModel buildModel(NinthContainerResponse response)
	{
		if (response == null)
		{
			return null;
		}
		return createModel(response);
	}
}
