/*
 * Gson response that adds the areaCodePrefixList array of KeyValueItem entries to the
 * ServiceResponse fields.
 */
package ui.model

import app.base2.ServiceResponse
import app.order2.KeyValueItem
import com.google.gson.annotations.SerializedName

class AreaCodePrefixContainerModel : ServiceResponse() {

    @SerializedName("areaCodePrefixList")
    var areaCodePrefixes: List<KeyValueItem>? = null
}
