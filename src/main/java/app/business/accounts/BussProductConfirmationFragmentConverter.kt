/*
 * Converts the product confirmation response into a BussProductConfirmationFragmentModel.
 * parseModel deserializes the JSON. buildModel rejects a container without an action map, copies
 * the confirmation and order number fields, joins the order numbers into one string, and resolves
 * the next-bill-summary and feedback buttons with findAction. After the user id and the base
 * mapper's header and button steps, a missing requestInfo on the primary button is filled from the
 * user, account, product and account link values.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model.response.BussProductConfirmationFragmentResponse
import com.fenlato.data.buss.BussProductConfirmationFragmentModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.util.Logger
import util.MapUtils
import util.StringUtils

/**
 * Converter class for the product confirmation screen
 */
class BussProductConfirmationFragmentConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var model: BussProductConfirmationFragmentModel? = null
    private val tag = BussProductConfirmationFragmentConverter::class.java.simpleName

    private fun buildModel(response: BussProductConfirmationFragmentResponse): BussProductConfirmationFragmentModel? {
        val container = response.uiContainer ?: return null
        val doneButtonMap = container.actionMap
        // When MapUtils reports the action map empty, the method logs and returns null, so no
        // model is built even if the rest of the container is present.
        if (MapUtils.isEmpty(doneButtonMap)) {
            Logger.d(tag, "Done button action map is null ... return")
            return null
        }

        //Common params
        val headerTitle = if (response.uiHeaderTitle != null &&
            StringUtils.isNotEmpty(response.uiHeaderTitle?.getTitle())) {
            response.uiHeaderTitle?.getTitle()
        } else {
            ""
        }
        val eId = if (!TextUtils.isEmpty(response.resourceId)) {
            response.resourceId
        } else {
            ""
        }

        //collect data
        model = BussProductConfirmationFragmentModel(
            headerTitle,
            eId,
            container.headerTitle,
            container.confirmationNumberLbl,
            container.confirmationNumber,
            container.orderNumberLbl,
            container.orderNumberList,
            joinCodes(container.orderNumberList),
            container.bussAcctLink,
            container.productId,
            container.accountNo,
            findAction(container, "nextBillSummaryButton"),
            findAction(container, "feedBackButton")
        )
        model?.userId = container.userId2

        //apply common properties.
        applyHeader(container, model)
        applyButtons(container, model)

        // This runs after applyButtons, so any requestInfo already on the primary button is kept.
        // If there is no primary button, the safe calls drop the map built here.
        if (model?.primaryButton?.requestInfo == null) {
            val requestInfo: HashMap<String, Any?> = HashMap()
            requestInfo.clear()
            requestInfo["userId"] = model?.userId
            requestInfo["accountNo"] = container.accountNo
            requestInfo["productId"] = container.productId
            requestInfo["bussAcctLink"] = container.bussAcctLink
            model?.primaryButton?.requestInfo = requestInfo
        }

        return model
    }

    /**
     * Concatenates the non-empty order numbers, each followed by a backslash and the letter n,
     * which is two characters and not a line break. For example, ["A1", "", "B2"] gives A1\nB2\n,
     * and a null array gives an empty string.
     */
    private fun joinCodes(orderNumbers: Array<out String?>?): String {
        var orderNoss = ""
        if (orderNumbers != null) {
            for (orderNo in orderNumbers) {
                if (!TextUtils.isEmpty(orderNo)) {
                    orderNoss += orderNo + "\\" + "n"
                }
            }
        }
        return orderNoss
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        return buildModel(GsonUtils.fromJson(BussProductConfirmationFragmentResponse::class.java, json)) as T
    }
}
