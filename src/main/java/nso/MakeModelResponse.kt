/*
 * Gson fills this service reply with a private session id and a list of MakeModelListItem entries.
 */
package nso

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import model.MakeModelListItem

class MakeModelResponse: ServiceResponse() {
    @SerializedName("jsessionid_mobileapp")
    private var jsessionid: String? = null
    @SerializedName("makeModelList")
    var makeModelList: ArrayList<MakeModelListItem>? = null
}
