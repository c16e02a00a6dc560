/*
 * Wraps one Address under the JSON key "address" as a request body, filled only through its
 * setter.
 */
package app.contact.info

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddressRequest {
    @Expose
    @SerializedName("address")
    private var address: Address? = null
    fun setAddress(address: Address?) {
        this.address = address
    }
}
