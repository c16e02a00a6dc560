/*
 * Converts sales-rep search JSON into a SalesRepListSearchModel, building the confirmation dialog
 * from the "confirmPopup" popup entry and taking results, pagination and labels directly from the
 * response rather than from a UI container.
 */
package app.salesrep.converter

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.salesrep.SalesRepListSearchResponse
import app.util.StringUtils
import com.fenlato.data.accessories.sales_rep.SalesRepListSearchModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.BasePageResponse

class SalesRepListSearchConverter : AbstractModelMapper<ScreenBaseModel>() {

	private var searchModel: SalesRepListSearchModel? = null

	private fun buildModel(response: SalesRepListSearchResponse): SalesRepListSearchModel? {
		val salesRepPopup = CustomDialogModel()
		val popUpMap = response.popUpMap
		// The !! throws when popUpMap is null or lacks "confirmPopup", so every search response
		// must carry that popup.
		var confirmPopup: BasePageResponse = popUpMap?.get("confirmPopup")!!

		salesRepPopup.header = confirmPopup.uiTitle
		salesRepPopup.message = confirmPopup.uiSubTitle

		// A button is added only when its key is non-empty.
		if (!TextUtils.isEmpty(confirmPopup.primaryKey)) {
			val primary = createAction(confirmPopup.actionMap, confirmPopup.primaryKey)
			salesRepPopup.primaryButton = primary
		}

		if (!TextUtils.isEmpty(confirmPopup.secondaryKey)) {
			val secondary = createAction(confirmPopup.actionMap, confirmPopup.secondaryKey)
			salesRepPopup.secondaryButton = secondary
		}

		val headerTitle = response.uiHeaderTitle
		// Unlike the landing screen there is no fallback, so a missing or empty header title
		// leaves the title "".
		val defaultTitle = if (headerTitle != null && StringUtils.isNotEmpty(headerTitle.title))
			headerTitle.title else ""

		// Pagination is passed through as received, so it stays null when the response has none.
		searchModel = SalesRepListSearchModel(defaultTitle,
				response.resourceId, salesRepPopup, response.filterResults,
				response.paginationInfo, response.resultsCountLbl, response.noResultsLbl)

		// No header, buttons or userId are applied here; the model holds only its constructor
		// values.
		return searchModel
	}

	override fun <T : BaseModel> parseModel(json: String): T {
		// The !! throws a NullPointerException if GsonUtils returns null.
		val response = GsonUtils.fromJson(SalesRepListSearchResponse::class.java, json)!!
		@Suppress("UNCHECKED_CAST")
		return buildModel(response) as T
	}
}
