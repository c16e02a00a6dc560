/*
 * Gson-mapped ServiceResponse subtype that holds one nullable LandingUiContainer under the
 * "UIContainer" key, with value equality and hashing built on that single property.
 */
package alranor

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import syvavik.LandingUiContainer

class SyvaVikLandingResponse(
    @field:SerializedName(value = "UIContainer")
    val uiContainer: LandingUiContainer? = null
) : ServiceResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyvaVikLandingResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    /**
     * A null container gives 0, so two responses with no container are equal and also hash alike.
     */
    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SyvaVikLandingResponse(" +
                "uIContainer=$uiContainer" +
                ")"
    }

}
