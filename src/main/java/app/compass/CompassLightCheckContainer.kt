/*
 * Holds the Compass light check reply as constructor properties, so it can be built directly or
 * filled by Gson from the named JSON keys. Kotlin also adds a no-argument constructor because
 * every parameter has a default. The equals and hashCode methods cover all six properties in the
 * same order, so equal objects always hash alike.
 */
package app.compass

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/*
 * Response UI Container for an light check for Compass.
 */
class CompassLightCheckContainer(@SerializedName("jsessionid_mobileapp")
                                         val jSessionIdMobileApp: String? = null,
                                         @SerializedName("imageLink")
                                         val imageLink: String? = null,
                                         @SerializedName("helpLinkText")
                                         val helpLinkText: String? = null,
                                         @SerializedName("colorHelpLinkText")
                                         val colorHelpLinkText: String? = null,
                                         @SerializedName("pageLink")
                                         val pageLink: String? = null,
                                         @SerializedName("optionsList")
                                         val optionsList: ArrayList<CompassOptionType>? = null) : BasePageResponse() {

    /**
     * optionsList compares with ArrayList equality. The options must match in order, and each pair
     * must be equal under CompassOptionType.equals over its five strings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompassLightCheckContainer) return false

        if (jSessionIdMobileApp != other.jSessionIdMobileApp) return false
        if (imageLink != other.imageLink) return false
        if (helpLinkText != other.helpLinkText) return false
        if (colorHelpLinkText != other.colorHelpLinkText) return false
        if (pageLink != other.pageLink) return false
        return optionsList == other.optionsList
    }

    /**
     * Null properties add 0. With only pageLink set to "a", the running value is 97 before
     * optionsList. The final step then gives 31 × 97 = 3007.
     */
    override fun hashCode(): Int {
        var result = jSessionIdMobileApp.hashCode()
        result = 31 * result + imageLink.hashCode()
        result = 31 * result + helpLinkText.hashCode()
        result = 31 * result + colorHelpLinkText.hashCode()
        result = 31 * result + pageLink.hashCode()
        result = 31 * result + optionsList.hashCode()
        return result
    }


    override fun toString(): String {
        return "CompassLightCheckUIContainer(jSessionIdMobileApp=$jSessionIdMobileApp, imageLink=$imageLink, helpLinkText=$helpLinkText, colorHelpLinkText=$colorHelpLinkText, pageLink=$pageLink, optionsList=$optionsList)"
    }




}
