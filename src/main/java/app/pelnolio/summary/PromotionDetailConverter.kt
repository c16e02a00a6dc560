/*
 * Turns a JSON promotion detail screen response into a PromotionDetailScreenModel. parseModel
 * deserializes the JSON with GsonUtils and passes it to buildModel, which falls back to "" for
 * each missing label. mapPromotions copies the offers, and buildModel constructs the model with
 * them and stores it in a field. The inherited cart icon, header, button and banner helpers then
 * decorate the stored model, and the user and session ids are set on it before it is returned.
 */
package app.pelnolio.summary

import android.annotation.SuppressLint
import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.protection.OffersListItem
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.mixed_orders.PromotionDetailScreenModel
import screenresponse.PromotionDetailScreenResponse
import util.ListUtils

/************************************************************************
 * PromotionDetailConverter,
 * converts the mixed order promotion detail screen response
 */
class PromotionDetailConverter : AbstractModelMapper<ScreenBaseModel?>() {
    /**
     * Reassigned by every successful buildModel call and decorated in place before being returned.
     */
    private var promotionDetailModel: PromotionDetailScreenModel? = null

    @SuppressLint("NewApi")
    private fun buildModel(response: PromotionDetailScreenResponse?):
            PromotionDetailScreenModel? {
        if (response == null) {
            return null
        }
        // Returns null when the response or its uiContainer is missing; the field then keeps its
        // earlier value.
        val uiContainer = response.uiContainer ?: return null
        val headerInfo = response.headerInfo
        val headerTitle =
            if (headerInfo != null && !TextUtils.isEmpty(headerInfo.title)) headerInfo.title else ""
        val subTitle = if (response.pageType != null) response.pageType else ""
        val iphoneSelectionLabel =
            if (uiContainer.deviceDetail != null) uiContainer.deviceDetail else ""
        val promoLabel = if (uiContainer.promoDetail != null) uiContainer.promoDetail else ""
        val promoInstLabel =
            if (uiContainer.promoInstallment != null) uiContainer.promoInstallment else ""
        // Starts as an empty list, so the model always gets a non-null offer list even when the
        // response has none.
        var offerListAlias: ArrayList<OffersListItem> = arrayListOf()
        if (ListUtils.isNotEmpty(uiContainer.offerList)) offerListAlias =
            mapPromotions(uiContainer.offerList)
        promotionDetailModel = PromotionDetailScreenModel(
            headerTitle, subTitle, iphoneSelectionLabel,
            promoLabel, promoInstLabel, offerListAlias
        )

        //Add cart icon
        if (headerInfo != null && headerInfo.cart != null) {
            super.applyCartIcon(headerInfo.cart, promotionDetailModel)
        } else {
            super.applyCartIcon(null, promotionDetailModel)
        }
        promotionDetailModel!!.userId = if (uiContainer.userId2 != null) uiContainer.userId2 else ""
        // The session value here comes from mobileSessionId, and an empty string is used when it
        // is missing.
        promotionDetailModel!!.setjSession(
            if (uiContainer.mobileSessionId != null) uiContainer.mobileSessionId else "")
        applyHeader(uiContainer, promotionDetailModel)
        applyButtons(uiContainer, promotionDetailModel)
        applyBanner(response, promotionDetailModel)
        return promotionDetailModel
    }

    /*****************************************************************
     * Function will parse and add the promotion items in a list
     */
    private fun mapPromotions(offerList: ArrayList<OffersListItem>?): ArrayList<OffersListItem> {
        // Builds a fresh OffersListItem for each non-null offer. A missing offerName, offerId or
        // offerType becomes "", and null description entries are dropped, so ["a", null, "b"]
        // becomes ["a", "b"]. lineNum and isOfferSelected are passed through unchanged. Null
        // offers are skipped, so the result can be shorter than the input.
        val tempDatalist: ArrayList<OffersListItem> = ArrayList()
        if (ListUtils.isNotEmpty(offerList)) {
            for (item in offerList!!) {
                if (item != null) {
                    val offerName = if (item.offerName != null) item.offerName else ""
                    val dataList: ArrayList<String> = ArrayList()
                    if (ListUtils.isNotEmpty(item.offerDescription)) {
                        val dataModelList: List<String?> = item.offerDescription!!
                        for (description in dataModelList) {
                            if (description != null) dataList.add(description)
                        }
                    }
                    tempDatalist.add(
                        OffersListItem(
                            offerName,
                            dataList,
                            if (item.offerId != null) item.offerId else "",
                            if (item.offerType != null) item.offerType else "",
                            item.lineNum,
                            item.isOfferSelected
                        )
                    )
                }
            }
        }
        return tempDatalist
    }

    /**
     * Deserializes the JSON and returns the built model, which may be null, cast to the caller's
     * requested type.
     */
    override fun <T : BaseModel> parseModel(json: String): T {
        val responseObject =
            GsonUtils.fromJson(PromotionDetailScreenResponse::class.java, json)
        @Suppress("UNCHECKED_CAST")
        return buildModel(responseObject) as T
    }
}
