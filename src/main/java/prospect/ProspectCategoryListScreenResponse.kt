/*
 * Gson maps the "UIContainer" and "upgradeErrorPopup" keys onto two nullable fields, and only the
 * popup carries @Expose. Equality, hashCode and toString use just these two fields and ignore
 * everything inherited from ServiceResponse.
 */
package prospect

import app.base2.ServiceResponse
import app.device2.ProspectCategoryListScreenUiContainer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class ProspectCategoryListScreenResponse : ServiceResponse() {

	@SerializedName("UIContainer")
	var uiContainer: ProspectCategoryListScreenUiContainer? = null

	@Expose
	@SerializedName("upgradeErrorPopup")
	var upgradeErrorPopup: BasePageResponse? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProspectCategoryListScreenResponse) return false

		if (uiContainer != other.uiContainer) return false
		if (upgradeErrorPopup != other.upgradeErrorPopup) return false

		return true
	}

	override fun hashCode(): Int {
		var result = uiContainer?.hashCode() ?: 0
		// A null field counts as 0, and the first hash is multiplied by 31 before the second is
		// added.
		result = 31 * result + (upgradeErrorPopup?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ProspectCategoryListScreenResponse(uiContainer=$uiContainer, upgradeErrorPopup=$upgradeErrorPopup)"
	}
}
