/*
 * Turns a JSON screen response into a ListScreenModel. parseModel deserializes the text with
 * GsonUtils into a ProfileUiContainerResponse and hands it to buildModel. buildModel reads the
 * header and container fields, fills gaps with defaults, builds the model, then lets the inherited
 * applyHeader and applyButtons finish it.
 */
package app.prisatia.converter

import android.text.TextUtils
import app.base3.AbstractModelMapper
import responses2.ProfileUiContainerResponse
import app.converter.GsonUtils
import app.screen8.ListScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import util.ListUtils

class DalvoMexGaldeRiaLinesConverter : AbstractModelMapper<ScreenBaseModel>() {

    /**
     * Holds the latest model built by buildModel, and stays null until a response with a
     * uiContainer has been parsed.
     */
    private var lastResult: ListScreenModel? = null;

    override fun <T : BaseModel> parseModel(json: String): T {
        val output = GsonUtils.fromJson(ProfileUiContainerResponse::class.java, json)
        val model = buildModel(output!!)
        return model as T
    }

    private fun buildModel(
        output: ProfileUiContainerResponse?
    ): ListScreenModel? {
        if (output == null) {
            return null
        }

        val container = output.uiContainer ?: return null

        val headerTitle = if (output.uiHeaderTitle != null) {
            output.uiHeaderTitle.title
        } else ""

        // TextUtils.isEmpty is true for both null and "", so a missing userId and an empty one
        // both become "".
        val userId = if (!TextUtils.isEmpty(container.userId)) {
            container.userId
        } else ""

        val searchLbl = if (!TextUtils.isEmpty(container.searchLbl)) {
            container.searchLbl
        } else ""

        val groupId = if (!TextUtils.isEmpty(container.groupId)) {
            container.groupId
        } else ""

        val noGroupsLbl = if (!TextUtils.isEmpty(container.noGroupsLbl)) {
            container.noGroupsLbl
        } else ""

        // Lists go the other way: when ListUtils reports galdeRiaList empty, null is passed
        // instead of the list.
        val galdeRiaList = if (!ListUtils.isEmpty(container.galdeRiaList)) {
            container.galdeRiaList
        } else null

        // The order is positional: galdeRiaList, then groupId, searchLbl and noGroupsLbl.
        val model = ListScreenModel(
            headerTitle,
            output.resourceId,
            galdeRiaList,
            groupId,searchLbl,noGroupsLbl
        ).also {
            // The field holds this same instance, so the userId, header and button changes made
            // after this line also show through lastResult.
            lastResult = it
        }
        model.userId = userId
        applyHeader(container, model)
        applyButtons(container, model)
        return model
    }

    companion object {
        @JvmField
        var screenName: String = "gcpGroupListScreen"
    }
}
