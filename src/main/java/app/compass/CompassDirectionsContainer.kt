/*
 * Holds the parsed Compass directions reply. Gson reads into it the antenna list, display texts,
 * antenna and device coordinates as strings, and the left and right turn prompts, each from the
 * JSON key in its annotation. The equals and hashCode methods walk the same nine properties in the
 * same order. That keeps equal objects hashing alike, and a property added to one method has to be
 * added to the other.
 */
package app.compass

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/*
 * Response UI Container for directions for Compass.
 */
class CompassDirectionsContainer: BasePageResponse() {

    @SerializedName("antennaList")
    val antennaList: ArrayList<AntennaItem>? = null

    @SerializedName("compasstext")
    val compassText: String? = null

    @SerializedName("headerText")
    val headerText: String? = null

    @SerializedName("jsessionid_mobileapp")
    val jSessionIdMobileApp: String? = null

    /**
     * Each latitude and longitude stays a separate string. Nothing here parses them, so a caller
     * must convert them before any arithmetic.
     */
    @SerializedName("antennaLongitude")
    val antennaLongitude: String? = null

    @SerializedName("antennaLatitude")
    val antennaLatitude: String? = null

    @SerializedName("deviceLatitude")
    val deviceLatitude: String? = null

    @SerializedName("deviceLongitude")
    val deviceLongitude: String? = null

    @SerializedName("turnRightText")
    val turnRightText: String? = null

    @SerializedName("turnLeftText")
    val turnLeftText: String? = null

    /**
     * The antenna list uses ArrayList equality, so two replies match only if their antennas appear
     * in the same order and each pair is equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompassDirectionsContainer) return false

        if (jSessionIdMobileApp != other.jSessionIdMobileApp) return false
        if (compassText != other.compassText) return false
        if (antennaList != other.antennaList) return false
        if (antennaLongitude != other.antennaLongitude) return false
        if (antennaLatitude != other.antennaLatitude) return false
        if (deviceLatitude != other.deviceLatitude) return false
        if (deviceLongitude != other.deviceLongitude) return false
        if (turnRightText != other.turnRightText) return false
        return turnLeftText == other.turnLeftText
    }

    /**
     * A null property contributes 0. With only turnLeftText set to "a", every earlier step stays 0
     * and the result is 97. With only turnRightText set to "a", the result is 97 × 31 = 3007.
     */
    override fun hashCode(): Int {
        var result = jSessionIdMobileApp.hashCode()
        result = 31 * result + compassText.hashCode()
        result = 31 * result + antennaList.hashCode()
        result = 31 * result + antennaLongitude.hashCode()
        result = 31 * result + antennaLatitude.hashCode()
        result = 31 * result + deviceLatitude.hashCode()
        result = 31 * result + deviceLongitude.hashCode()
        result = 31 * result + turnRightText.hashCode()
        result = 31 * result + turnLeftText.hashCode()
        return result
    }


    override fun toString(): String {
        return "CompassDirectionsUIContainer(jSessionIdMobileApp=$jSessionIdMobileApp, compassText=$compassText, antennaList=$antennaList, antennaLongitude=$antennaLongitude, antennaLatitude=$antennaLatitude, deviceLatitude=$deviceLatitude, deviceLongitude=$deviceLongitude, turnRightText=$turnRightText, turnLeftText=$turnLeftText)"
    }




}
