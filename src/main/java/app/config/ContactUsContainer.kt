/*
 * Gson page model holding business-hours and timestamp text. Both are lateinit, so a response
 * missing either key makes equals, hashCode and toString throw when they read it.
 */
package app.config

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class ContactUsContainer : BasePageResponse() {

    @SerializedName("busHours")
    lateinit var busHours: String
        private set
    @SerializedName("timestamp")
    lateinit var timestamp: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactUsContainer) return false
        if (busHours != other.busHours) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    /**
     * busHours' hash times 31 plus timestamp's hash, over the same two fields equals compares.
     */
    override fun hashCode(): Int {
        var result = busHours.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContactUsContainer(busHours=$busHours, timestamp=$timestamp)"
    }

}
