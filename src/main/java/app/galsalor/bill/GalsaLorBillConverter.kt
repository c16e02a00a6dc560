/*
 * Parses a bill threshold alerts JSON string with Gson into a SyvaViaAlertsResponse and flattens
 * it into a GalsaLorBillScreenModel. parseModel is the entry point, and mapResponse copies the UI
 * container's labels, replacing each missing string with an empty one. buildMemoEmails turns the
 * address list into editable email rows. When the response has no UI container, nothing is mapped
 * and null comes back. Header, button and session data are applied to the model only after it is
 * constructed.
 */
package app.galsalor.bill

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.galmelio.AlertThreshold
import app.galmelio.SyvaViaAlertsUIContainer
import app.billing.alerts.SyvaViaAlertsResponse
import app.billing.memo.GalsaLorBillScreenModel
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.data.transactions.change_memo_bill.GalsaLorBillEmailObject
import text.StringUtils
import util.ListUtils

/**
 * Maps a bill threshold alerts JSON response to a GalsaLorBillScreenModel.
 */
class GalsaLorBillConverter : AbstractModelMapper<GalsaLorBillScreenModel>() {
    override fun <T : BaseModel> parseModel(json: String?): T {
        val basePageResponse: SyvaViaAlertsResponse =
            GsonUtils.fromJson(SyvaViaAlertsResponse::class.java, json)
        // The cast is unchecked, so the caller's T has to accept a GalsaLorBillScreenModel.
        return mapResponse(basePageResponse) as T
    }

    /**
     * Builds one entry per non-empty address, keeping list order, and never returns an empty list.
     * A null emailList is treated as empty.
     */
    private fun buildMemoEmails(
        emailList: List<String?>?,
        date: String?,
        desc: String?,
        invAddress: String?,
        maxEmailCountStr: String?
    ): ArrayList<GalsaLorBillEmailObject> {
        val galsaLorBillEmailList: ArrayList<GalsaLorBillEmailObject> =
            ArrayList<GalsaLorBillEmailObject>()
        var maxEmailCount = 0
        // The limit is parsed once and copied into every row. For example, "5" gives 5, while
        // null, "" or "abc" all give 0.
        if (!TextUtils.isEmpty(maxEmailCountStr)) {
            try {
                maxEmailCount = maxEmailCountStr!!.toInt()
            } catch (e: NumberFormatException) {
                maxEmailCount = 0
            }
        }
        // Each row gets the same date, desc, invAddress and limit arguments, and the same constant
        // first and last arguments. Only the email differs between rows.
        for (email in emailList.orEmpty()) {
            if (!TextUtils.isEmpty(email)) {
                galsaLorBillEmailList.add(
                    GalsaLorBillEmailObject(
                        0,
                        date,
                        desc,
                        invAddress,
                        email,
                        maxEmailCount,
                        true
                    )
                )
            }
        }
        // Always provide at least one (empty) email entry
        if (ListUtils.isEmpty(galsaLorBillEmailList)) {
            // The fallback row has "" as its email, so the screen always has one slot to type an
            // address into.
            galsaLorBillEmailList.add(
                GalsaLorBillEmailObject(
                    0,
                    date,
                    desc,
                    invAddress,
                    "",
                    maxEmailCount,
                    true
                )
            )
        }
        return galsaLorBillEmailList
    }

