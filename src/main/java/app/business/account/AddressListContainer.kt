/*
 * Page response whose only field of its own is a list of saved addresses, which Gson fills from
 * the annotated key; other code can only read it.
 */
package app.business.account

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class AddressListContainer : BasePageResponse() {
    @SerializedName("savedAddressList")
    var savedAddressList: ArrayList<SavedAddressItem>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressListContainer) return false

        // Lists compare element by element, so two containers are equal when both lists are null
        // or hold equal items in the same order.
        if (savedAddressList != other.savedAddressList) return false

        return true
    }

    override fun hashCode(): Int {
        return savedAddressList?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BussListAddressFragmentContainer(savedAddressList=$savedAddressList)"
    }
}
