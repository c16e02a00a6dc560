/*
 * Converts a JSON bill-email response into a GalsaLorBillEmailModel. toGalsaLorBillEmailModel
 * returns null when the uiContainer is missing or its action map is empty, and otherwise builds
 * the model from the container's labels, account details and two email lists. Each list comes from
 * a separate toEmailObjects call, so the two lists hold equal contents but are distinct objects,
 * and editing one leaves the other unchanged. toEmailObjects always yields at least one entry. The
 * model is stored in galsaLorBillEmailModel before the user id, header and buttons are applied.
 */
package app.converter.transactions

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.memo.response.GalsaLorBillEmailResponse
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.transactions.change_memo_bill.GalsaLorBillEmailModel
import com.fenlato.data.transactions.change_memo_bill.GalsaLorBillEmailObject
import text.StringUtils
import util.ListUtils
import util.MapUtils

class GalsaLorBillEmailConverter : AbstractModelMapper<ScreenBaseModel>() {

    private var galsaLorBillEmailModel: GalsaLorBillEmailModel? = null

    override fun <T : BaseModel> parseModel(json: String): T {
        val response = GsonUtils.fromJson(GalsaLorBillEmailResponse::class.java, json)
        // The !! throws when GsonUtils decodes no response.
        val galsaLorBillEmailModel = toGalsaLorBillEmailModel(response!!)
        return galsaLorBillEmailModel as T
    }

    private fun toGalsaLorBillEmailModel(response: GalsaLorBillEmailResponse): GalsaLorBillEmailModel? {

        val container = response.uiContainer ?: return null

        // Double negation: this returns null exactly when MapUtils reports the action map empty.
        if (!MapUtils.isEmpty(container.actionMap).not()) return null

        val promo = response.cartPromo
        // A missing promo or an empty promo title gives an empty header title; no container title
        // is used as a fallback.
        val responseTitle = if (promo != null && StringUtils.isNotEmpty(promo.title)) promo.title else ""

        // The current and the newly added lists both start from the same emails
        galsaLorBillEmailModel = GalsaLorBillEmailModel(
            responseTitle,
            if (response.resourceId.isNullOrEmpty().not()) response.resourceId else "",
            container.title,
            toEmailObjects(
                container.emailList,
                container.emailLabel,
                container.inLineError,
                container.addLabel,
                container.maxNumber
            ),
            toEmailObjects(
                container.emailList,
                container.emailLabel,
                container.inLineError,
                container.addLabel,
                container.maxNumber
            ),
            container.uiSubTitleValue,
            container.uiSubTitle1Value,
            container.uiSubTitle1,
            container.emailLabel,
            container.addLabel,
            container.mtn,
            container.accountNo,
            container.maxNumber,
            container.inLineError
        )

        // These run after the model exists; setUserId gets the container's user id as sent, with
        // no empty-string default.
        galsaLorBillEmailModel?.setUserId(container.userId)
        applyHeader(container, galsaLorBillEmailModel)
        applyButtons(container, galsaLorBillEmailModel)

        return galsaLorBillEmailModel
    }

    /**
     * Each call builds new list and object instances, so the two lists in the model share no
     * entries.
     */
    private fun toEmailObjects(
        emails: ArrayList<String>?,
        emailLabelValue: String?,
        inLineError: String?,
        addLabel: String?,
        maxNumber: String?
    ): ArrayList<GalsaLorBillEmailObject> {
        val result = ArrayList<GalsaLorBillEmailObject>()
        // Parses maxNumber as an integer limit; null, empty or non-numeric text gives 0. Example:
        // 5 gives 5, while 5 with surrounding spaces fails toInt and also gives 0.
        var number = if (!TextUtils.isEmpty(maxNumber)) {
            try {
                maxNumber!!.toInt()
            } catch (e: NumberFormatException) {
                0
            }
        } else {
            0
        }

        // A null list is treated as empty. Entries that are null or zero-length are skipped, but a
        // whitespace-only entry is kept. Every entry gets 0 as its first value and true as its
        // last.
        for (e in emails.orEmpty()) {
            if (!TextUtils.isEmpty(e)) {
                result.add(
                    GalsaLorBillEmailObject(
                        0, emailLabelValue, inLineError, addLabel, e,
                        number, true
                    )
                )
            }
        }

        // Guarantees at least one entry: when nothing survives the filter, a single object with an
        // empty email is added, carrying the same labels and limit. Example: an absent list, or
        // one holding only empty strings, gives exactly one such placeholder.
        if (ListUtils.isEmpty(result)) {
            result.add(
                GalsaLorBillEmailObject(
                    0, emailLabelValue, inLineError, addLabel, "",
                    number, true
                )
            )
        }

        return result
    }

    companion object
}
