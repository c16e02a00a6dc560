/*
 * Holds the five postal address fields that Gson writes out under the same JSON names. Each field
 * is private and nullable and can only be set through its setter, since there are no getters, so
 * the object is filled in and then serialized.
 */
package app.contact.info

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Address {
    @Expose
    @SerializedName("addressLine1")
    private var addressLine1: String? = null

    @Expose
    @SerializedName("addressLine2")
    private var addressLine2: String? = null

    @Expose
    @SerializedName("state")
    private var state: String? = null

    @Expose
    @SerializedName("city")
    private var city: String? = null

    @Expose
    @SerializedName("zipCode")
    private var zipCode: String? = null
    /**
     * A field that is never set stays null, and so does one set to null.
     */
    fun setAddressLine1(addressLine1: String?) {
        this.addressLine1 = addressLine1
    }

    fun setAddressLine2(addressLine2: String?) {
        this.addressLine2 = addressLine2
    }

    fun setCity(city: String?) {
        this.city = city
    }

    fun setState(state: String?) {
        this.state = state
    }

    fun setZipCode(zipCode: String?) {
        this.zipCode = zipCode
    }
}
