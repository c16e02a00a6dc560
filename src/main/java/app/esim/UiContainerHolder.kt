/*
 * Wraps a "UIContainer" object, parsed as plain BasePageResponse, with identity equality.
 */
package app.esim

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class UiContainerHolder {
    @SerializedName("UIContainer")
    val uiContainer: BasePageResponse? = null
}
