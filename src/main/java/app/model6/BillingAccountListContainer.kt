/*
 * Holds a billing account list screen response: a session id, a line package id, two PromoAction
 * values, order search info and the list of accounts. Gson fills each field from the JSON key
 * named in its SerializedName. The setters are private, so after parsing the object is read-only
 * to other code. equals, hashCode and toString all use the same six fields. If a field is added,
 * all three must be updated together or equal objects may hash differently.
 */
package app.model6

import app.order.OrderSearchInfo
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PromoAction

class BillingAccountListContainer : BasePageResponse() {

    /**
     * The JSON key is jsessionid_mobileapp, not the property name, so renaming the property is
     * safe but changing the annotation string breaks parsing.
     */
    @SerializedName("jsessionid_mobileapp")
    var jSessionIdMobileApp: String? = null
        private set

    @SerializedName("linePackageId")
    var linePackageId: String? = null
        private set

    @SerializedName("textLink")
    var textLink: PromoAction? = null
        private set

    @SerializedName("searchInfo")
    var searchInfo: OrderSearchInfo? = null
        private set

    @SerializedName("paginationInfo")
    var paginationInfo: PromoAction? = null
        private set

    @SerializedName("accountsList")
    var accountsList: ArrayList<AccountItem>? = null
        private set

    /**
     * Nested values such as searchInfo and the accounts list are compared with their own equals,
     * so this result depends on how those types define equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BillingAccountListContainer) {
            return false
        }
        if (jSessionIdMobileApp != other.jSessionIdMobileApp) {
            return false
        }
        if (linePackageId != other.linePackageId) {
            return false
        }
        if (textLink != other.textLink) {
            return false
        }
        if (searchInfo != other.searchInfo) {
            return false
        }
        if (paginationInfo != other.paginationInfo) {
            return false
        }
        if (accountsList != other.accountsList) {
            return false
        }
        return true
    }

    /**
     * The fields are combined in the same order that equals checks them. If every field is null
     * the hash is 0.
     */
    override fun hashCode(): Int {
        var _hashcode = jSessionIdMobileApp?.hashCode() ?: 0
        _hashcode = _hashcode * 31 + (linePackageId?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (textLink?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (searchInfo?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (paginationInfo?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (accountsList?.hashCode() ?: 0)
        return _hashcode
    }

    override fun toString(): String {
        return "NseBillingAccountListScreenUiContainer(jSessionIdMobileApp=$jSessionIdMobileApp, linePackageId=$linePackageId, textLink=$textLink, searchInfo=$searchInfo, paginationInfo=$paginationInfo, accountsList=$accountsList)"
    }

}
