/*
 * A Gson-mapped data holder for an email list screen: it carries the list of addresses, several
 * display labels, `mtn`, `accountNo`, `maxNumber` and an inline error text. Gson fills each field
 * through its `@SerializedName` key. The private setters mean other Kotlin code can only read the
 * values. `equals`, `hashCode` and `toString` are written out by hand and all use the same ten
 * declared fields. They do not use any state inherited from `BasePageResponse`.
 */
package app.memo.email

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class GalsaLorBillEmailContainer : BasePageResponse() {

    @SerializedName("inLineError")
    var inLineError: String? = null
        /**
         * The setter is private, so only Gson can set this field, because it writes the backing
         * field by reflection.
         */
        private set

    @SerializedName("emailList")
    var emailList: ArrayList<String>? = null
        /**
         * A null list and an empty list are different values here. `equals` compares two lists
         * element by element, in order.
         */
        private set

    @SerializedName("uiSubTitleValue")
    var uiSubTitleValue: String? = null
        private set

    @SerializedName("uiSubTitle1Value")
    var uiSubTitle1Value: String? = null
        private set

    @SerializedName("uiSubTitle1")
    var uiSubTitle1: String? = null
        private set

    @SerializedName("emailLabel")
    var emailLabel: String? = null
        private set

    @SerializedName("addLabel")
    var addLabel: String? = null
        private set

    @SerializedName("mtn")
    var mtn: String? = null
        private set

    @SerializedName("accountNo")
    var accountNo: String? = null
        private set

    @SerializedName("maxNumber")
    var maxNumber: String? = null
        /**
         * `maxNumber` stays a String; nothing in this class parses it as a number.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The `is` check also accepts subclasses, so a subclass instance with the same ten field
        // values counts as equal.
        if (other !is GalsaLorBillEmailContainer) return false
        if (emailList != other.emailList) return false
        if (uiSubTitleValue != other.uiSubTitleValue) return false
        if (uiSubTitle1Value != other.uiSubTitle1Value) return false
        if (uiSubTitle1 != other.uiSubTitle1) return false
        if (emailLabel != other.emailLabel) return false
        if (addLabel != other.addLabel) return false
        if (mtn != other.mtn) return false
        if (accountNo != other.accountNo) return false
        if (maxNumber != other.maxNumber) return false
        if (inLineError != other.inLineError) return false
        return true
    }

    override fun hashCode(): Int {
        // The fields are folded in the same order as `equals` checks them, with the usual factor
        // of 31, and each null adds 0. When all ten fields are null, the hash is 0. Keep this
        // field set the same as the one in `equals`, so that equal objects get equal hashes.
        var result = emailList?.hashCode() ?: 0
        result = 31 * result + (uiSubTitleValue?.hashCode() ?: 0)
        result = 31 * result + (uiSubTitle1Value?.hashCode() ?: 0)
        result = 31 * result + (uiSubTitle1?.hashCode() ?: 0)
        result = 31 * result + (emailLabel?.hashCode() ?: 0)
        result = 31 * result + (addLabel?.hashCode() ?: 0)
        result = 31 * result + (mtn?.hashCode() ?: 0)
        result = 31 * result + (accountNo?.hashCode() ?: 0)
        result = 31 * result + (maxNumber?.hashCode() ?: 0)
        result = 31 * result + (inLineError?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Every declared field is printed as written, including `mtn`, `accountNo` and the full
        // email list.
        return "GalsaLorBillEmailContainer(emailList=$emailList, uiSubTitleValue=$uiSubTitleValue, uiSubTitle1Value=$uiSubTitle1Value, uiSubTitle1=$uiSubTitle1, emailLabel=$emailLabel, addLabel=$addLabel, mtn=$mtn, accountNo=$accountNo, maxNumber=$maxNumber, inLineError=$inLineError)"
    }
}
