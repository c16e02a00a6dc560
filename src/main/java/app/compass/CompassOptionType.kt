/*
 * Describes one selectable Compass option read by Gson from JSON: a name, id, description, icon
 * and page link, all nullable strings.
 */
package app.compass

import com.google.gson.annotations.SerializedName

class CompassOptionType(@SerializedName("name")
                                val name: String? = null,
                                @SerializedName("id")
                                val id: String? = null,
                                @SerializedName("description")
                                val description: String? = null,
                                @SerializedName("icon")
                                val icon: String? = null,
                                @SerializedName("pageLink")
                                val pageLink: String? = null) {

    /**
     * Two options are equal only when all five strings match, with a null matching only another
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompassOptionType) return false

        if (name != other.name) return false
        if (id != other.id) return false
        if (description != other.description) return false
        if (icon != other.icon) return false
        return pageLink == other.pageLink
    }

    /**
     * Hashes the properties in equals order. With name set to "a" and the rest null, the result is
     * 97 × 31^4. Each later null property multiplies by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + pageLink.hashCode()
        return result
    }

    override fun toString(): String {
        return "OptionType(name=$name, id=$id, description=$description, icon=$icon, pageLink=$pageLink)"
    }


}
