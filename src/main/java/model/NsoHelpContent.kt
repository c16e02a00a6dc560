/*
 * Wraps the help content found under the UIContainer key. Equality and hash delegate to that
 * single container, and a null container hashes to 0.
 */
package model

import com.google.gson.annotations.SerializedName

/**
 * @see NsoDeviceSelectionScreen
 */
class NsoHelpContent {
    @SerializedName("UIContainer")
    var uiContainer: NsoHelpContentUiContainer? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NsoHelpContent) return false
        if (uiContainer != other.uiContainer) return false
        return true
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NsoHelpContent(nsoHelpContentUiContainer=$uiContainer)"
    }
}
