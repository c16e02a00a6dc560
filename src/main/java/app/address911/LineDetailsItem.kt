/*
 * Holds one key/value pair read by Gson, compared and hashed by both strings. A null string hashes
 * as 0, so key null with value "a" gives 31 × 0 + 97 = 97.
 */
package app.address911

import com.google.gson.annotations.SerializedName

class LineDetailsItem {
    @SerializedName("key")
    val key: String? = null

    @SerializedName("value")
    val value: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineDetailsItem) return false

        if (key != other.key) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "LineDetailsItem(key=$key, value=$value)"
    }


}
