/*
 * Gson fills this page response, which extends BasePageResponse, from keys such as priceLbl,
 * featureList and jsessionid_mobileapp. It holds the plan's price label, page link, session id,
 * account number, cart indicator, feature items and line package id. equals, hashCode and toString
 * are written by hand over only these seven fields, so inherited fields play no part in them.
 */
package app.cloudstorage

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class CloudStoragePlanUiContainer : BasePageResponse() {

    @SerializedName("priceLbl")
    val priceLabel: String? = null

    @SerializedName("pageLink")
    val pageLink: String? = null

    @SerializedName("jsessionid_mobileapp")
    val jSessionIdMobileApp: String? = null

    @SerializedName("accountNo")
    val accountNo: String? = null

    @SerializedName("cartIndicator")
    val cartIndicator: HashMap<String, Any>? = null

    @SerializedName("featureList")
    val featureList: ArrayList<CloudStorageFeatureItem>? = null

    @SerializedName("linePackageId")
    val linePackageId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloudStoragePlanUiContainer) return false
        // Comparing featureList relies on the generated data-class equals of
        // CloudStorageFeatureItem for each element.
        return priceLabel == other.priceLabel &&
                pageLink == other.pageLink &&
                jSessionIdMobileApp == other.jSessionIdMobileApp &&
                accountNo == other.accountNo &&
                cartIndicator == other.cartIndicator &&
                featureList == other.featureList &&
                linePackageId == other.linePackageId
    }

    override fun hashCode(): Int {
        // In Kotlin, calling hashCode on a null value gives 0, so missing fields don't throw; the
        // 31-multiplier fold keeps hashes equal for objects that are equal under equals.
        var result = priceLabel.hashCode()
        result = 31 * result + pageLink.hashCode()
        result = 31 * result + jSessionIdMobileApp.hashCode()
        result = 31 * result + accountNo.hashCode()
        result = 31 * result + cartIndicator.hashCode()
        result = 31 * result + featureList.hashCode()
        result = 31 * result + linePackageId.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed names priceLbl and featuresList differ from the property names priceLabel
        // and featureList.
        return "CloudStoragePlanUiContainer(priceLbl=${priceLabel}, " +
                "pageLink=${pageLink}, " +
                "jSessionIdMobileApp=${jSessionIdMobileApp}, " +
                "accountNo=${accountNo}, " +
                "cartIndicator=${cartIndicator}, " +
                "featuresList=${featureList}, " +
                "linePackageId=${linePackageId})"
    }
}
