/*
 * Turns a JSON string into an EighthContainerResponse with GsonUtils, then copies its
 * StateCityPage container into a CWNChangeAreaCodeByStateAndCityScreenModel. parseModel
 * deserializes, buildModel stops on a null response, and createModel returns null when the
 * container is missing. Otherwise createModel runs the base mapper's applyHeader and applyButtons
 * before copying the page fields. The page title comes from the header info if it has one, then
 * from the container, and is otherwise an empty string. A state/city page link, when present,
 * becomes a new Action that holds only its resource URL.
 */
package app.changenumber;

import android.text.TextUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.cwn.CWNChangeAreaCodeByStateAndCityScreenModel;
import com.fenlato.net.tos.transactions.changeNumber.StateCityPage;

import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import transactions.EighthContainerResponse;
import util.StringUtils;

/**
 * Maps the change-area-code-by-state-and-city screen response to its screen model.
 */

public class ChangeAreaCodeByStateCityConverter extends AbstractModelMapper
{
	/**
	 * Returns null when deserialization produced no object, so parseModel hands null back instead
	 * of failing inside createModel.
	 */
	private BaseModel buildModel(EighthContainerResponse response)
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
		EighthContainerResponse eighthContainerResponse = GsonUtils.fromJson(EighthContainerResponse.class, jsonString);
		return buildModel(eighthContainerResponse);
	}
	
	public CWNChangeAreaCodeByStateAndCityScreenModel createModel(EighthContainerResponse response)
	{
		// The model is built before the container check, so when the container is null this fresh
		// model is dropped and the caller gets null.
		CWNChangeAreaCodeByStateAndCityScreenModel landingScreenModel = new CWNChangeAreaCodeByStateAndCityScreenModel();
        StateCityPage changeAreaCodeScreenViewModel = response.getUiContainer();
        if (changeAreaCodeScreenViewModel == null)
        {
            return null;
        }
        applyHeader(changeAreaCodeScreenViewModel, landingScreenModel);
        applyButtons(changeAreaCodeScreenViewModel, landingScreenModel);
        // Example: a header title of "Change Area Code" wins over the container's own title. A
        // header with an empty title falls through to the container title. If both are empty, the
        // title is set to "" rather than left unset.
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
		landingScreenModel.setMtn(changeAreaCodeScreenViewModel.getMtn());
		landingScreenModel.setStateList(changeAreaCodeScreenViewModel.getStates());
		landingScreenModel.setCityList(changeAreaCodeScreenViewModel.getCities());
		landingScreenModel.setSelectedState(changeAreaCodeScreenViewModel.getStateSelected());
		landingScreenModel.setChangeAreaCode(changeAreaCodeScreenViewModel.getChangeAreaCode());
		landingScreenModel.setZip(changeAreaCodeScreenViewModel.getZip());
		landingScreenModel.setCity(changeAreaCodeScreenViewModel.getCity());
		landingScreenModel.setState(changeAreaCodeScreenViewModel.getState());
		landingScreenModel.setSubscriberFirstName(changeAreaCodeScreenViewModel.getSubscriberFirstName());
		landingScreenModel.setSubscriberLastName(changeAreaCodeScreenViewModel.getSubscriberLastName());
		// The zip-code action is looked up by its key in the container's actions.
		landingScreenModel.setChangeZipCodeButton(findAction(changeAreaCodeScreenViewModel, "changeZipCodeButton"));
		landingScreenModel.setAccountNo(changeAreaCodeScreenViewModel.getAccountNo());
		landingScreenModel.setStateLbl(changeAreaCodeScreenViewModel.getStateLbl());
		landingScreenModel.setCityLbl(changeAreaCodeScreenViewModel.getCityLbl());
		// The link Action is only created for a non-empty URL; otherwise the model's link stays at
		// its default.
		if(StringUtils.isNotEmpty(changeAreaCodeScreenViewModel.getStateCityPageLink())){
			Action stateCityPageLnk = new Action();
			stateCityPageLnk.setResourceUrl(changeAreaCodeScreenViewModel.getStateCityPageLink());
			landingScreenModel.setStateCityPageLnk(stateCityPageLnk);
		}
		
		return landingScreenModel;
	}    
}
