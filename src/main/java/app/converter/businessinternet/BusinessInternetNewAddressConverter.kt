/*
 * Turns a new address screen JSON payload into a BusinessInternetNewAddressScreenModel. parseModel
 * parses the JSON and passes it to buildNewAddressScreen. That method copies header and container
 * values into a new model and stores it in newAddressScreenModel. It then applies the cart icon,
 * the user id, the header and the buttons.
 */
package app.converter.businessinternet

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response2.BusinessInternetNewAddressScreenResponse
import com.fenlato.data.business_internet.BusinessInternetNewAddressScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import util.ListUtils

/**
 * New Address : converts the raw data into a screen model mappable to the view for New address
 * bean to BusinessInternetNewAddressScreenModel model class.
 */
class BusinessInternetNewAddressConverter : AbstractModelMapper<ScreenBaseModel>() {
    companion object

    /**
     * Holds the last built model. It is replaced only when a response with a container arrives.
     */
    private var newAddressScreenModel: BusinessInternetNewAddressScreenModel? = null

    /**
     * Returns null when the response or its uiContainer is missing. Each container string that is
     * null becomes an empty string.
     */
    private fun buildNewAddressScreen(uiResponse: BusinessInternetNewAddressScreenResponse?): BusinessInternetNewAddressScreenModel? {
        if (uiResponse == null) {
            return null
        }
        val container = uiResponse.uiContainer ?: return null
        // Extract the header info
        val headerInfo = uiResponse.headerInfo
        val title = if (headerInfo != null && !TextUtils.isEmpty(headerInfo.title)) headerInfo.title
                ?: "" else ""
        val subTitle = uiResponse.resourceId ?: ""
        // Extract the container info
        val companyName = container.locationTypeLbl ?: ""
        val federalTaxId = container.companyLbl ?: ""
        val addressLine1 = container.cityLbl ?: ""
        val addressLine2 = container.stateLbl ?: ""
        val city = container.zipCodeLbl ?: ""
        val state = container.contactPhoneLbl ?: ""
        // These are fresh copies; each is empty when its source is null or empty.
        val stateList = mutableListOf<String>()
        if (ListUtils.isNotEmpty(container.locationType)) {
            for (s in container.locationType!!) {
                stateList.add(s)
            }
        }
        val zipCode = container.jSessionIdMobileApp ?: ""
        val companyEmail = container.addressOneLbl ?: ""
        val businessPhone = container.addressTwoLbl ?: ""
        val firstName = container.addressTwoLblMand ?: ""
        val lastName = container.buildingLbl ?: ""
        val contactList = mutableListOf<String>()
        if (ListUtils.isNotEmpty(container.stateArray)) {
            for (s in container.stateArray!!) {
                contactList.add(s)
            }
        }
        val authSignerTitle = container.addNewAddressLbl ?: ""
        newAddressScreenModel = BusinessInternetNewAddressScreenModel(title, subTitle, companyName,
                federalTaxId, addressLine1, addressLine2, city, state, stateList, zipCode,
                companyEmail, businessPhone, firstName, lastName, contactList, authSignerTitle)
        // Extract the cart and apply it to the ui
        if (uiResponse.headerInfo != null && uiResponse.headerInfo?.cart != null) {
            applyCartIcon(uiResponse.headerInfo?.cart, newAddressScreenModel)
        } else {
            // Passing null here means the cart icon step runs for every built model, even when the
            // header or its cart is absent.
            applyCartIcon(null, newAddressScreenModel)
        }
        // Extra fields
        val userId = container.userId ?: ""
        newAddressScreenModel?.setUserId(userId)
        // Apply header
        applyHeader(container, newAddressScreenModel)
        // Apply button
        applyButtons(container, newAddressScreenModel)
        return newAddressScreenModel
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        // Returns whatever buildNewAddressScreen produced, including null when the response or its
        // container is missing.
        return buildNewAddressScreen(GsonUtils.fromJson(BusinessInternetNewAddressScreenResponse::class.java, json)) as T
    }
}
