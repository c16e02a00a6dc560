/*
 * Wraps a JSON PopUpMap object as a map from string keys to EstimatedTax values.
 */
package nso

import app.model.meta.EstimatedTax
import com.google.gson.annotations.SerializedName

data class NsoLandingSalesRepPopup(
    @SerializedName("PopUpMap")
    var popUpMap: HashMap<String, EstimatedTax>? = null
)
