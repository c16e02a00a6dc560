/*
 * Turns a JSON string into a DetailScreenModel: parseModel reads it as a ContainerFormResponse,
 * and toModel copies the UI container's fields onto the model, including the selected month's
 * index.
 */
package app.mapper2

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model2.MonthOption
import app.response.container2.ContainerFormResponse
import app.screen3.DetailScreenModel
import com.fenlato.data.common.BaseModel
import util.ListUtils

class ResourceMapper : AbstractModelMapper<DetailScreenModel>() {
    companion object

    /**
     * Returns the position of the first entry whose key equals key, so key "b" in [a, b] gives 1.
     * It returns 0 when key is null or empty, when ListUtils.isNotEmpty rejects the list, or when
     * nothing matches, so 0 cannot tell a first-entry match from no match.
     */
    private fun findSelectedIndex(key: String?, list: List<MonthOption?>?): Int {
        if (TextUtils.isEmpty(key) || !ListUtils.isNotEmpty(list)) {
            return 0
        }

        var i = 0
        for (r in list!!) {
            if (r?.key.equals(key)) {
                return i
            }
            i++
        }

        return 0
    }

    private fun toModel(r: ContainerFormResponse) = DetailScreenModel(
        r.cartPromo?.title.orEmpty(), r.resourceId
    ).apply {
        r.uiContainer?.let { u ->
            title = u.comparisonText
            enabled = u.difference
            badges = u.selectedLines
            headers = u.monthsList
            errorMsg = u.errorMsg
            accountNo = u.accountNo
            caption = u.invoiceNo
            badgeText = u.invoiceDate
            count = findSelectedIndex(u.selectedMonth, u.monthsList)
            hint = u.firstLine
            label = u.secondLine
            footnote = u.changeMonthPageLink
            tooltip = u.selectedMonth

            // footerRows is assigned only when parentList is present.
            u.parentList?.let {
                footerRows = it
            }

            applyHeader(u, this)
            applyButtons(u, this)
        }
    }

    override fun <R : BaseModel> parseModel(r: String?): R {
        val response = GsonUtils.fromJson(ContainerFormResponse::class.java, r)
        return toModel(response) as R
    }
}
