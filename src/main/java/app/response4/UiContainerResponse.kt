/*
 * Wraps a ServiceResponse whose UIContainer JSON object is parsed into a MoveUserGroupResponse.
 */
package app.response4

import app.base2.ServiceResponse
import app.group2.MoveUserGroupResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UiContainerResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    @Expose
    val uiContainer: MoveUserGroupResponse? = null
}
