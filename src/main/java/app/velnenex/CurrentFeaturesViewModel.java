/*
 * Builds the current-features screen model from a features-tab JSON response. parseModel
 * deserializes the JSON, and buildScreen creates the model from the header title and subtitle. It
 * then writes the header, the buttons, the account details with the grouped current features, and
 * finally the mandatory, undo and colour labels into the screenModel field. The helpers depend on
 * that field having been created first, and each parse replaces it. A null response or container
 * gives null, and absent strings become empty strings.
 */
package app.velnenex;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.ARFAcctCurrentFeaturesScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.CurrentFeatureData;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.CurrentFeatureGroupData;
import com.fenlato.net.tos.accounts_redesign.account_details.features_tab.FeaturesTabData;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import accountdetails.features.FeaturesTabResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.feature.selection.CurrentFeatureGroup;
import app.feature.selection.FeatureItem;
import util.ListUtils;
import util.MapUtils;

import java.util.List;
import java.util.Map;

public class CurrentFeaturesViewModel extends AbstractModelMapper {

	private ARFAcctCurrentFeaturesScreenModel screenModel;

	@Override
	public BaseModel parseModel(String json) {
		return buildScreen(GsonUtils.fromJson(FeaturesTabResponse.class, json));
	}

	private BaseModel buildScreen(FeaturesTabResponse response) {
		if (response == null) {
			return null;
		}
		if (response.getUiContainer() == null) {
			return null;
		}
		FeaturesTabData data = response.getUiContainer();
		if(response.getUiHeaderTitle() != null && !TextUtils.isEmpty(response.getUiHeaderTitle().getTitle())) {
			if(!TextUtils.isEmpty(response.getSubTitle())) {
				screenModel = new ARFAcctCurrentFeaturesScreenModel(response.getUiHeaderTitle().getTitle(), response.getSubTitle());
			} else {
				screenModel = new ARFAcctCurrentFeaturesScreenModel(response.getUiHeaderTitle().getTitle());
			}
		} else {
			screenModel = new ARFAcctCurrentFeaturesScreenModel("");
		}
		applyHeader(data, screenModel);
		applyButtons(data, screenModel);
		applyAccountDetails(data);
		applyMandatoryLabels(data);
		return (BaseModel)screenModel;
	}

	/**
	 * Turns null or empty text into an empty string, so callers get "" instead of null for these
	 * fields.
	 */
	private String orEmpty(String value) {
		if(!TextUtils.isEmpty(value))
			return value;
		return "";
	}
	private void applyAccountDetails(FeaturesTabData data) {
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

		// Skipped when the response has no feature groups, so the model's feature list is left
		// untouched.
		if(ListUtils.isNotEmpty(data.getCurrentFeatures())) {
			addCurrentFeatures(data.getCurrentFeatures());
		}

	}


	/**
	 * Each of the three labels checks uiProperties on its own, so a missing properties object sets
	 * all three to empty strings.
	 */
	private void applyMandatoryLabels(FeaturesTabData data) {
		if(data.getUiProperties() != null && !TextUtils.isEmpty(data.getUiProperties().getMandatoryColor())) {
			screenModel.setMandatoryColor(data.getUiProperties().getMandatoryColor());
		} else {
			screenModel.setMandatoryColor("");
		}
		if(data.getUiProperties() != null && !TextUtils.isEmpty(data.getUiProperties().getUndoLabel())) {
			screenModel.setUndoLabel(data.getUiProperties().getUndoLabel());
		} else {
			screenModel.setUndoLabel("");
		}
		if(data.getUiProperties() != null && !TextUtils.isEmpty(data.getUiProperties().getMandatoryLabel())) {
			screenModel.setMandatoryLabel(data.getUiProperties().getMandatoryLabel());
		} else {
			screenModel.setMandatoryLabel("");
		}
	}

	private void addCurrentFeatures(List<CurrentFeatureGroup> currentFeatures) {
		CurrentFeatureGroupData item;
		for(CurrentFeatureGroup group : currentFeatures) {
			// Groups with a null or empty feature list are skipped entirely; they create no group
			// item and add nothing to the flat list.
			if(ListUtils.isNotEmpty(group.getCurrentFeatures())) {
				item = new CurrentFeatureGroupData();
				item.setTitle(getGroupTitle(group));
				// Walks by index so that position 0 can be singled out; for a group titled Data
				// with three features, the group names come out Data, empty, empty.
				for(int i = 0; i < group.getCurrentFeatures().size(); i++) {
					CurrentFeatureData feature = new CurrentFeatureData();
					feature.setFeatureGroupName(getFeatureGroupName(group, i));
					feature.setTitle(orEmpty(group.getCurrentFeatures().get(i).getTitle()));
					feature.setPrice(orEmpty(group.getCurrentFeatures().get(i).getPrice()));
					feature.setFeatureName(orEmpty(group.getCurrentFeatures().get(i).getFeatureName()));
					feature.setFeatureGroupId(orEmpty(group.getCurrentFeatures().get(i).getFeatureGroupId()));
					// Only optional features get the Delete marker; required ones get
					// setRequired(true) and no marker is set.
					if(group.getCurrentFeatures().get(i).isRequired()) {
						feature.setRequired(group.getCurrentFeatures().get(i).isRequired());
					} else {
						feature.setDeleteUndoString("Delete");
						feature.setRequired(false);
					}
					// Set to false first, so the popup flag stays false unless the feature
					// explicitly asks for it.
					feature.setShowPopup(false);
					if(group.getCurrentFeatures().get(i).isShowPopup()) {
						feature.setShowPopup(group.getCurrentFeatures().get(i).isShowPopup());
					}
					feature.setKnowMoreModel(getKnowMore(group.getCurrentFeatures().get(i).getLinkedUi()));
					feature.setConfirmPopup(getConfirmPopup(group.getCurrentFeatures().get(i)));
					// Each feature goes into its group item and also into the screen model's flat
					// list through addCurrentFeatureItem.
					item.addIndividualFeature(feature);
					screenModel.addCurrentFeatureItem(feature);
				}
			}
			
		}

	}

	// only the first feature of a group carries the group name
	private String getFeatureGroupName(CurrentFeatureGroup group, int i) {
		// When the group title is empty, every feature gets an empty group name, including the
		// first one.
		if(i == 0) {
			if(!TextUtils.isEmpty(group.getTitle())) {
				return group.getTitle();
			}
		}
		return "";
	}

	private String getGroupTitle(CurrentFeatureGroup group) {
		if(!TextUtils.isEmpty(group.getTitle())) {
			return group.getTitle();
		}
		return "";
	}


	/**
	 * Handles a null item and a null popup; features without a confirm popup get null.
	 */
	private CustomDialogModel getConfirmPopup(FeatureItem featureItem) {
		if(featureItem != null && featureItem.getConfirmPopup() != null) {
			return createCustomDialog(featureItem.getConfirmPopup().getPopupContent());
		}
		return null;
	}
	
	/**
	 * Does the same knowMore lookup as the add screen: it returns null for a null or empty map or
	 * a missing key.
	 */
	private KnowMoreModel getKnowMore(Map<String, GuidedPromoDetails> linkedUi) {
		if(linkedUi != null) {
			if(MapUtils.isNotEmpty(linkedUi)) {
				return toKnowMoreModel6(linkedUi.get("knowMore"));
			}
		}
		return null;
	}

	private KnowMoreModel toKnowMoreModel6(GuidedPromoDetails guidedPromoDetails) {
		if (guidedPromoDetails == null) {
			return null;
		}
		return toKnowMoreModel(guidedPromoDetails);
	}
}
