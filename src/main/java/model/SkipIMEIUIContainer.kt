/*
 * Holds Gson-mapped page data extending BasePageResponse: labels, make/model and contract-term
 * lists, a page link, an eSim popup and a list of eSim device strings. Every property has a
 * private setter, so outside code can only read the values while Gson fills them from their JSON
 * keys. equals, hashCode and toString are written by hand over the same ten properties declared
 * here.
 */
package model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

import java.util.ArrayList

import app.esim.UiContainerHolder

class SkipIMEIUIContainer : BasePageResponse() {


	@SerializedName("searchDevicesPageLink")
	var searchDevicesPageLink: String? = null
		private set


	/**
	 * The JSON key jsessionid_mobileapp differs from the property name.
	 */
	@SerializedName("jsessionid_mobileapp")
	var jSessionIdMobileApp: String? = null
		private set


	@SerializedName("makeModelLbl")
	var makeModelLbl: String? = null
		private set


	@SerializedName("makeModelList")
	var makeModelList: ArrayList<MakeModelListItem>? = null
		private set


	@SerializedName("contractTermLbl")
	var contractTermLbl: String? = null
		private set


	@SerializedName("contractTermList")
	var contractTermList: ArrayList<ContractTerm>? = null
		private set

	@SerializedName("carrierLbl")
	var carrierLbl: String? = null
		private set

	@SerializedName("noResultsFoundLbl")
	var noResultsFoundLbl: String? = null
		private set

	@SerializedName("eSimPopup")
	var eSimPopup: UiContainerHolder? = null
		private set


	@SerializedName("eSimDevicesList")
	var eSimDevicesList: ArrayList<String>? = null
		private set

	/**
	 * Two containers are equal when each of the ten properties declared here matches; the lists
	 * compare element by element through ArrayList.equals.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SkipIMEIUIContainer) return false

		if (jSessionIdMobileApp != other.jSessionIdMobileApp) return false
		if (makeModelLbl != other.makeModelLbl) return false
		if (makeModelList != other.makeModelList) return false
		if (contractTermLbl != other.contractTermLbl) return false
		if (contractTermList != other.contractTermList) return false
		if (carrierLbl != other.carrierLbl) return false
		if (noResultsFoundLbl != other.noResultsFoundLbl) return false
		if (eSimPopup != other.eSimPopup) return false
		if (eSimDevicesList != other.eSimDevicesList) return false
		if (searchDevicesPageLink != other.searchDevicesPageLink) return false

		return true
	}

	/**
	 * Folds each property's hash in with a multiplier of 31, with null counting as 0. It covers
	 * the same fields as equals, so equal containers hash alike. With every property null the
	 * result is 0, and with only jSessionIdMobileApp set to hash h it is h times 31 to the ninth
	 * power, wrapping on Int overflow.
	 */
	override fun hashCode(): Int {
		var result = jSessionIdMobileApp?.hashCode() ?: 0
		result = 31 * result + (makeModelLbl?.hashCode() ?: 0)
		result = 31 * result + (makeModelList?.hashCode() ?: 0)
		result = 31 * result + (contractTermLbl?.hashCode() ?: 0)
		result = 31 * result + (contractTermList?.hashCode() ?: 0)
		result = 31 * result + (carrierLbl?.hashCode() ?: 0)
		result = 31 * result + (noResultsFoundLbl?.hashCode() ?: 0)
		result = 31 * result + (eSimPopup?.hashCode() ?: 0)
		result = 31 * result + (eSimDevicesList?.hashCode() ?: 0)
		result = 31 * result + (searchDevicesPageLink?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "SkipIMEIUIContainer(jSessionIdMobileApp=$jSessionIdMobileApp, makeModelLbl=$makeModelLbl, makeModelList=$makeModelList, contractTermLbl=$contractTermLbl, contractTermList=$contractTermList, carrierLbl=$carrierLbl, noResultsFoundLbl=$noResultsFoundLbl, eSimPopup=$eSimPopup, eSimDevicesList=$eSimDevicesList, searchDevicesPageLink=$searchDevicesPageLink)"
	}


}
