/*
 * Builds an option screen model for choosing a device's condition from a JSON ReviewContainer.
 * mapResponse first builds a pop-up dialog from the "deviceValuePopup" entry of userId2. It then
 * attaches know-more content from the "learnMore" entry of uiSubTitle, and copies the devices,
 * condition options and condition summary. The dialogModel and knowMoreModel fields keep their
 * values between calls on the same converter: dialogModel is replaced whenever userId2 is present,
 * and knowMoreModel only when a learnMore entry is found. Finally the code makes sure a summary
 * exists and fills its good and bad slots from the first two options.
 */
package converter

import app.base3.AbstractModelMapper
import app.device.DeviceCondition
import app.device.DeviceConditionMap
import app.model.container3.ReviewContainer
import app.screen6.OptionScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModelWithLearnMore
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.GuidedPromoDetails
import com.fenlato.net.tos.common.TermsCheckbox
import app.converter.GsonUtils
import text.StringUtils
import util.ListUtils
import util.MapUtils

class TradeInCustomDialogConverter : AbstractModelMapper<OptionScreenModel>() {
    private var dialogModel: CustomDialogModelWithLearnMore? = null
    private var knowMoreModel: KnowMoreModel? = null

    private fun buildDialog(
        map: Map<String?, TermsCheckbox?>,
        key: String,
        tncLabel: String
    ): CustomDialogModelWithLearnMore? {
        // If the key is absent this returns null, so the caller's dialogModel is cleared in that
        // case.
        val popUp: BasePageResponse? = map[key]
        if (popUp != null) {
            val customDialogModel = CustomDialogModelWithLearnMore()
            customDialogModel.setCustomDialogHeaderTitle(popUp.uiTitle)
            customDialogModel.setMessage(popUp.uiSubTitle)
            customDialogModel.setMessage2(tncLabel)
            if (StringUtils.isNotBlank(tncLabel)) customDialogModel.setMessage2(tncLabel)
            // The buttons are looked up using the key names that the pop-up itself carries.
            customDialogModel.setPrimaryButton(findAction(popUp, popUp.primaryKey))
            customDialogModel.setSecondaryButton(findAction(popUp, popUp.secondaryKey))
            customDialogModel.setConditionTextSizeHuge(true)
            return customDialogModel
        }
        return null
    }

    private fun loadKnowMore(l: GuidedPromoDetails?) {
        if (l == null) return

        knowMoreModel = toKnowMoreModel(l)
    }


    private fun mapResponse(response: ReviewContainer): BaseModel {
        // The label defaults to an empty string when uiContainer or the label is missing. It
        // becomes the dialog's second message.
        val tncLabel = response.uiContainer?.termsAndConditionLabel ?: ""
        if (response.userId2 != null) {
            val map = response.userId2
            dialogModel = buildDialog(map, "deviceValuePopup", tncLabel)
        }

        val map = response.uiSubTitle
        if (MapUtils.isNotEmpty(map)) {
            val l: GuidedPromoDetails? = map?.get("learnMore")
            loadKnowMore(l)
        }

        // This runs after both fields are set, so the dialog carries the know-more content. If no
        // dialog exists, nothing happens.
        dialogModel?.setKnowMoreModel(knowMoreModel)

        val dualDeviceModel = OptionScreenModel(response.headerInfo?.title ?: "", response.resourceId)

        response.uiContainer?.tradeInDevices?.let { dualDeviceModel.items = it }
        response.uiContainer?.deviceStatusTitle?.let { dualDeviceModel.text = it }
        response.uiContainer?.deviceConditionDetails?.let { dualDeviceModel.options = it }
        response.uiContainer?.deviceConditionDetailsMap?.let { dualDeviceModel.summary = it }
        dialogModel?.let { dualDeviceModel.dialog = it }

        var learnMore: KnowMoreModel? = null
        // This learn-more screen comes from uiContainer.linkedUI. It is separate from the dialog's
        // know-more model, which is taken from uiSubTitle.
        if (MapUtils.isNotEmpty(response.uiContainer?.linkedUI)) learnMore = toKnowMoreModel(response.uiContainer?.linkedUI?.get("learnMore"))

        dualDeviceModel.learnMoreScreen = learnMore

        applyHeader(response.uiContainer, dualDeviceModel)
        applyButtons(response.uiContainer, dualDeviceModel)
        response.uiContainer?.userId?.let { dualDeviceModel.userId=it }

        // When the response has no summary, one is built from two empty DeviceCondition values, so
        // the slot assignments below have a target.
        if (dualDeviceModel.summary == null) {
            val good = DeviceCondition()
            val bad = DeviceCondition()
            dualDeviceModel.summary = (DeviceConditionMap(good, bad))
        }

        // Only position and exact text count here. The first option fills the good slot only if
        // its condition is "Good", and the second fills the bad slot only if it is "Damaged". With
        // options [Good, Damaged] both slots are set; with [Damaged, Good] neither is.
        if (ListUtils.isNotEmpty(dualDeviceModel.options) && "Good".equals(dualDeviceModel.options[0].condition))
            dualDeviceModel.summary?.setConditionGood(dualDeviceModel.options[0])

        if (ListUtils.isNotEmpty(dualDeviceModel.options) && dualDeviceModel.options.size > 1 && "Damaged".equals(dualDeviceModel.options[1].condition))
            dualDeviceModel.summary?.setConditionBad(dualDeviceModel.options[1])

        // Without header info, applyCartIcon receives a null cart.
        if (response.headerInfo != null) applyCartIcon(response.headerInfo.cart, dualDeviceModel) else applyCartIcon(null, dualDeviceModel)

        return dualDeviceModel
    }

    override fun <R : BaseModel> parseModel(json: String?): R {
        val response: ReviewContainer = GsonUtils.fromJson(ReviewContainer::class.java, json)
        return mapResponse(response) as R
    }

    companion object {
    }
}
