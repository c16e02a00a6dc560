/*
 * Holds one device entry of an order, read from JSON by Gson through the @SerializedName keys.
 * Every setter is private, so code outside the class can only read the values. Most fields stay as
 * the JSON strings they arrived as, and nested objects hold the PlanProtection details, accessory
 * CartItems, promotions, a CartItemInfo address and a MissingInfoDetail. Hand-written equals,
 * hashCode and toString cover all 28 fields in one declared order. All three read requestInfo
 * through requestInfoOrNull, so an instance whose JSON lacked that key can still be compared,
 * hashed and printed.
 */
package app.order.model

import app.cart.CartItem
import app.cart.CartItemInfo
import com.google.gson.annotations.SerializedName

class DeviceDetails {
    /**
     * Each String field holds the JSON text unparsed, and a missing key leaves it null. Values
     * such as bestPrice and quantity are therefore text, and callers must convert them themselves.
     */
    @SerializedName("sku")
    var sku: String? = null
        private set

    @SerializedName("productName")
    var productName: String? = null
        private set

    @SerializedName("productColor")
    var productColor: String? = null
        private set

    @SerializedName("bestPrice")
    var bestPrice: String? = null
        private set

    @SerializedName("criticalInventoryLevel")
    var criticalInventoryLevel: String? = null
        private set

    @SerializedName("deviceLbl")
    var deviceLbl: String? = null
        private set

    @SerializedName("productId")
    var productId: String? = null
        private set

    @SerializedName("capacity")
    var capacity: String? = null
        private set


    @SerializedName("orderType")
    var orderType: String? = null
        private set

    /**
     * The enabled and available flags are Strings, not Booleans, so any check on them is a text
     * comparison; null means the key was absent.
     */
    @SerializedName("editEnabled")
    var editEnabled: String? = null
        private set

    @SerializedName("deleteEnabled")
    var deleteEnabled: String? = null
        private set

    /**
     * The four detail fields below share the PlanProtection shape, a data class, so equals
     * compares these fields by value.
     */
    @SerializedName("planDetail")
    var planDetail: PlanProtection? = null
        private set

    @SerializedName("deviceProtectionDetail")
    var deviceProtectionDetail: PlanProtection? = null
        private set

    @SerializedName("vzCloudStorageDetail")
    var vzCloudStorageDetail: PlanProtection? = null
        private set

    @SerializedName("simPreferenceDetail")
    var simPreferenceDetail: PlanProtection? = null
        private set

    /**
     * This is a mutable ArrayList whose contents feed equals and hashCode. Changing it after the
     * object is stored in a hash-based collection changes its hash and can make the entry
     * unfindable.
     */
    @SerializedName("accessoriesList")
    var accessoriesList: ArrayList<CartItem>? = null
        private set

    @SerializedName("promotionList")
    var promotionList: List<MixedOrderSummaryPromotions>? = null
        private set

    /**
     * Unlike every other field, this has no null default. Gson must set it from the JSON. Reading
     * it before that throws UninitializedPropertyAccessException; equals, hashCode and toString
     * treat it as null instead.
     */
    @SerializedName("requestInfo")
    lateinit var requestInfo: Map<String, String>
        private set

    @SerializedName("quantity")
    var quantity: String? = null
        private set

    @SerializedName("backOrderAvailable")
    var backOrderAvailable: String? = null
        private set

    @SerializedName("backOrderTitle")
    var backOrderTitle: String? = null
        private set

    @SerializedName("preOrderAvailable")
    var preOrderAvailable: String? = null
        private set

    @SerializedName("preOrderTitle")
    var preOrderTitle: String? = null
        private set

    @SerializedName("linePackageId")
    var linePackageId: String? = null
        private set

    @SerializedName("e911Address")
    var e911Address: CartItemInfo? = null
        private set

    @SerializedName("phoneNoLabel")
    var phoneNoLabel: String? = null
        private set

    @SerializedName("phoneNoValue")
    var phoneNoValue: String? = null
        private set

    /**
     * MissingInfoDetail is a plain class without its own equals, so equals below compares this
     * field by reference. Two parsed objects holding the same values here still count as
     * different.
     */
    @SerializedName("missingInfoDetail")
    var missingInfoDetail: MissingInfoDetail? = null
        private set

    /**
     * Reading requestInfo through this helper is what keeps equals, hashCode and toString from
     * throwing. Any new code that may run before Gson fills the map should read it this way too.
     */
    private fun requestInfoOrNull(): Map<String, String>? =
        if (this::requestInfo.isInitialized) requestInfo else null