    private fun mapResponse(basePageResponse: SyvaViaAlertsResponse): GalsaLorBillScreenModel? {
        val uiContainer: SyvaViaAlertsUIContainer? = basePageResponse.uiContainer
        // Without a UI container there is nothing to show, and the header and subtitle are not
        // even read.
        if (uiContainer == null)
            return null
        // If the header is missing or its title is empty, the title is "".
        val title: String =
            if (basePageResponse.getUiHeaderTitle() != null && StringUtils.isNotEmpty(
                    basePageResponse.getUiHeaderTitle()
                        .getTitle()
                )
            ) basePageResponse.getUiHeaderTitle().getTitle() else ""
        val actionName: String = basePageResponse.getResourceId() ?: ""
        val billChart = uiContainer.lineChart
        val galmeLioLbl: String = uiContainer.galmeLioLbl ?: ""
        val whoToAlert: String = uiContainer.whoToAlert ?: ""
        val addEmailAddressDesc: String = uiContainer.addEmailAddressDesc ?: ""
        val sixMonthsVerbiage: String = uiContainer.sixMonthsVerbiage ?: ""
        // The thresholds are copied into a new list, so later changes to the model's list do not
        // touch the parsed response. A null or empty source gives an empty list.
        val selectGalmeLioList: ArrayList<AlertThreshold> = ArrayList<AlertThreshold>()
        if (ListUtils.isNotEmpty(uiContainer.selectGalmeLioList)) {
            for (i in uiContainer.selectGalmeLioList!!) {
                selectGalmeLioList.add(i)
            }
        }
        val invalidEmailMsg: String = uiContainer.invalidEmailMsg ?: ""
        val enterDollarAmtDesc: String = uiContainer.enterDollarAmtDesc ?: ""
        val defaultEmail: String = uiContainer.defaultEmail ?: ""
        val accountNo: String = uiContainer.accountNo ?: ""
        val isFirstTime: String = uiContainer.isFirstTime ?: ""
        val selectBillAlertDesc: String = uiContainer.selectGalmeLioDesc ?: ""
        val maxEmailCount: String = uiContainer.maxEmailCount ?: ""
        val defaultEmailDesc: String = uiContainer.defaultEmailDesc ?: ""
        val galmeLioToggle: String = uiContainer.galmeLioToggle ?: ""
        val enterEmailDesc: String = uiContainer.enterEmailDesc ?: ""
        val billAlertAmt: String = uiContainer.billAlertAmt ?: ""
        val nbsEstimateDesc: String = uiContainer.nbsEstimateDesc ?: ""
        val userId: String = uiContainer.getUserId() ?: ""
        var knowMoreModel: KnowMoreModel? = null
        // The know-more data is built only when the subtitle map exists, using its "learnMore"
        // entry.
        if (basePageResponse.getUiSubTitle() != null) {
            knowMoreModel = toKnowMoreModel(
                basePageResponse.getUiSubTitle().get("learnMore")
            )
        }
        // The two email-list arguments come from identical calls. They are separate lists with
        // equal contents, so editing one leaves the other unchanged.
        val galsaLorBillScreenModel = GalsaLorBillScreenModel(
            title,
            actionName,
            buildMemoEmails(
                uiContainer.emailList,
                "",
                uiContainer.invalidEmailMsg,
                uiContainer.addEmailAddressDesc,
                uiContainer.maxEmailCount
            ),
            buildMemoEmails(
                uiContainer.emailList,
                "",
                uiContainer.invalidEmailMsg,
                uiContainer.addEmailAddressDesc,
                uiContainer.maxEmailCount
            ),
            billChart,
            galmeLioLbl,
            whoToAlert,
            addEmailAddressDesc,
            sixMonthsVerbiage,
            selectGalmeLioList,
            invalidEmailMsg,
            enterDollarAmtDesc,
            defaultEmail,
            accountNo,
            isFirstTime,
            selectBillAlertDesc,
            maxEmailCount,
            defaultEmailDesc,
            galmeLioToggle,
            enterEmailDesc,
            billAlertAmt,
            nbsEstimateDesc,
            knowMoreModel
        )
        galsaLorBillScreenModel.setUserId(userId)
        // A missing trans type becomes "NA", not the "" used for the other fields.
        galsaLorBillScreenModel.setTransType(uiContainer.getTransType() ?: "NA")
        // Header and buttons are applied after construction, so they work on the fully built
        // model.
        applyHeader(uiContainer, galsaLorBillScreenModel)
        applyButtons(uiContainer, galsaLorBillScreenModel)
        // The session id is passed on as read, with no default.
        galsaLorBillScreenModel.setjSession(uiContainer.getJsessionId())
        return galsaLorBillScreenModel
    }

    companion object
}
