/*
 * Groups one plan with its feature and accessory lists and their headings for Gson; unlike its
 * parts, it is not Parcelable.
 */
package plan.catalog

import com.google.gson.annotations.SerializedName

open class DevicePlanGroup(
    @SerializedName("featureTitle") val featureTitle: String? = null,
    @SerializedName("accessoryLbl") val accessoryLabel: String? = null,
    @SerializedName("plan") val plan: Plan? = null,
    @SerializedName("features") val features: List<FeatureItem>? = null,
    @SerializedName("accessories") val accessories: List<AccessoryItem>? = null
)
