package oblavik

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.GuidedPromoDetails

/**
 * Maps/transforms the json response of the app services onto the properties of this class.
 * The @SerializedName annotations give the json keys.
 */

open class SimPreferenceGroup constructor(
        //all properties of this class represent json response data from app services.

        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("LinkedUI") val linkedUi: HashMap<String, GuidedPromoDetails>? = null,
        @SerializedName("oblaVikList") val oblaVik: List<SimPreferenceItem>? = null)
