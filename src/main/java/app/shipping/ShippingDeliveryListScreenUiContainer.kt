/*
 * Models the shipping and delivery list screen: a session id, two section labels, saved addresses,
 * delivery options and a link to the address selection page, all filled by Gson. equals and
 * hashCode cover all six fields in declaration order.
 */
package app.shipping

import app.action2.ShippingAddress
import app.action2.ShippingOption
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class ShippingDeliveryListScreenUiContainer : BasePageResponse() {
    /**
     * Read from the jSessionIdMobileApp key and printed in full by toString.
     */
    @SerializedName("jSessionIdMobileApp")
    val sessionId: String? = null

    @SerializedName("shippingAddressLbl")
    val shippingAddressLabel: String? = null

    @SerializedName("shippingMethodLbl")
    val shippingMethodLabel: String? = null

    /**
     * ArrayList equality goes element by element in order, so the same addresses in a different
     * order make two screens unequal.
     */
    @SerializedName("savedAddressList")
    val savedAddresses: ArrayList<ShippingAddress>? = null

    @SerializedName("deliveryMethodList")
    val deliveryMethods: ArrayList<ShippingOption>? = null

    @SerializedName("selectAddressPageLink")
    val selectAddressPageLink: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShippingDeliveryListScreenUiContainer) return false

        return sessionId == other.sessionId && 
               shippingAddressLabel == other.shippingAddressLabel && 
               shippingMethodLabel == other.shippingMethodLabel && 
               savedAddresses == other.savedAddresses && 
               deliveryMethods == other.deliveryMethods && 
               selectAddressPageLink == other.selectAddressPageLink
    }

    /**
     * With every field null this returns 0; a null list and an empty list hash differently, since
     * an empty ArrayList hashes to 1.
     */
    override fun hashCode(): Int {
        var result = sessionId?.hashCode() ?: 0
        result = 31 * result + (shippingAddressLabel?.hashCode() ?: 0)
        result = 31 * result + (shippingMethodLabel?.hashCode() ?: 0)
        result = 31 * result + (savedAddresses?.hashCode() ?: 0)
        result = 31 * result + (deliveryMethods?.hashCode() ?: 0)
        result = 31 * result + (selectAddressPageLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShippingDeliveryListScreenUiContainer(jSessionIdMobileApp=$sessionId, shippingAddressLbl=$shippingAddressLabel, shippingMethodLbl=$shippingMethodLabel, savedAddressList=$savedAddresses, deliveryMethodList=$deliveryMethods, selectAddressPageLink=$selectAddressPageLink)"
    }
}
