/*
 * Wraps the help page's "UIContainer" JSON object; equality and hashing defer to that container,
 * so two wrappers with a null container are equal and both hash to 0.
 */
package app.esim

import com.google.gson.annotations.SerializedName

class EsimChangeDeviceHelpContent {
    @SerializedName("UIContainer")
    val uiContainer: EsimChangeDeviceHelpContentUiContainer? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EsimChangeDeviceHelpContent) return false

        return uiContainer == other.uiContainer
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EsimChangeDeviceHelpContent(esimChangeDeviceHelpContentUiContainer=$uiContainer)"
    }
}
