/*
 * Turns a JSON screen response into an MOIncludedFeaturesModel. parseModel deserializes the JSON
 * with GsonUtils, and buildModel then copies header and container fields into the model, replacing
 * nulls with empty strings. buildModel passes the feature list to buildFeatureRows. After
 * construction the model gets the cart icon, user id and session, and then applyHeader and
 * applyButtons run on it. The finished model is also stored in the model field.
 */
package app.pelnolio.summary

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.order.model.IncludedPlanFeature
import app.order.model.IncludedPlanFeatureDetail
import app.order.model.IncludedPlanFeaturesContainer
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.mixed_orders.MOIncludedFeaturesModel
import com.fenlato.data.mixed_orders.MOIncludedFeaturesRow
import com.fenlato.net.tos.common.CartPromo
import screenresponse.PelnoLioIncludedPlanFeaturesScreenResponse
import util.ListUtils

/**
 * Maps a PelnoLioIncludedPlanFeaturesScreenResponse POJO into the
 * MOIncludedFeaturesModel.
 */
class IncludedPlanFeaturesConverter : AbstractModelMapper<ScreenBaseModel>() {
    /**
     * Holds the last model buildModel produced. A parse whose response or uiContainer is null
     * returns early and leaves this value unchanged.
     */
    private var model: MOIncludedFeaturesModel? = null

    /**
     * Returns null when the response or its uiContainer is missing. Otherwise each string read
     * here falls back to an empty string, so title, resource id, transaction type, account type,
     * user id and session are never null on the model.
     */
    private fun buildModel(response: PelnoLioIncludedPlanFeaturesScreenResponse?): MOIncludedFeaturesModel? {
        if (response == null) return null
        val container: IncludedPlanFeaturesContainer = response.uiContainer ?: return null
        val headerInfo: CartPromo? = response.getHeaderInfo()

        // A header whose title is null or empty gives an empty title, the same as a missing
        // header.
        val title = if (headerInfo != null && !TextUtils.isEmpty(headerInfo.getTitle())) headerInfo.getTitle() else ""
        val resourceId = if (response.getResourceId() != null) response.getResourceId() else ""
        val transType = if (container.getTransType() != null) container.getTransType() else ""
        val accountType = if (container.accountType != null) container.accountType else ""

        container.reviewFeaturesList
        val rows = buildFeatureRows(container.reviewFeaturesList)

        val model = MOIncludedFeaturesModel(title, resourceId, accountType, rows)
        // The constructor takes only title, resource id, account type and rows, so the transaction
        // type is set separately.
        model.setTransType(transType)
        this@IncludedPlanFeaturesConverter.model = model

        applyCartIcon(if (headerInfo != null) headerInfo.getCart() else null, model)
        model.setUserId(if (container.getUserId() != null) container.getUserId() else "")
        model.setjSession(if (container.jSessionIdMobileApp != null) container.jSessionIdMobileApp else "")

        applyHeader(container, model)
        applyButtons(container, model)
        return model
    }

    /** Flattens the feature list into display rows: one DeviceBasicDetails row, then one FeatureDetails row per child. */
    private fun buildFeatureRows(list: java.util.ArrayList<IncludedPlanFeature>?): java.util.ArrayList<MOIncludedFeaturesRow> {
        // Rows keep input order. Feature A with children a1 and a2, followed by feature B with no
        // children, gives DeviceBasicDetails(A), FeatureDetails(a1), FeatureDetails(a2),
        // DeviceBasicDetails(B). A null list gives an empty list.
        val rows = java.util.ArrayList<MOIncludedFeaturesRow>()
        if (list != null) {
            var feature: IncludedPlanFeature
            val featureIterator: Iterator<IncludedPlanFeature> = list.iterator()
            while (featureIterator.hasNext()) {
                feature = featureIterator.next()
                // A null feature is skipped entirely and adds no device row.
                if (feature != null) {
                    val title = if (feature.title != null) feature.title else ""
                    val deviceName = if (feature.deviceName != null) feature.deviceName else ""
                    rows.add(MOIncludedFeaturesRow.DeviceBasicDetails(title, deviceName))
                    if (ListUtils.isNotEmpty(feature.childList)) {
                        val childList = feature.childList
                        if (childList != null) {
                            var detail: IncludedPlanFeatureDetail?
                            val detailIterator: Iterator<IncludedPlanFeatureDetail?> = childList.iterator()
                            while (detailIterator.hasNext()) {
                                detail = detailIterator.next()
                                // Null details are skipped. featureName and price default to empty
                                // strings, but userAction is passed on even when it is null.
                                if (detail != null) {
                                    val featureName = if (detail.featureName != null) detail.featureName else ""
                                    val price = if (detail.price != null) detail.price else ""
                                    val userAction = detail.userAction
                                    rows.add(MOIncludedFeaturesRow.FeatureDetails(featureName, price, userAction))
                                }
                            }
                        }
                    }
                }
            }
        }
        return rows
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        // Whatever buildModel returns, including null, is cast unchecked to the type the caller
        // asks for.
        return buildModel(GsonUtils.fromJson(PelnoLioIncludedPlanFeaturesScreenResponse::class.java, json)) as T
    }

    companion object
}
