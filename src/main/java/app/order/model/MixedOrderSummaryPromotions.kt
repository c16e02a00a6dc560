/*
 * Holds one promotion row of a mixed order summary as Gson fills it from JSON. It carries display
 * texts with their color codes, edit and remove links and labels, two enablement values kept as
 * strings, a nested guided promo and two popup pages. Every property is a mutable nullable var, so
 * a JSON key that is absent simply leaves null. The hand-written equals, hashCode and toString
 * walk the same fifteen properties in the same order, so a new property must go into all three for
 * equal objects to keep hashing alike.
 */
package app.order.model

import app.action2.UiPageResponse
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.GuidedPromoDetails

class MixedOrderSummaryPromotions {
    @SerializedName("offerTitle")
    var offerTitle: String? = null
    @SerializedName("offerTitleColorCode")
    var offerTitleColorCode: String? = null
    @SerializedName("offerDescription")
    var offerDescription: String? = null
    @SerializedName("offerDescriptionColorCode")
    var offerDescriptionColorCode: String? = null
    @SerializedName("offerAmount")
    var offerAmount: String? = null
    @SerializedName("offerAmountColorCode")
    var offerAmountColorCode: String? = null
    @SerializedName("editLink")
    var editLink: String? = null
    @SerializedName("removeLink")
    var removeLink: String? = null
    @SerializedName("editLbl")
    var editLbl: String? = null
    @SerializedName("removeLbl")
    var removeLbl: String? = null
    /**
     * Kept as raw text rather than Boolean, so equals treats differently spelled values as
     * different and null stands for an absent key.
     */
    @SerializedName("editEnabled")
    var editEnabled: String? = null
    @SerializedName("deleteEnabled")
    var deleteEnabled: String? = null

    /**
     * The JSON key is the capitalized "LinkedUI" while the property is linkedUI; Gson matches the
     * annotation string exactly, so that case must stay.
     */
    @SerializedName("LinkedUI")
    var linkedUI: GuidedPromoDetails? = null

    @SerializedName("editPopup")
    var editPopup: UiPageResponse? = null

    @SerializedName("removePopup")
    var removePopup: UiPageResponse? = null

    /**
     * Compares property by property with Kotlin's null-safe !=, so two nulls match; linkedUI and
     * the two popups are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MixedOrderSummaryPromotions) return false

        if (offerTitle != other.offerTitle) return false
        if (offerTitleColorCode != other.offerTitleColorCode) return false
        if (offerDescription != other.offerDescription) return false
        if (offerDescriptionColorCode != other.offerDescriptionColorCode) return false
        if (offerAmount != other.offerAmount) return false
        if (offerAmountColorCode != other.offerAmountColorCode) return false
        if (editLink != other.editLink) return false
        if (removeLink != other.removeLink) return false
        if (editLbl != other.editLbl) return false
        if (removeLbl != other.removeLbl) return false
        if (editEnabled != other.editEnabled) return false
        if (deleteEnabled != other.deleteEnabled) return false
        if (linkedUI != other.linkedUI) return false
        if (editPopup != other.editPopup) return false
        if (removePopup != other.removePopup) return false

        return true
    }

    /**
     * Folds each property in as result * 31 + hash, and Kotlin's hashCode on a null receiver gives
     * 0; with only offerTitle set, the result is offerTitle.hashCode() times 31 to the fourteenth,
     * wrapping on Int overflow. Every property is a var, so changing one after the object goes
     * into a hash set or map key changes its hash and it can no longer be found there.
     */
    override fun hashCode(): Int {
        var result = offerTitle.hashCode()
        result = 31 * result + offerTitleColorCode.hashCode()
        result = 31 * result + offerDescription.hashCode()
        result = 31 * result + offerDescriptionColorCode.hashCode()
        result = 31 * result + offerAmount.hashCode()
        result = 31 * result + offerAmountColorCode.hashCode()
        result = 31 * result + editLink.hashCode()
        result = 31 * result + removeLink.hashCode()
        result = 31 * result + editLbl.hashCode()
        result = 31 * result + removeLbl.hashCode()
        result = 31 * result + editEnabled.hashCode()
        result = 31 * result + deleteEnabled.hashCode()
        result = 31 * result + linkedUI.hashCode()
        result = 31 * result + editPopup.hashCode()
        result = 31 * result + removePopup.hashCode()

        return result
    }

    override fun toString(): String {
        return "MixedOrderSummaryPromotions(offerTitle=$offerTitle, offerTitleColorCode=$offerTitleColorCode, offerDescription=$offerDescription, offerDescriptionColorCode=$offerDescriptionColorCode, offerAmount=$offerAmount, offerAmountColorCode=$offerAmountColorCode, editLink=$editLink, removeLink=$removeLink, editLbl=$editLbl, removeLbl=$removeLbl, editEnabled=$editEnabled, deleteEnabled=$deleteEnabled, linkedUI=$linkedUI, editPopup=$editPopup, removePopup=$removePopup)"
    }
}
