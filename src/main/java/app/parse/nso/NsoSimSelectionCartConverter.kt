/*
 * Turns a JSON SIM-selection cart response into an NsoSimSelectionCartModel. parseModel
 * deserialises the text, and buildSimSelectionCartModel fills the strings with defaults and
 * rebuilds the oblaVik items through copyCartItems. It then stores the model in
 * simSelectionCartModel and runs the inherited applyCartIcon, applyHeader, applyButtons and
 * applyBanner on it in that order. Finally it clears two banner flags.
 */
package app.parse.nso

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.accessories.nso.NsoSimSelectionCartModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import model.OblaVikListObject
import nso.NsoSimSelectionCartResponse
import util.ListUtils

class NsoSimSelectionCartConverter : AbstractModelMapper<ScreenBaseModel>() {

    private lateinit var  simSelectionCartModel: NsoSimSelectionCartModel

    /**
     * Returns null when the response or its uiContainer is missing. Every other absent string
     * becomes empty.
     */
    private fun buildSimSelectionCartModel(response: NsoSimSelectionCartResponse?): NsoSimSelectionCartModel? {
        if (response == null) {
            return null
        }


        val uiContainer = response.uiContainer ?: return null

        val cartPromo = response.headerInfo

        var title = ""
        if (cartPromo != null && !TextUtils.isEmpty(cartPromo.title)) {
            title = cartPromo.title
        }

        val resourceId = response.resourceId ?: ""

        val physicalSimId = uiContainer.physicalSimId ?: ""

        val orderPhysicalSim = uiContainer.orderNewSimSelected ?: ""
        // Stays an empty list when oblaVikList is null or empty.
        var listOblaVik = ArrayList<OblaVikListObject>()
       if (ListUtils.isNotEmpty(uiContainer.oblaVikList)) {
            listOblaVik = copyCartItems(uiContainer.oblaVikList)
        }

        val simIdLabel = uiContainer.simIdLbl ?: ""
        val orderSimLabel = uiContainer.orderSimLbl ?: ""
        val newSimOption = uiContainer.newSimOption ?: ""
        val eSimActivationText = uiContainer.eSimActivationTxt ?: ""
        val simValidationErrorText = uiContainer.simValidationErrorTxt ?: ""

        val maxSimLength = uiContainer.maxSimLength ?: ""

        // Arguments are positional. The literal true and false are fixed values and are not read
        // from the response. Most of the other arguments are strings, so reordering them would
        // swap values with no compile error.
        simSelectionCartModel = NsoSimSelectionCartModel(title,
            resourceId,
            true,
            physicalSimId,
            orderPhysicalSim,
            listOblaVik,
            simIdLabel,
            orderSimLabel, newSimOption, eSimActivationText,
            simValidationErrorText,
            false,
            maxSimLength)

        if (cartPromo != null && cartPromo.cart != null) {
            applyCartIcon(cartPromo.cart, simSelectionCartModel)
        } else {
            applyCartIcon( null, simSelectionCartModel)
        }

        val userId = uiContainer.userId ?: ""
        simSelectionCartModel.userId = userId
        val jSessionId = uiContainer.jSessionIdMobileApp ?: ""
        simSelectionCartModel.setjSession(jSessionId)


        applyHeader(uiContainer, simSelectionCartModel)
        applyButtons(uiContainer, simSelectionCartModel)
        applyBanner(response, simSelectionCartModel)
        // The flags are cleared only after applyBanner, so any banner it attached ends with
        // isDefaultShow and isOneTimeShown false. With no banner, nothing changes.
        if (simSelectionCartModel.banner != null) {
            simSelectionCartModel.banner.isDefaultShow = false
            simSelectionCartModel.banner.isOneTimeShown = false
        }
        return simSelectionCartModel
    }

   /**
    * Rebuilds each non-null item as a new OblaVikListObject with null fields replaced. Name,
    * description, selected, key and simOption become empty, and defaultOption becomes "N". For
    * example, an item with only key set to k gives ("", "", "", k, "", "N").
    */
   private fun copyCartItems(cartItems: ArrayList<OblaVikListObject>?)
   : ArrayList<OblaVikListObject> {
       val result = ArrayList<OblaVikListObject>()
       if (ListUtils.isNotEmpty(cartItems)) {
           for (cartItem in cartItems!!) {
               if (cartItem != null) {
                   val name = cartItem.name ?: ""
                   val description = cartItem.description ?: ""
                   val selected = cartItem.selected ?: ""
                   val key = cartItem.key ?: ""
                   val simOption = cartItem.simOption ?: ""
                   val defaultOption = cartItem.defaultOption ?: "N"

                   result!!.add(OblaVikListObject(name, description, selected, key, simOption, defaultOption))
               }

           }
       }
       return result!!
   }

    /**
     * The cast is unchecked, so the caller's T must be compatible with NsoSimSelectionCartModel.
     * buildSimSelectionCartModel returns null for a missing response or uiContainer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseModel> parseModel(json: String): T {
        val simSelectionCart = GsonUtils.fromJson(
            NsoSimSelectionCartResponse::class.java,
            json
        )

        val buildSimSelectionCartModel = buildSimSelectionCartModel(simSelectionCart)
        return buildSimSelectionCartModel as T
    }

    companion object {
    }
}
