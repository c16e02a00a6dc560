/*
 * Builds an ARFAcctReviewFeaturesScreenModel from a JSON response whose UI container lists feature
 * groups. parseModel deserialises the response with GsonUtils. buildModel returns null when there
 * is no container or the action map is empty. Otherwise it flattens the groups into one list of
 * rows through buildFeatureList and toReviewFeatures, then constructs the model. Each group's
 * title goes only on its first kept row, and a group's final position sets the last-item flag.
 * After construction, userId is set and applyHeader and then applyButtons are called on the model.
 */
package app.velnenex

import android.text.TextUtils
import app.arf2.ArfManageFeaturesScreenResponse
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.feature.selection.ArfFeature
import app.feature.selection.ManageFeaturesContainer
import app.feature.selection.ReviewFeaturesList
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.ARFAcctReviewFeaturesScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFReviewCurrentFeaturesList
import com.fenlato.net.tos.common.CartPromo
import text.StringUtils
import util.MapUtils

class ArfAcctReviewFeaturesConverter : AbstractModelMapper<ScreenBaseModel>() {

    companion object

    /**
     * Holds the model from the most recent build; each build overwrites it.
     */
    private var model: ARFAcctReviewFeaturesScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T? {
        val response =
            GsonUtils.fromJson(ArfManageFeaturesScreenResponse::class.java, json)
        return response?.let { buildModel(it) } as T?

    }

    /**
     * Flattens the groups in order. For example, groups G1 [a, b] and G2 [c] give rows a (title
     * G1), b (no title, last) and c (title G2, last). A null reviewFeaturesList gives an empty
     * list.
     */
    private fun buildFeatureList(container: ManageFeaturesContainer): ArrayList<ARFReviewCurrentFeaturesList> {
        val reviewFeaturesList: MutableList<ReviewFeaturesList> = ArrayList()
        val availableReviewFeaturesList = container.reviewFeaturesList
        if (availableReviewFeaturesList != null) {
            reviewFeaturesList += availableReviewFeaturesList as MutableList<ReviewFeaturesList>
        }

        val featureInfoList = mutableListOf<ARFReviewCurrentFeaturesList>()
        featureInfoList.clear()

        reviewFeaturesList.forEach { feat ->
            featureInfoList += toReviewFeatures(feat.childList, feat.title)
        }

        // mutableListOf is backed by an ArrayList in the Kotlin standard library on the JVM, and
        // this cast depends on that.
        return featureInfoList as ArrayList<ARFReviewCurrentFeaturesList>
    }

    private fun buildModel(response: ArfManageFeaturesScreenResponse): ARFAcctReviewFeaturesScreenModel? {
        val container: ManageFeaturesContainer =
            response.uiContainer ?: return null

        // An empty action map makes the whole screen null.
        if (MapUtils.isEmpty(container.actionMap))
            return null

        val headerInfo: CartPromo? = response.getHeaderInfo()
        val headerTitle = if (StringUtils.isNotEmpty(headerInfo?.title)) {
            headerInfo?.title
        } else {
            ""
        }
        val subHeaderTitle = if (!TextUtils.isEmpty(response.subTitle)) {
            response.subTitle
        } else {
            ""
        }
        val currentFeatureList = buildFeatureList(container)
        val mobileNumber = container.mobileNumber
        val accountNumber = container.accountNumber
        model = ARFAcctReviewFeaturesScreenModel(
            headerTitle, subHeaderTitle, currentFeatureList, mobileNumber, accountNumber
        )
        model!!.userId = container.userId

        applyHeader(container, model!!)
        applyButtons(container, model!!)

        return model
    }

    /**
     * Converts one group's children into rows. Null title, price, name and id fields become empty
     * strings, and a null required flag becomes false.
     */
    fun toReviewFeatures(list: List<ArfFeature?>?, title: String?): ArrayList<ARFReviewCurrentFeaturesList> {
        val arfReviewCurrentFeaturesList = ArrayList<ARFReviewCurrentFeaturesList>()
        var arfTitle = title
        // A null childList yields no rows. Null entries are skipped but still counted by index, so if
        // the final entry is null, no added row gets the last-item flag.
        if (list == null) return arfReviewCurrentFeaturesList
        list.forEachIndexed { index, feat ->
            feat?.let {
                val arfDescTitle = feat.title ?: ""
                val arfPriceTitle = feat.price ?: ""
                val featureName = feat.featureName ?: ""
                val featureGroupId = feat.featureGroupId ?: ""
                val featureId = feat.featureId ?: ""
                val cflag = feat.required ?: false

                // Only the first item of a group carries the group title
                val arfReviewCurrentFeaturesItem = ARFReviewCurrentFeaturesList(
                    arfTitle,
                    arfDescTitle,
                    arfPriceTitle,
                    featureName,
                    featureGroupId,
                    featureId,
                    cflag,
                    index == list.size - 1
                )

                arfReviewCurrentFeaturesList.add(arfReviewCurrentFeaturesItem)
                // The title is cleared only after a row is added. With [null, x, y] and title T, x
                // still receives T, and y at index 2 of size 3 gets the last-item flag.
                arfTitle = null
            }
        }
        return arfReviewCurrentFeaturesList
    }

}
