/*
 * Gson model holding a step value and a list of LineSelection entries, extending PopupDetails.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PopupDetails

data class CompareLinePaginationUIContainer(
		@SerializedName("step")
		var step: String? = null,
		@SerializedName("lineList")
		var lineList: List<LineSelection>? = null
) : PopupDetails()
