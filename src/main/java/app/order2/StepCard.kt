/*
 * Read-only Gson model for a card with a title, an image URL, a subtitle and a steps value that is
 * kept as one string rather than a list.
 */
package app.order2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StepCard {

    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("imageUrl")
    @Expose
    val imageUrl: String? = null

    @SerializedName("subTitle")
    @Expose
    val subTitle: String? = null

    @SerializedName("steps")
    @Expose
    val steps: String? = null
}
