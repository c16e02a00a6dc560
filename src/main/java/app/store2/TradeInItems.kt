/*
 * Request body pairing a non-null list of TradeInValueItem entries with an optional user id. Both
 * fields are private, so they are reached only through serialization and the value methods here.
 */
package app.store2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TradeInItems(
    @Expose
    @SerializedName("tradeInItems")
    private var tradeInItems: List<TradeInValueItem>,
    @Expose
    @SerializedName("userId")
    private var userId: String?
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradeInItems) return false

        if (tradeInItems != other.tradeInItems) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        // An empty list and a null userId give 1 * 31 + 0 = 31.
        var result = tradeInItems.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TradeInItems(tradeInItems=$tradeInItems, userId=$userId)"
    }


}
