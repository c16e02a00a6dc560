/*
 * Holds a page response that Gson fills from JSON: a list of titled feature groups, the account
 * and mtn values, three labels and a GuidedPromoDetails object. Other code can read the public
 * properties but only the class can assign them, and Gson writes the backing fields by reflection
 * during parsing. Equality, hashing and toString use these seven fields only; anything inherited
 * from BasePageResponse is left out.
 */
package app.feature.selection

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.GuidedPromoDetails

class ManageFeaturesContainer : BasePageResponse() {
    @SerializedName("reviewFeaturesList")
    var reviewFeaturesList: ArrayList<ReviewFeaturesList>? = null
        private set

    @SerializedName("mtn")
    var mobileNumber: String? = null
        private set

    @SerializedName("accountNo")
    var accountNumber: String? = null
        private set

    /**
     * The three label fields have no public getter; in this class, only equals, hashCode and
     * toString read them.
     */
    @SerializedName("removedFeaturesLbl")
    private var removedFeaturesLabel: String? = null

    @SerializedName("promotionsLbl")
    private var promotionsLabel: String? = null

    @SerializedName("addedFeaturesLbl")
    private var addedFeaturesLabel: String? = null

    @SerializedName("vzCloudLinkedUI")
    var vzCloudLinkedUi: GuidedPromoDetails? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ManageFeaturesContainer) return false

        // List equality goes element by element in order, through ReviewFeaturesList.equals and
        // down to each ArfFeature.
        if (reviewFeaturesList != other.reviewFeaturesList) return false
        if (mobileNumber != other.mobileNumber) return false
        if (accountNumber != other.accountNumber) return false
        if (removedFeaturesLabel != other.removedFeaturesLabel) return false
        if (promotionsLabel != other.promotionsLabel) return false
        if (addedFeaturesLabel != other.addedFeaturesLabel) return false
        if (vzCloudLinkedUi != other.vzCloudLinkedUi) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reviewFeaturesList?.hashCode() ?: 0
        result = 31 * result + (mobileNumber?.hashCode() ?: 0)
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (removedFeaturesLabel?.hashCode() ?: 0)
        result = 31 * result + (promotionsLabel?.hashCode() ?: 0)
        result = 31 * result + (addedFeaturesLabel?.hashCode() ?: 0)
        result = 31 * result + (vzCloudLinkedUi?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Fields appear under their JSON keys, such as mtn and accountNo, rather than their
        // property names.
        return "ARFManageFeaturesScreenContainer(reviewFeaturesList=$reviewFeaturesList, mtn=$mobileNumber, accountNo=$accountNumber, removedFeaturesLbl=$removedFeaturesLabel, promotionsLbl=$promotionsLabel, addedFeaturesLbl=$addedFeaturesLabel, vzCloudLinkedUI=$vzCloudLinkedUi)"
    }
}
