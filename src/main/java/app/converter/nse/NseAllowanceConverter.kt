/*
 * Converts the allowance screen JSON into an NseAllowanceScreenModel holding one AllowanceRowItem
 * per non-null entry of the container's allowanceList. buildModel returns null when the response
 * or uiContainer is missing. Otherwise it builds the model with an empty row list, addAllowanceRow
 * appends rows through the model field, and the shared header and button helpers run last. Most
 * missing strings become a single space, while pageLink and the checkbox value default to "".
 */
package app.converter.nse

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model6.AllowanceItem
import app.response.nse.NseAllowanceScreenResponse
import com.fenlato.data.accessories.nse.AllowanceRowItem
import com.fenlato.data.accessories.nse.NseAllowanceScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import textutil.StringUtils
import util.ListUtils

class NseAllowanceConverter : AbstractModelMapper<ScreenBaseModel?>() {
    /**
     * Assigned in buildModel before any row is added. addAllowanceRow reads this field, so calling
     * it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var nseAllowanceScreenModel: NseAllowanceScreenModel

    private fun buildModel(response: NseAllowanceScreenResponse?): NseAllowanceScreenModel? {
        if (response == null) return null

        val ui = response.uiContainer ?: return null

        // Header
        val header = response.headerInfo
        // The title falls back to a single space, unlike the "" used by the other converters in
        // this package.
        val title = if (header != null && StringUtils.isNotEmpty(header.title)) {
            header.title
        } else {
            " "
        }

        // Top-level
        val resourceId = response.resourceId ?: " "
        val transType  = ui.transType ?: "NA"

        // UI Container
        val accountNo = ui.accountNo ?: " "
        val jSession  = ui.jSessionIdMobileApp ?: " "
        val userId    = ui.userId ?: " "
        // Among the container fields, only pageLink defaults to "" rather than a single space.
        val pageLink  = ui.pageLink ?: ""

        val allowanceRows = ArrayList<AllowanceRowItem>()

        nseAllowanceScreenModel = NseAllowanceScreenModel(
            title,
            resourceId,
            accountNo,
            jSession,
            pageLink,
            allowanceRows
        )
        nseAllowanceScreenModel.setUserId(userId)

        // transType with fallback
        nseAllowanceScreenModel.setTransType(transType)

        // Allowance rows
        if (ListUtils.isNotEmpty(ui.allowanceList)) {
            // Rows keep the list order, and null entries are skipped.
            ui.allowanceList!!.forEach { item ->
                if (item != null) {
                    addAllowanceRow(item)
                }
            }
        }

        // Shared helpers
        applyHeader(ui, nseAllowanceScreenModel)
        applyButtons(ui, nseAllowanceScreenModel)

        return nseAllowanceScreenModel
    }

    private fun addAllowanceRow(allowance: AllowanceItem) {
        val desc  = allowance.shortDescription ?: " "
        val price = allowance.price ?: " "
        val bill  = allowance.twoYearBillingCode ?: " "
        val linePackageId = allowance.linePackageId ?: " "
        val planId = allowance.planId ?: " "
        val planName = allowance.planName ?: " "
        val longDesc  = allowance.longDescription ?: " "
        val addFee    = allowance.additionalMinuteFee ?: " "
        // The row's oldPrice comes from planPrice, which is separate from finalPrice.
        val oldPrice = allowance.planPrice ?: " "
        val finalPrice = allowance.finalPrice ?: " "
        val hasSharePlan    = allowance.hasSharePlan ?: " "
        val categoryId = allowance.categoryId ?: " "
        val planDesc = allowance.planDesc ?: " "

        // Stays "" unless uiProperties.value is present and non-empty; for example, a value of ""
        // leaves it "".
        var checkBox = ""

        // uiProperties value, when present and non-empty
        allowance.uiProperties?.value?.takeIf { it.isNotEmpty() }?.let { value ->
            checkBox = value
        }

        // The arguments are positional, so their order must match the AllowanceRowItem
        // constructor. The last argument is always the string "false".
        val rowItem = AllowanceRowItem(
            desc,
            price,
            bill,
            linePackageId,
            planId,
            planName,
            longDesc,
            addFee,
            oldPrice,
            finalPrice,
            hasSharePlan,
            categoryId,
            planDesc,
            checkBox,
            "false"
        )
        // Appends to the list the model exposes; the !! throws if that list is null.
        nseAllowanceScreenModel.allowanceRowItemList!!.add(rowItem)
    }

    override fun <T : BaseModel> parseModel(json: String): T =
        buildModel(
            GsonUtils.fromJson<NseAllowanceScreenResponse?>(
                NseAllowanceScreenResponse::class.java,
                json
            )
        ) as T

    companion object
}
