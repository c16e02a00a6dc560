/*
 * Decodes a UiSectionFourResponse from JSON and turns it into a OneTimePassCodeOptionsModel that
 * lists the registered one-time passcode delivery devices. parseModel decodes, toOptionsModel
 * guards against a null response, and buildOptionsModel fills the header, buttons and pop-up
 * through the base helpers. It then adds an optional know-more screen, the session and user ids,
 * the labels, and either one row per device or a no-OTP message. A null response or a missing
 * uiContainer gives null.
 */
package app.converter.otp

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.forgotpassword.OneTimePassCodeOptionsModel
import com.fenlato.data.forgotpassword.OtpDeliveryOptionsRow
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.AccountLockStatus
import com.fenlato.ui.util.Utility
import uicontainer2.UiSectionFourResponse
import util.ListUtils
import util.MapUtils

class ShowOtpOptionsConverter : AbstractModelMapper<ScreenBaseModel>() {

    private fun buildOptionsModel(response: UiSectionFourResponse): OneTimePassCodeOptionsModel? {
        // The model is created before the container check and is thrown away when the container is
        // missing.
        val model = OneTimePassCodeOptionsModel()
        val container = response.uiContainer ?: return null

        applyHeader(container, model)
        applyButtons(container, model)
        applyPopUpDialog(response, model)

        val guidedPromoMap = response.guidedPromoMap
        // The availability flag turns true whenever a knowMore entry exists, even if
        // toKnowMoreModel returns null for it.
        if (MapUtils.isNotEmpty(guidedPromoMap)
            && guidedPromoMap["knowMore"] != null
        ) {
            model.isKnowMoreAvaialble = true
            val value: KnowMoreModel? = toKnowMoreModel(guidedPromoMap["knowMore"])
            model.knowMoreScreen = value
        }

        model.uiSubTitle1 = container.subTitle
        model.setjSession(container.jsessionId)
        model.userId = container.userId

        // A null device list counts as empty. The screen message is then shown and the delivery
        // options are hidden.
        val otps: List<AccountLockStatus?> = container.registeredOtpDevices ?: emptyList()
        if (ListUtils.isEmpty(otps)) {
            model.noOtpMessage = container.screenMessage
            model.isdeliveryOptionsvisible = false
        } else {
            model.isdeliveryOptionsvisible = true
            // Null entries still add a row, so [device, null] gives two rows, the second with the
            // row's default values.
            for (status: AccountLockStatus? in otps) {
                val row = toDeliveryOptionRow(status)
                model.addOtpDeliveryOptions(row)
            }
        }

        model.isNewScreen = true
        model.deliveryMethodsLbl = Utility.getValue(container.deliveryMethodsLabel)
        model.changeWirelessNoLbl = Utility.getValue(container.wirelessNumberLabel)
        model.wirelessNoInfo = Utility.getValue(container.verifyMtnInfoText)
        return model
    }

    /**
     * Missing fields become "". isOptionSelected is set to false only for non-null statuses; a
     * null status keeps the row's defaults.
     */
    private fun toDeliveryOptionRow(status: AccountLockStatus?): OtpDeliveryOptionsRow {
        val row = OtpDeliveryOptionsRow()
        if (status != null) {
            row.isOptionSelected = false
            row.deliveryOptionType = status.optionLbl ?: ""
            row.otpDisplayString = status.displayString ?: ""
            row.otpDeviceid = status.deviceId ?: ""
            row.smbuser = status.smbUser ?: ""
            row.maanum = status.maaNumber ?: ""
            row.mbprofile = status.mbProfile ?: ""
            row.type = status.type ?: ""
        }
        return row
    }

    private fun toOptionsModel(response: UiSectionFourResponse?): OneTimePassCodeOptionsModel? {
        if (response == null) {
            return null
        }

        return buildOptionsModel(response)
    }

    override fun <T : BaseModel> parseModel(json: String?): T {
        val response = GsonUtils.fromJson(UiSectionFourResponse::class.java, json)
        // The cast is unchecked, and it returns null when the JSON decodes to null or has no
        // uiContainer.
        return toOptionsModel(response) as T
    }

    companion object {

    }
}
