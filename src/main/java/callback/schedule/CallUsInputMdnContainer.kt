/*
 * Page response that adds one label for the wireless number; equality and hashCode rest on that
 * label alone, a null label hashing to 0, and nothing from BasePageResponse is compared.
 */
package callback.schedule

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class CallUsInputMdnContainer : BasePageResponse() {
    @SerializedName("wirelessNumberLbl")
    val wirelessNumberLabel:String? = null

    override fun equals(other:Any?):Boolean {
        if(this === other) return true
        if(other !is CallUsInputMdnContainer) return false
        if(wirelessNumberLabel != other.wirelessNumberLabel) return false

        return true
    }

    override fun hashCode():Int {
        return wirelessNumberLabel?.hashCode() ?: 0
    }

    override fun toString():String {
        return "CallUsInputMdnUIContainer(wirelessNumberLbl=$wirelessNumberLabel)"
    }
}
