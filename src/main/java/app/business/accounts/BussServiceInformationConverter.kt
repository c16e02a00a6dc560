/*
 * Converts a service-information JSON payload into a BussServiceInformationFragmentModel.
 * parseModel deserializes it with GsonUtils and passes it to buildServiceModel, which copies the
 * container's address and admin labels, identifiers and the admin and service information objects
 * as they are. It also resolves an action through findAction with the container's
 * savedAddressButtonKey. The built model is stored in lastModel, given the container's userId,
 * then passed to applyHeader and applyButtons. A missing uiContainer makes parseModel throw a
 * NullPointerException.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model.response.BussServiceInformationFragmentResponse
import app.util.StringUtils
import com.fenlato.data.buss.BussServiceInformationFragmentModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import java.util.Objects

class BussServiceInformationConverter : AbstractModelMapper<ScreenBaseModel>() {
    /**
     * Keeps only the model from the latest buildServiceModel call.
     */
    private var lastModel: BussServiceInformationFragmentModel? = null

    private fun buildServiceModel(response: BussServiceInformationFragmentResponse): BussServiceInformationFragmentModel? {
        val container = response.uiContainer ?: return null
        // A non-empty page title is used, else ""; the subtitle below is resourceId, or "" when
        // that is null or empty.
        val title = if (response.pageDetails != null && StringUtils.isNotEmpty(response.pageDetails.title)) response.pageDetails.title else ""
        val subTitle = if (!TextUtils.isEmpty(response.resourceId)) response.resourceId else ""
        val serviceTitle = container.serviceTitle
        val addressLabel1 = container.addressLabel1
        val addressLabel2 = container.addressLabel2
        val stateLabel = container.stateLabel
        val cityLabel = container.cityLabel
        val zipCodeLabel = container.zipCodeLabel
        val viewAddressLabel = container.viewAddressLabel
        val adminTitle = container.adminTitle
        val adminSubTitle = container.adminSubTitle
        val adminLabel = container.adminLabel
        val firstNameLabel = container.firstNameLabel
        val lastNameLabel = container.lastNameLabel
        val contactNumberLabel = container.contactNumberLabel
        val emailAddressLabel = container.emailAddressLabel
        val accountNo = container.accountNo
        val productId = container.productId
        val purchaseLineItemId = container.purchaseLineItemId
        val itemId = container.itemId
        val savedAddressButtonKey = container.savedAddressButtonKey
        val adminInformation = container.adminInformation
        val serviceInformation = container.serviceInformation
        // The saved-address button key is only used for this lookup and is not passed to the model
        // itself.
        val apiUrl = findAction(container, savedAddressButtonKey)

        // All 23 arguments are positional, and most are labels of one type, so a reorder here or
        // in the constructor would compile yet show labels in the wrong fields.
        lastModel = BussServiceInformationFragmentModel(
            title,
            subTitle,
            serviceTitle,
            addressLabel1,
            addressLabel2,
            stateLabel,
            cityLabel,
            zipCodeLabel,
            viewAddressLabel,
            adminTitle,
            adminSubTitle,
            adminLabel,
            firstNameLabel,
            lastNameLabel,
            contactNumberLabel,
            emailAddressLabel,
            accountNo,
            productId,
            purchaseLineItemId,
            itemId,
            adminInformation,
            serviceInformation,
            apiUrl
        )
        lastModel!!.userId = container.userId
        applyHeader(container, lastModel)
        applyButtons(container, lastModel)
        return lastModel
    }

    /**
     * A null result from buildServiceModel becomes a NullPointerException with this message;
     * otherwise the model is cast unchecked to the caller's T.
     */
    override fun <T : BaseModel?> parseModel(json: String): T {
        val response: BussServiceInformationFragmentResponse = GsonUtils.fromJson(
            BussServiceInformationFragmentResponse::class.java, json
        )
        return Objects.requireNonNull(
            buildServiceModel(response),
            "null cannot be cast to non-null type T of com.fenlato.parse.converter.buss.BussServiceInformationFragmentConverter.convert"
        ) as T
    }

    companion object
}
