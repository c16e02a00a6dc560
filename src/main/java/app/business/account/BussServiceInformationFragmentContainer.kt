/*
 * Gson page model on top of BasePageResponse that carries nullable label strings for address and
 * administrator sections, identifier strings (account, product, purchase line item, item), a
 * saved-address button key, and two nested objects, a ContactInfo and a ServiceAddressInfo. Every
 * property is a val defaulted to null that Gson sets reflectively from its JSON key, so a missing
 * key leaves null rather than an empty string. equals, hashCode and toString all walk the same
 * twenty-one properties in declaration order and leave out any BasePageResponse state.
 */
package app.business.account

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class BussServiceInformationFragmentContainer : BasePageResponse() {

    @SerializedName("serviceTitle")
    val serviceTitle: String? = null

    /**
     * The two address labels are separate keys, and either one can be present without the other.
     */
    @SerializedName("addressLabel1")
    val addressLabel1: String? = null

    @SerializedName("addressLabel2")
    val addressLabel2: String? = null

    @SerializedName("stateLabel")
    val stateLabel: String? = null

    @SerializedName("cityLabel")
    val cityLabel: String? = null

    @SerializedName("zipCodeLabel")
    val zipCodeLabel: String? = null

    @SerializedName("viewAddressLabel")
    val viewAddressLabel: String? = null

    @SerializedName("adminTitle")
    val adminTitle: String? = null

    @SerializedName("adminSubTitle")
    val adminSubTitle: String? = null

    @SerializedName("adminLabel")
    val adminLabel: String? = null

    @SerializedName("firstNameLabel")
    val firstNameLabel: String? = null

    @SerializedName("lastNameLabel")
    val lastNameLabel: String? = null

    @SerializedName("contactNumberLabel")
    val contactNumberLabel: String? = null

    @SerializedName("emailAddressLabel")
    val emailAddressLabel: String? = null

    /**
     * The identifiers from here on share the payload with the labels above, and each may be null
     * independently.
     */
    @SerializedName("accountNo")
    val accountNo: String? = null

    @SerializedName("productId")
    val productId: String? = null

    /**
     * The JSON key ends in "ID" while the property ends in "Id". Only the annotation links them,
     * so the key string must stay exactly as it appears in the payload.
     */
    @SerializedName("purchaseLineItemID")
    val purchaseLineItemId: String? = null

    @SerializedName("itemId")
    val itemId: String? = null

    @SerializedName("savedAddressButtonKey")
    val savedAddressButtonKey: String? = null

    /**
     * Equality and hashing of the whole page defer to ContactInfo's own equals and hashCode for
     * this nested object.
     */
    @SerializedName("adminInformation")
    val adminInformation: ContactInfo? = null

    /**
     * Comparison, hashing and printing are likewise delegated to ServiceAddressInfo.
     */
    @SerializedName("serviceInformation")
    val serviceInformation: ServiceAddressInfo? = null

    /**
     * Checks the properties in declaration order and returns false at the first mismatch. Two
     * pages that differ only in inherited BasePageResponse fields still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BussServiceInformationFragmentContainer) return false

        if (serviceTitle != other.serviceTitle) return false
        if (addressLabel1 != other.addressLabel1) return false
        if (addressLabel2 != other.addressLabel2) return false
        if (stateLabel != other.stateLabel) return false
        if (cityLabel != other.cityLabel) return false
        if (zipCodeLabel != other.zipCodeLabel) return false
        if (viewAddressLabel != other.viewAddressLabel) return false
        if (adminTitle != other.adminTitle) return false
        if (adminSubTitle != other.adminSubTitle) return false
        if (adminLabel != other.adminLabel) return false
        if (firstNameLabel != other.firstNameLabel) return false
        if (lastNameLabel != other.lastNameLabel) return false
        if (contactNumberLabel != other.contactNumberLabel) return false
        if (emailAddressLabel != other.emailAddressLabel) return false
        if (accountNo != other.accountNo) return false
        if (productId != other.productId) return false
        if (purchaseLineItemId != other.purchaseLineItemId) return false
        if (itemId != other.itemId) return false
        if (savedAddressButtonKey != other.savedAddressButtonKey) return false
        if (adminInformation != other.adminInformation) return false
        if (serviceInformation != other.serviceInformation) return false

        return true
    }

    /**
     * Folds each property with multiplier 31 and uses 0 for null, in the same order equals uses.
     * With only serviceInformation set, the result is just its hash, while serviceTitle's hash
     * ends up scaled by 31^20 with Int overflow wrapping around. Keep this list in step with
     * equals: a property hashed here but not compared there would let equal pages hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = serviceTitle?.hashCode() ?: 0
        result = 31 * result + (addressLabel1?.hashCode() ?: 0)
        result = 31 * result + (addressLabel2?.hashCode() ?: 0)
        result = 31 * result + (stateLabel?.hashCode() ?: 0)
        result = 31 * result + (cityLabel?.hashCode() ?: 0)
        result = 31 * result + (zipCodeLabel?.hashCode() ?: 0)
        result = 31 * result + (viewAddressLabel?.hashCode() ?: 0)
        result = 31 * result + (adminTitle?.hashCode() ?: 0)
        result = 31 * result + (adminSubTitle?.hashCode() ?: 0)
        result = 31 * result + (adminLabel?.hashCode() ?: 0)
        result = 31 * result + (firstNameLabel?.hashCode() ?: 0)
        result = 31 * result + (lastNameLabel?.hashCode() ?: 0)
        result = 31 * result + (contactNumberLabel?.hashCode() ?: 0)
        result = 31 * result + (emailAddressLabel?.hashCode() ?: 0)
        result = 31 * result + (accountNo?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (purchaseLineItemId?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (savedAddressButtonKey?.hashCode() ?: 0)
        result = 31 * result + (adminInformation?.hashCode() ?: 0)
        result = 31 * result + (serviceInformation?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints purchaseLineItemId under its JSON spelling "purchaseLineItemID", and nested objects
     * appear through their own toString.
     */
    override fun toString(): String {
        return "BussServiceInformationFragmentContainer(" +
                "serviceTitle=$serviceTitle, " +
                "addressLabel1=$addressLabel1, " +
                "addressLabel2=$addressLabel2, " +
                "stateLabel=$stateLabel, " +
                "cityLabel=$cityLabel, " +
                "zipCodeLabel=$zipCodeLabel, " +
                "viewAddressLabel=$viewAddressLabel, " +
                "adminTitle=$adminTitle, " +
                "adminSubTitle=$adminSubTitle, " +
                "adminLabel=$adminLabel, " +
                "firstNameLabel=$firstNameLabel, " +
                "lastNameLabel=$lastNameLabel, " +
                "contactNumberLabel=$contactNumberLabel, " +
                "emailAddressLabel=$emailAddressLabel, " +
                "accountNo=$accountNo, " +
                "productId=$productId, " +
                "purchaseLineItemID=$purchaseLineItemId, " +
                "itemId=$itemId, " +
                "savedAddressButtonKey=$savedAddressButtonKey, " +
                "adminInformation=$adminInformation, " +
                "serviceInformation=$serviceInformation" +
                ")"
    }
}
