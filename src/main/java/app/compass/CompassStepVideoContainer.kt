/*
 * Holds a Compass step video reply with a session id and a video link. It can be built from
 * constructor defaults or filled by Gson.
 */
package app.compass

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * Response UI Container for a step video for Compass.
 */
class CompassStepVideoContainer(@SerializedName("jsessionid_mobileapp")
                                val jSessionIdMobileApp: String? = null,
                                @SerializedName("videoLink")
                                val videoLink: String? = null) : BasePageResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompassStepVideoContainer) return false

        if (jSessionIdMobileApp != other.jSessionIdMobileApp) return false
        return videoLink == other.videoLink
    }

    /**
     * With jSessionIdMobileApp set to "a" and videoLink null, the hash is 31 × 97 = 3007. Swapping
     * the two values gives 97, so the field order matters.
     */
    override fun hashCode(): Int {
        var result = jSessionIdMobileApp.hashCode()
        result = 31 * result + videoLink.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompassStepVideoUIContainer(jSessionIdMobileApp=$jSessionIdMobileApp, videoLink=$videoLink)"
    }
}
