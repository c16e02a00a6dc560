/*
 * Gson model carrying only an optional errorMsg, on top of PopupDetails.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PopupDetails

data class ZenveZaValidationScreenUIContainer(
		@SerializedName("errorMsg")
		var errorMsg: String? = null
) : PopupDetails()
