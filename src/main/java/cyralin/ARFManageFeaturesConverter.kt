/*
 * Converts an ARF manage-features JSON response into an ARFManageFeaturesScreenModel. parseModel
 * deserializes the JSON and calls buildScreen only on a non-null result. buildScreen rejects
 * responses with no uiContainer or an empty action map, then flattens each review group's child
 * features into one list through buildFeatureList and buildReviewFeatures. The cloud pop-up is
 * built from vzCloudLinkedUi, whose presence also sets the isVZCloud flag, and the inherited
 * header and button helpers run on the stored model afterwards.
 */
package cyralin

import android.text.TextUtils
import app.arf2.ArfManageFeaturesScreenResponse
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.feature.selection.ManageFeaturesContainer
import app.feature.selection.ReviewFeaturesList
import app.feature.selection.ArfFeature
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFManageFeaturesScreenModel
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFReviewCurrentFeaturesList
import util.MapUtils
import text.StringUtils

class ARFManageFeaturesConverter() :
    AbstractModelMapper<ScreenBaseModel>() {
    private var model: ARFManageFeaturesScreenModel? = null


    /**
     * Flattens the groups in order. For example, group "A" with two features and group "B" with
     * one give three rows with headers "A", null and "B", and both the second and the third rows
     * have last = true. A null reviewFeaturesList gives an empty list; the result is never null
     * despite the nullable type.
     */
    private fun buildFeatureList(response: ManageFeaturesContainer): java.util.ArrayList<ARFReviewCurrentFeaturesList>? {
        val reviewFeaturesList: MutableList<ReviewFeaturesList> =
            ArrayList<ReviewFeaturesList>()
        if (response.reviewFeaturesList != null) {
            // The groups are copied into a local list, so the loop below works from that list.
            reviewFeaturesList.addAll(response.reviewFeaturesList!!)
        }
        val mArrayList: ArrayList<ARFReviewCurrentFeaturesList> =
            ArrayList<ARFReviewCurrentFeaturesList>()
        mArrayList.clear()
        for (reviewFeaturesList1 in reviewFeaturesList) {
            val reviewCurrentFeaturesLists: MutableList<ARFReviewCurrentFeaturesList> =
                buildReviewFeatures(reviewFeaturesList1.childList, reviewFeaturesList1.title)
            mArrayList.addAll(reviewCurrentFeaturesLists)
        }
        return mArrayList
    }

    private fun buildScreen(response: ArfManageFeaturesScreenResponse): ARFManageFeaturesScreenModel? {
        val uiContainer = response.uiContainer ?: return null
        // An empty or missing action map makes the whole screen null, even when features are
        // present.
        if (MapUtils.isEmpty(uiContainer.actionMap)) {
            return null
        }
        var title = ""
        if (response.getHeaderInfo() != null) {
            if (StringUtils.isNotEmpty(response.getHeaderInfo().getTitle())) {
                title = response.getHeaderInfo().getTitle()
            }
        }
        var message = ""
        if (!TextUtils.isEmpty(response.uiSubTitle2)) {
            message = response.uiSubTitle2
        }

        val reviewFeaturesList: java.util.ArrayList<ARFReviewCurrentFeaturesList>? =
            buildFeatureList(uiContainer)
        val mobileSubNo = uiContainer.mobileNumber
        val billingAccNo = uiContainer.accountNumber
        var isVZCloud = false
        // isVZCloud is true exactly when vzCloudLinkedUi is non-null. toKnowMoreModel is called
        // even when it is null.
        if (uiContainer.vzCloudLinkedUi != null) isVZCloud = true
        val vzCloudPopup: KnowMoreModel? = this.toKnowMoreModel(uiContainer.vzCloudLinkedUi)
        model = ARFManageFeaturesScreenModel(
            title,
            message,
            reviewFeaturesList,
            mobileSubNo,
            billingAccNo,
            vzCloudPopup,
            isVZCloud
        )
        // userId is set after construction, then the header and button helpers modify the same
        // instance.
        this.model!!.userId = uiContainer.userId
        applyHeader(uiContainer, this.model)
        applyButtons(uiContainer, this.model)
        return this.model
    }

    /**
     * A null deserialization result skips buildScreen and yields null.
     */
    override fun <T : BaseModel> parseModel(json: String): T? {
        val response = GsonUtils.fromJson(ArfManageFeaturesScreenResponse::class.java, json)
        return response?.let { buildScreen(it) } as T?
    }

    /**
     * Tags each feature with its group title and position. For title "Data" with three features,
     * the headers are "Data", null, null and only the third has last = true. A null or empty list
     * gives an empty result.
     */
    fun buildReviewFeatures(
        featuresList: List<ArfFeature>?,
        title: String?
    ): java.util.ArrayList<ARFReviewCurrentFeaturesList> {
        // Only the first entry of a group carries the group title
        var headerTitle = title
        val list: ArrayList<ARFReviewCurrentFeaturesList> = ArrayList<ARFReviewCurrentFeaturesList>()
        if (featuresList == null) return list
        for (i in featuresList.indices) {
            val feature = featuresList.get(i)
            val groupId: String? = feature.featureGroupId
            val featureId: String? = feature.featureId
            val featureTitle: String? = feature.title
            val titleHint: String? = feature.price
            val selectedOptionKey: String? = feature.featureName
            val index = i
            // A null required flag counts as false.
            val required: Boolean = if (feature.required != null) feature.required else false
            // last is measured within this group's list only, not the flattened result.
            val last: Boolean = index == featuresList.size - 1
            val obj: ARFReviewCurrentFeaturesList = ARFReviewCurrentFeaturesList(
                headerTitle,
                featureTitle,
                titleHint,
                selectedOptionKey,
                groupId,
                featureId,
                required,
                last
            )
            list.add(obj)
            // Clearing the header after the first row keeps the group title on the first entry
            // only.
            headerTitle = null
        }

        return list
    }

    companion object
}