    /**
     * Compares the fields one by one in declaration order and returns false at the first
     * difference; nullable values compare with ==, so two nulls match. The class is final, so the
     * is-check admits only DeviceDetails instances. A field added to the class must be added here
     * and to hashCode in matching form.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceDetails) return false

        if (sku != other.sku) return false
        if (productName != other.productName) return false
        if (productColor != other.productColor) return false
        if (bestPrice != other.bestPrice) return false
        if (criticalInventoryLevel != other.criticalInventoryLevel) return false
        if (deviceLbl != other.deviceLbl) return false
        if (productId != other.productId) return false
        if (capacity != other.capacity) return false
        if (orderType != other.orderType) return false
        if (editEnabled != other.editEnabled) return false
        if (deleteEnabled != other.deleteEnabled) return false
        if (planDetail != other.planDetail) return false
        if (deviceProtectionDetail != other.deviceProtectionDetail) return false
        if (vzCloudStorageDetail != other.vzCloudStorageDetail) return false
        if (simPreferenceDetail != other.simPreferenceDetail) return false
        if (accessoriesList != other.accessoriesList) return false
        if (promotionList != other.promotionList) return false
        if (requestInfoOrNull() != other.requestInfoOrNull()) return false
        if (quantity != other.quantity) return false
        if (backOrderAvailable != other.backOrderAvailable) return false
        if (backOrderTitle != other.backOrderTitle) return false
        if (preOrderAvailable != other.preOrderAvailable) return false
        if (preOrderTitle != other.preOrderTitle) return false
        if (linePackageId != other.linePackageId) return false
        if (e911Address != other.e911Address) return false
        if (phoneNoLabel != other.phoneNoLabel) return false
        if (phoneNoValue != other.phoneNoValue) return false
        if (missingInfoDetail != other.missingInfoDetail) return false


        return true
    }

    /**
     * Folds each field's hash into the running total with a multiply-by-31 step, counting null as
     * 0, in the same order as equals; Int overflow simply wraps. With every field null the result
     * is 0. With only missingInfoDetail set, the result equals that field's hash, because the last
     * field gets no further multiply.
     */
    override fun hashCode(): Int {
        var result = sku?.hashCode() ?: 0
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (productColor?.hashCode() ?: 0)
        result = 31 * result + (bestPrice?.hashCode() ?: 0)
        result = 31 * result + (criticalInventoryLevel?.hashCode() ?: 0)
        result = 31 * result + (deviceLbl?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (capacity?.hashCode() ?: 0)
        result = 31 * result + (orderType?.hashCode() ?: 0)
        result = 31 * result + (editEnabled?.hashCode() ?: 0)
        result = 31 * result + (deleteEnabled?.hashCode() ?: 0)
        result = 31 * result + (planDetail?.hashCode() ?: 0)
        result = 31 * result + (deviceProtectionDetail?.hashCode() ?: 0)
        result = 31 * result + (vzCloudStorageDetail?.hashCode() ?: 0)
        result = 31 * result + (simPreferenceDetail?.hashCode() ?: 0)
        result = 31 * result + (accessoriesList?.hashCode() ?: 0)
        result = 31 * result + (promotionList?.hashCode() ?: 0)
        // requestInfo is declared non-null but may be unset after parsing, so it falls back to 0.
        result = 31 * result + (requestInfoOrNull()?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (backOrderAvailable?.hashCode() ?: 0)
        result = 31 * result + (backOrderTitle?.hashCode() ?: 0)
        result = 31 * result + (preOrderAvailable?.hashCode() ?: 0)
        result = 31 * result + (preOrderTitle?.hashCode() ?: 0)
        result = 31 * result + (linePackageId?.hashCode() ?: 0)
        result = 31 * result + (e911Address?.hashCode() ?: 0)
        result = 31 * result + (phoneNoLabel?.hashCode() ?: 0)
        result = 31 * result + (phoneNoValue?.hashCode() ?: 0)
        result = 31 * result + (missingInfoDetail?.hashCode() ?: 0)
        return result
    }

    /**
     * Every field appears in the output; an unset requestInfo is shown as null.
     */
    override fun toString(): String {
        return "MixedOrderSummaryDeviceDetails(sku=$sku, productName=$productName, productColor=$productColor, bestPrice=$bestPrice, criticalInventoryLevel=$criticalInventoryLevel, deviceLbl=$deviceLbl, productId=$productId, capacity=$capacity, orderType=$orderType, editEnabled=$editEnabled, deleteEnabled=$deleteEnabled, planDetail=$planDetail, deviceProtectionDetail=$deviceProtectionDetail, vzCloudStorageDetail=$vzCloudStorageDetail, simPreferenceDetail=$simPreferenceDetail, accessoriesList=$accessoriesList, promotionList=$promotionList, requestInfo=${requestInfoOrNull()}, quantity=$quantity, backOrderAvailable=$backOrderAvailable, backOrderTitle=$backOrderTitle, preOrderAvailable=$preOrderAvailable, preOrderTitle=$preOrderTitle, linePackageId=$linePackageId, e911Address=$e911Address, phoneNoLabel=$phoneNoLabel, phoneNoValue=$phoneNoValue, missingInfoDetail=$missingInfoDetail)"
    }

}
