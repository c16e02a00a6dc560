/*
 * Response body for Gson whose only own data is a nullable EditWifiUiContainer read from the
 * "UIContainer" key. equals, hashCode and toString compare, hash and print just that container.
 */
package alranor

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import syvavik.EditWifiUiContainer

class SyvaVikEditWifiResponse(
    @field:SerializedName(value = "UIContainer")
    val uiContainer: EditWifiUiContainer? = null
) : ServiceResponse() {
    /**
     * Fields inherited from ServiceResponse play no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyvaVikEditWifiResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SyvaVikEditWifiResponse(" +
                "uIContainer=$uiContainer" +
                ")"
    }

}
