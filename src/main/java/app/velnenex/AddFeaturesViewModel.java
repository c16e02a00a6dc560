/*
 * Turns a features-tab JSON response into an add-features screen model. parseModel deserializes
 * the JSON, then buildScreen creates the model from the header title and subtitle and fills in the
 * header, buttons, account fields, changed items and addable feature items. Every step writes into
 * the screenModel field, so buildScreen must create it before the helpers run, and each parse
 * replaces it with a new instance. A null response or a missing container gives null instead of a
 * model, and missing text fields are stored as empty strings.
 */
package app.velnenex;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.ARFAcctAddFeaturesScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.AddFeatureItem;
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.ChangedItem;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.accounts_redesign.account_details.features_tab.AddableFeature;
import com.fenlato.net.tos.accounts_redesign.account_details.features_tab.FeatureChangeRequest;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import accountdetails.features.FeaturesTabAltResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.data.feature.FeatureItem;
import util.ListUtils;
import util.MapUtils;

import java.util.Map;

public class AddFeaturesViewModel extends AbstractModelMapper {

	/**
	 * Holds the model being built for the current parse; the add and apply helpers append to it
	 * rather than returning values.
	 */
	private ARFAcctAddFeaturesScreenModel screenModel;

	@Override
	public BaseModel parseModel(String json) {
		return buildScreen(GsonUtils.fromJson(FeaturesTabAltResponse.class, json));
	}

	private BaseModel buildScreen(FeaturesTabAltResponse response) {
		if (response == null) {
			return null;
		}
		if (response.getUiContainer() == null) {
			return null;
		}
		FeatureChangeRequest data = response.getUiContainer();
		// Title and subtitle are used only when the title is non-empty; a subtitle without a title
		// is dropped and the model gets an empty title.
		if(response.getUiHeaderTitle() != null && !TextUtils.isEmpty(response.getUiHeaderTitle().getTitle())) {
			if(!TextUtils.isEmpty(response.getSubTitle())) {
				screenModel = new ARFAcctAddFeaturesScreenModel(response.getUiHeaderTitle().getTitle(), response.getSubTitle());
			} else {
				screenModel = new ARFAcctAddFeaturesScreenModel(response.getUiHeaderTitle().getTitle());
			}
		} else {
			screenModel = new ARFAcctAddFeaturesScreenModel("");
		}
		// Header and buttons are applied before the account details, and all three read from the
		// same container object.
		applyHeader(data, screenModel);
		applyButtons(data, screenModel);
		applyAccountDetails(data);
		return (BaseModel)screenModel;
	}

	private void applyAccountDetails(FeatureChangeRequest data) {
		if(!TextUtils.isEmpty(data.getMobileNumber())) {
			screenModel.setMtn(data.getMobileNumber());
		} else {
			screenModel.setMtn("");
		}
		if(!TextUtils.isEmpty(data.getAccountNumber())) {
			screenModel.setAccountNo(data.getAccountNumber());
		} else {
			screenModel.setAccountNo("");
		}
		if(!TextUtils.isEmpty(data.getSessionId())) {
			screenModel.setJSessionIdMobileApp(data.getSessionId());
		} else {
			screenModel.setJSessionIdMobileApp("");
		}
		if(!TextUtils.isEmpty(data.getUserId())) {
			screenModel.setUserId(data.getUserId());
		} else {
			screenModel.setUserId("");
		}
		// Changed items are appended before addable features; either list is skipped when it is
		// null or empty.
		if(ListUtils.isNotEmpty(data.getChangedList())) {
			addChangedFeatures(data);
		}
		if(ListUtils.isNotEmpty(data.getAddFeatureList())) {
			addFeatures(data);
		}
	}

	private void addFeatures(FeatureChangeRequest data) {
		AddFeatureItem item;
		// Starts at -1 and is incremented first in each pass, so it matches the position of the
		// element the for-each is visiting and get(i) returns the same feature.
		int i = -1;
		for(AddableFeature feature : data.getAddFeatureList()) {
			i++;
			item = new AddFeatureItem();
			item.setTitle(getTitle2(feature));
			item.setPrice(getPrice(feature));
			item.setFeatureName(getFeatureName(feature));
			item.setFeatureGroupId(getFeatureGroupId(feature));
			// Required features get the marker R and optional ones D; in both branches the
			// required flag ends up equal to isRequired.
			if(feature.isRequired()) {
				item.setRequired(feature.isRequired());
				item.setDeleteUndoString("R");
			} else {
				item.setDeleteUndoString("D");
				item.setRequired(false);
			}
			if(feature.isShowPopup()) {
				item.setShowPopup(feature.isShowPopup());
			} else {
				item.setShowPopup(false);
			}
			if(data.getAddFeatureList().get(i) != null) {
				item.setKnowMoreModel(getKnowMore(data.getAddFeatureList().get(i)));
				if(data.getAddFeatureList().get(i) != null) {
					if(data.getAddFeatureList().get(i).getConfirmPopup() != null) {
						// A confirm popup is built only when the feature supplies one; otherwise
						// the item's popup stays unset.
						item.setConfirmPopup(createCustomDialog(data.getAddFeatureList().get(i).getConfirmPopup().getPopupContent()));
					}
				}
			}
			screenModel.addFeatureItem(item);
		}
	}

	private void addChangedFeatures(FeatureChangeRequest data) {
		ChangedItem item;
		for(FeatureItem f : data.getChangedList()) {
			 item = new ChangedItem();
			 item.setFeatureGroupId(f.getFeatureGroupId());
			 item.setFeatureName(f.getFeatureName());
			 item.setPrice(f.getPrice());
			 item.setUserAction(f.getUserAction());
			 screenModel.getChangedList().add(item);
		}
	}

	/**
	 * Looks up the entry stored under the key knowMore and returns null when the map is null,
	 * empty or has no such key, so those items carry no know-more model.
	 */
	private KnowMoreModel getKnowMore(AddableFeature addableFeature) {
		if(addableFeature.getLinkedUi() != null) {
			Map<String, GuidedPromoDetails> map = addableFeature.getLinkedUi();
			if(MapUtils.isNotEmpty(map)) {
				return toKnowMoreModel5(map.get("knowMore"));
			}
		}
		return null;
	}
	
	private String getFeatureGroupId(AddableFeature addableFeature) {
		if(!TextUtils.isEmpty(addableFeature.getFeatureGroupId())) {
			return addableFeature.getFeatureGroupId();
		}
		return "";
	}

	private String getFeatureName(AddableFeature addableFeature) {
		if(!TextUtils.isEmpty(addableFeature.getFeatureName())) {
			return addableFeature.getFeatureName();
		}
		return "";
	}

	private String getTitle2(AddableFeature addableFeature) {
		if(!TextUtils.isEmpty(addableFeature.getTitle())) {
			return addableFeature.getTitle();
		}
		return "";
	}
	
	private String getPrice(AddableFeature addableFeature) {
		if(!TextUtils.isEmpty(addableFeature.getPrice())) {
			return addableFeature.getPrice();
		}
		return "";
	}
	
	/**
	 * Guards the inherited conversion so that a missing knowMore entry maps to null instead of
	 * being passed on.
	 */
	private KnowMoreModel toKnowMoreModel5(GuidedPromoDetails guidedPromoDetails) {
		if (guidedPromoDetails == null) {
			return null;
		}
		return toKnowMoreModel(guidedPromoDetails);
	}
	
}
