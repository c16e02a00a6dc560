/*
 * Wrapper whose pageResponse is read from the JSON key "UIContainer" through Gson annotations.
 */
package com.fenlato.net.tos.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UIContainerResponse {
    @SerializedName("UIContainer")
    @Expose
    var pageResponse: BasePageResponse? = null
        private set
}
