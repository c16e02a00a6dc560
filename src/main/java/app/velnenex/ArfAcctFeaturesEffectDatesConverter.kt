/*
 * Maps a JSON response into an ARFAcctFeaturesEffectiveDatesScreenModel. parseModel deserialises
 * it with GsonUtils and returns null when that yields nothing. buildModel also returns null when
 * the UI container is absent or its action map is empty. Otherwise it collects the titles, the
 * effective dates list and both bound days as milliseconds, and builds the model. It then sets
 * userId and transType, and calls applyHeader and applyButtons on the model in that order.
 */
package app.velnenex

import android.text.TextUtils
import app.arf2.ArfValidateFeaturesScreenResponse
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.feature.selection.ValidateFeaturesContainer
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.ARFAcctFeaturesEffectiveDatesScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.CartPromo
import com.fenlato.ui.util.Utility
import text.StringUtils
import util.ListUtils
import util.MapUtils

class ArfAcctFeaturesEffectDatesConverter : AbstractModelMapper<ScreenBaseModel>() {

    companion object

    /**
     * Holds the model from the last successful build; each build overwrites it.
     */
    private var model: ARFAcctFeaturesEffectiveDatesScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T? {
        val response =
            GsonUtils.fromJson(ArfValidateFeaturesScreenResponse::class.java, json)
        return response?.let { buildModel(it) } as T?
    }

    private fun buildModel(response: ArfValidateFeaturesScreenResponse): ARFAcctFeaturesEffectiveDatesScreenModel? {
        val container: ValidateFeaturesContainer =
            response.uiContainer ?: return null

        // An empty action map aborts the whole screen, not just its buttons.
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

        val effectiveDatesList = container.effectiveDates

        // Only the first date is marked active; the rest keep whatever flag they arrived with.
        if (!ListUtils.isEmpty(effectiveDatesList)) {
            effectiveDatesList?.get(0)?.setActive(true)
        }
        // Null or empty bounds become 0L instead of being parsed.
        val lowerBoundDay = if (!TextUtils.isEmpty(container.lowerBoundDay)) {
            Utility.getMillisecFromDtString(
                container.lowerBoundDay
            )
        } else 0L
        val upperBoundDay = if (!TextUtils.isEmpty(container.upperBoundDay)) {
            Utility.getMillisecFromDtString(
                container.upperBoundDay
            )
        } else 0L

        val transType = container.transType
        val mobilenumber = container.mobileNumber
        val accountNumber = container.accountNumber
        model = ARFAcctFeaturesEffectiveDatesScreenModel(
            headerTitle,
            subHeaderTitle,
            effectiveDatesList,
            lowerBoundDay,
            upperBoundDay,
            mobilenumber,
            accountNumber
        )

        model!!.userId = container.userId
        // A null transType is stored as the literal "NA".
        model!!.transType = transType ?: "NA"


        // Header and buttons are applied only after userId and transType are already set on the
        // model.
        applyHeader(container, model!!)
        applyButtons(container, model!!)

        return model
    }

}
