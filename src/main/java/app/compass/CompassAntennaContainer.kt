/*
 * Holds the parsed Compass antenna reply: the antennas, display texts, a session id, device
 * coordinates as strings and a testMdn value, each read by Gson from the JSON key in its
 * annotation.
 */
package app.compass

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/*
 * Response UI Container for an antenna list for Compass.
 */
class CompassAntennaContainer: BasePageResponse() {

    @SerializedName("antennaList")
    val antennaList: ArrayList<AntennaItem>? = null

    /**
     * The JSON key is all lowercase "compasstext", unlike the camelCase property. Changing the
     * annotation changes what Gson reads, not the property name.
     */
    @SerializedName("compasstext")
    val compassText: String? = null

    @SerializedName("headerText")
    val headerText: String? = null

    @SerializedName("jsessionid_mobileapp")
    val jSessionIdMobileApp: String? = null

    /**
     * Coordinates arrive and compare as text, so "1.0" and "1.00" count as different values.
     */
    @SerializedName("deviceLatitude")
    val deviceLatitude: String? = null

    @SerializedName("testMdn")
    val testMdn: String? = null

    @SerializedName("deviceLongitude")
    val deviceLongitude: String? = null

    /**
     * Compares the session id, compass text, antenna list, coordinates and testMdn. The list uses
     * ArrayList equality, so the order matters and so does each AntennaItem's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompassAntennaContainer) return false

        if (jSessionIdMobileApp != other.jSessionIdMobileApp) return false
        if (compassText != other.compassText) return false
        if (antennaList != other.antennaList) return false
        if (deviceLatitude != other.deviceLatitude) return false
        if (testMdn != other.testMdn) return false
        return deviceLongitude == other.deviceLongitude
    }

    /**
     * A null property adds 0. With only deviceLongitude set to "a", every earlier step stays 0 and
     * the hash is 97.
     */
    override fun hashCode(): Int {
        var result = jSessionIdMobileApp.hashCode()
        result = 31 * result + compassText.hashCode()
        result = 31 * result + antennaList.hashCode()
        result = 31 * result + deviceLatitude.hashCode()
        result = 31 * result + testMdn.hashCode()
        result = 31 * result + deviceLongitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompassAntennaUIContainer(jSessionIdMobileApp=$jSessionIdMobileApp, compassText=$compassText, antennaList=$antennaList, deviceLatitude=$deviceLatitude, testMdn=$testMdn, deviceLongitude=$deviceLongitude)"
    }





}
