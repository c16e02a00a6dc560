/*
 * Gson page model whose only field is a nullable list of CallUsOption, with a private setter.
 */
package app.config

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class OptionsListContainer : BasePageResponse() {

    @SerializedName("optionsList")
    var optionsList: List<CallUsOption>? = null
        private set

}
