/*
 * Maps one selectable option: a title, an id, a mutable selected flag starting false, and a needed
 * marker.
 */
package app.prisatia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrisaTiaOption {
    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("prisaTiaOptionId")
    @Expose
    val prisaTiaOptionId: String? = null

    @SerializedName("isSelected")
    @Expose
    var isSelected: Boolean = false

    /**
     * The JSON key isGaldeRiaNeeded fills galdeRiaNeeded, which is kept as a string.
     */
    @SerializedName("isGaldeRiaNeeded")
    @Expose
    val galdeRiaNeeded: String? = null
}
