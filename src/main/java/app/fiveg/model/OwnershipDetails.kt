/*
 * Holds the page response for choosing ownership and installation options, along with labels, a
 * banner, plan and product codes and a session id, all filled by Gson from their keys. equals,
 * hashCode and toString each cover the same nine fields declared here, so equal objects hash
 * alike. OwnershipOptions and InstallationOptions do not override equals, so those two fields
 * compare by reference unless a subclass supplies its own equals.
 */
package app.fiveg.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BannerConfig
import com.fenlato.net.tos.common.BasePageResponse

class  OwnershipDetails : BasePageResponse() {
    @SerializedName("jsessionid_mobileapp")
    val jSessionIdMobileApp: String? = null

    @SerializedName("clarifyLbl")
    val clarifyLabel: String? = null

    @SerializedName("accountType")
    val accountType: String? = null

    @SerializedName("chooseOwnershipOptions")
    val ownershipOptions: OwnershipOptions? = null

    @SerializedName("chooseInstallationOptions")
    val installationOptions: InstallationOptions? = null

    @SerializedName("BannerInfo")
    val bannerInfo: BannerConfig? = null

    @SerializedName("planType")
    val planType: String? = null

    @SerializedName("productCode")
    val productCode: String? = null

    @SerializedName("planBillingCode")
    val planBillingCode: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnershipDetails) return false
        if (this.jSessionIdMobileApp != other.jSessionIdMobileApp) return false
        if (this.clarifyLabel != other.clarifyLabel) return false
        if (this.accountType != other.accountType) return false
        if (this.ownershipOptions != other.ownershipOptions) return false
        if (this.installationOptions != other.installationOptions) return false
        if (this.bannerInfo != other.bannerInfo) return false
        if (this.planType != other.planType) return false
        if (this.productCode != other.productCode) return false
        if (this.planBillingCode != other.planBillingCode) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order by multiplying by 31 and counting null as 0; when
        // only planBillingCode is set, to "A", every earlier step stays 0 and the result is 65.
        return ((((((((((0 + (jSessionIdMobileApp?.hashCode() ?: 0)) * 31 + (clarifyLabel?.hashCode()
            ?: 0)) * 31 + (accountType?.hashCode() ?: 0)) * 31 + (ownershipOptions?.hashCode() ?: 0)) * 31 + (installationOptions?.hashCode()
            ?: 0)) * 31 + (bannerInfo?.hashCode() ?: 0)) * 31 + (planType?.hashCode() ?: 0)) * 31 + (productCode?.hashCode()
            ?: 0)) * 31 + (planBillingCode?.hashCode() ?: 0)).toInt())
    }

    override fun toString(): String {
        // Kotlin's toString on a nullable value prints "null" instead of throwing, so unset fields
        // show up as null.
        return "FiveGInternetOwnershipDetailsUiContainer(jSessionIdMobileApp=" + this.jSessionIdMobileApp.toString() + ", clarifyLbl=" + this.clarifyLabel.toString() + ", accountType=" + this.accountType.toString() + ", chooseOwnershipOptions=" + this.ownershipOptions.toString() + ", chooseInstallationOptions=" + this.installationOptions.toString() + ", bannerInfo=" + this.bannerInfo.toString() + ", planType=" + this.planType.toString() + ", productCode=" + this.productCode.toString() + ", planBillingCode=" + this.planBillingCode.toString() + ")"
    }

}
