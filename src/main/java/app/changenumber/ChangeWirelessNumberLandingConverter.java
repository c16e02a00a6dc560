/*
 * Parses a ThirteenthContainerResponse and maps its PortInScreenResponse container onto a
 * ChangeWirelessNumberLandingScreenModel, which is also kept in the landingModel field. parseModel
 * deserializes and calls buildModel. buildModel returns null for a null response and otherwise
 * stores and returns what createModel yields. createModel fills the model in three stages: header
 * and buttons, then a page title chosen by fallback, then the area code spinner data, the
 * subscriber details, the area location action and the transaction type. Because the field is
 * overwritten on each call, it reflects only the most recent parse.
 */
package app.changenumber;

import android.text.TextUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.cwn.ChangeWirelessNumberLandingScreenModel;
import com.fenlato.net.tos.transactions.changeNumber.PortInScreenResponse;
import com.fenlato.ui.util.Utility;

import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import transactions.ThirteenthContainerResponse;
import util.StringUtils;

/**
 * Maps the change wireless number landing response to its screen model.
 */

public class ChangeWirelessNumberLandingConverter extends AbstractModelMapper
{
	// model containing data required for landing page display
	private ChangeWirelessNumberLandingScreenModel landingModel;

	/**
	 * Stores createModel's result in the field, so after a response without a container the field
	 * ends up null.
	 */
	private BaseModel buildModel(ThirteenthContainerResponse response)
	{
		if (response == null)
		{
			return null;
		}
		landingModel = createModel(response);
		return landingModel;
	}

	@Override
	public BaseModel parseModel(String jsonString)
	{
		ThirteenthContainerResponse response = GsonUtils.fromJson(ThirteenthContainerResponse.class, jsonString);
		return buildModel(response);
	}
	
	public ChangeWirelessNumberLandingScreenModel createModel(ThirteenthContainerResponse response)
	{
		// The field is replaced before the container check. A direct createModel call with no
		// container therefore leaves an empty model in the field while returning null.
		landingModel = new ChangeWirelessNumberLandingScreenModel();
        PortInScreenResponse changeWirelessNumberLandingScreenViewModel = response.getUiContainer();
        if (changeWirelessNumberLandingScreenViewModel == null)
        {
            return null;
        }
		applyHeader(changeWirelessNumberLandingScreenViewModel, landingModel);
		applyButtons(changeWirelessNumberLandingScreenViewModel, landingModel);
		// Header-info title first, then the container's page title, and "" when both are empty.
		if (response.getHeaderInfo() != null && !TextUtils.isEmpty(response.getHeaderInfo().getTitle())) {
			landingModel.setPageTitle(response.getHeaderInfo().getTitle());
		} else 
        {
			if (StringUtils.isNotEmpty(changeWirelessNumberLandingScreenViewModel.getPageTitle())) {
				landingModel.setPageTitle(changeWirelessNumberLandingScreenViewModel.getPageTitle());
	        } else {
				landingModel.setPageTitle("");
			}
		}
		landingModel.setMtn(changeWirelessNumberLandingScreenViewModel.getMtn());
		landingModel.setEcpdId(changeWirelessNumberLandingScreenViewModel.getEcpdId());
		landingModel.setMtnStatus(changeWirelessNumberLandingScreenViewModel.getMtnStatus());
		landingModel.setFraudIndicator(changeWirelessNumberLandingScreenViewModel.getFraudIndicator());
		landingModel.setZip(changeWirelessNumberLandingScreenViewModel.getZip());
		landingModel.setCity(changeWirelessNumberLandingScreenViewModel.getCity());
		landingModel.setState(changeWirelessNumberLandingScreenViewModel.getState());
		landingModel.setSubscriberFirstName(changeWirelessNumberLandingScreenViewModel.getSubscriberFirstName());
		landingModel.setSubscriberLastName(changeWirelessNumberLandingScreenViewModel.getSubscriberLastName());
		landingModel.setPageInfoText(changeWirelessNumberLandingScreenViewModel.getScreenInfo());
		// The area code list feeds the spinner, and the label text set two lines below captions
		// it.
		landingModel.setSpinnerData(changeWirelessNumberLandingScreenViewModel.getAreaCodeList());
		landingModel.setErrorMsg(changeWirelessNumberLandingScreenViewModel.getErrorMsg());
		landingModel.setSpinnerLabelText(changeWirelessNumberLandingScreenViewModel.getSelectAreaCodeLabel());
		// The action is looked up under the key "changeAreaLocationButton" in the container's
		// actions.
		Action changeAreaCodeLocationAction = findAction(changeWirelessNumberLandingScreenViewModel,
				"changeAreaLocationButton");
		landingModel.setChangeAreaCodeLocation(changeAreaCodeLocationAction);
		landingModel.setAccountNo(changeWirelessNumberLandingScreenViewModel.getAccountNo());
		// An empty or missing transaction type is replaced with "NA", so the model never carries
		// an empty value here.
		if (StringUtils.isNotEmpty(changeWirelessNumberLandingScreenViewModel.getTransType()))
		{
			landingModel.setTransType(changeWirelessNumberLandingScreenViewModel.getTransType());
		}
		else
		{
			landingModel.setTransType("NA");
		}
		landingModel
				.setJsessionIdMobileApp(Utility.getValue(changeWirelessNumberLandingScreenViewModel.getJsessionIdMobileApp()));
	
		landingModel.setPortIn(changeWirelessNumberLandingScreenViewModel.getPortIn());
		return landingModel;
	}
}
