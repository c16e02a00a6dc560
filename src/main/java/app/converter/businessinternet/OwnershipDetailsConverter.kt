/*
 * Builds the ownership-details screen model. After the shared field mapping and the header and
 * button steps, it can attach an error banner built from bannerInfo. The banner's icon is resolved
 * and its colors are parsed through Utility, with fallbacks used when values are empty or
 * unparsable.
 */
package app.converter.businessinternet

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.fiveg.model.OwnershipDetails
import app.response2.FiveGInternetOwnershipDetailsResponse
import com.fenlato.data.business_internet.FiveGInternetOwnershipDetailsModel
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.util.Utility
import textutils.StringUtils

class OwnershipDetailsConverter : AbstractModelMapper<ScreenBaseModel>() {

    companion object {
        @JvmField
        var screenId = "businessInternetOwnerShipDetailsScreen"
    }

    private var ownershipDetailsModel: FiveGInternetOwnershipDetailsModel? = null

    private fun buildModel(response: FiveGInternetOwnershipDetailsResponse?): FiveGInternetOwnershipDetailsModel? {
        if (response == null) return null
        val details = response.uiContainer ?: return null

        val model = FiveGInternetOwnershipDetailsModel(
            if (response.cartPromo != null) response.cartPromo.title else "",
            response.resourceId,
            details.title.orEmpty(),
            details.clarifyLabel.orEmpty(),
            details.accountType.orEmpty(),
            details.ownershipOptions,
            details.installationOptions,
            details.planType.orEmpty(),
            details.planBillingCode.orEmpty(),
            details.productCode.orEmpty()
        )
        // The model is stored here before applyErrorBanner runs, which is why the !! on this field
        // at the banner step holds.
        ownershipDetailsModel = model

        model.userId = details.jSessionIdMobileApp ?: ""
        applyHeader(details, model)
        applyButtons(details, model)
        // The banner is applied last, after the header and buttons.
        applyErrorBanner(details, ownershipDetailsModel!!)

        return model
    }

    private fun applyErrorBanner(
        details: OwnershipDetails,
        model: FiveGInternetOwnershipDetailsModel
    ) {
        // When bannerInfo is null, no banner is set and errorBanner keeps whatever the model
        // already had.
        val bannerConfig = details.bannerInfo ?: return

        // An empty icon name falls back to "Alert" before the drawable id lookup.
        val drawable = Utility.getDrawableId(
            if (StringUtils.isEmpty(bannerConfig.iconInfo)) "Alert" else bannerConfig.iconInfo
        )
        // Each color string is parsed with its own fixed fallback, given as the second argument:
        // one for the background and one for the text.
        val background = Utility.parseStringColor(bannerConfig.bannerColorCode, "#BED8F1")
        val textColor = Utility.parseStringColor(bannerConfig.fontColorCode, "#000000")

        // Banner takes positional arguments, so their order must match its constructor. The
        // know-more part is converted from the banner's guided promo details.
        model.errorBanner = Banner(
            drawable,
            bannerConfig.title,
            bannerConfig.subTitle,
            background,
            textColor,
            bannerConfig.errorCode,
            bannerConfig.learnMoreLabel,
            bannerConfig.learnMoreType,
            bannerConfig.pageLink,
            bannerConfig.showClose,
            toKnowMoreModel(bannerConfig.guidedPromoDetails)
        )
    }

    override fun <T : BaseModel> parseModel(json: String): T =
        buildModel(
            GsonUtils.fromJson(
                FiveGInternetOwnershipDetailsResponse::class.java, json
            )!!
        ) as T

}
