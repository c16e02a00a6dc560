/*
 * Holds one status entry read by Gson: a title, a nullable true/false status and a page link,
 * compared and hashed property by property.
 */
package app.address911

import com.google.gson.annotations.SerializedName

class StatusListItem {
    @SerializedName("title")
    val title: String? = null

    /**
     * Nullable, so a missing JSON key leaves it null rather than false. In hashCode, null adds 0,
     * true adds 1231 and false adds 1237. So title null, status true and pageLink null hash to 31
     * × 1231 = 38161.
     */
    @SerializedName("status")
    val status: Boolean? = null

    @SerializedName("pageLink")
    val pageLink: String? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusListItem) return false

        if (title != other.title) return false
        if (status != other.status) return false
        return pageLink == other.pageLink
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + pageLink.hashCode()
        return result
    }

    override fun toString(): String {
        return "StatusListItem(title=$title, status=$status, pageLink=$pageLink)"
    }


}
