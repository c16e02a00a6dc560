/*
 * Builds a DradeNixAddressModel from JSON: parseModel deserializes the text with GsonUtils, and
 * buildAddressModel reads labels, states, the saved-address action and the group list from the
 * response's uiContainer. After the model is constructed it gets its user id and screen title, and
 * then the inherited cart-icon, header and button helpers fill in the rest. A null response or a
 * missing uiContainer gives a null model.
 */
package app.dradenix.mapping

import app.base3.AbstractModelMapper
import app.groupinfo.GroupSummary
import app.model.selection.GroupOption
import app.converter.GsonUtils
import app.dradenix.address.DradeNixAddressResponse
import com.fenlato.data.accessories.dradenix_nse.DradeNixAddressModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import util.ListUtils

class AddressModelMapper : AbstractModelMapper<DradeNixAddressModel>() {

    private var mModel: DradeNixAddressModel? = null

    /**
     * Returns null rather than an empty list when the input is null or empty. Otherwise it returns
     * one option per summary, in input order, with a missing id or name set to an empty string.
     */
    private fun mapAddressList(list: List<GroupSummary>?): ArrayList<GroupOption>? {
        if (!ListUtils.isNotEmpty(list)) return null
        val options = ArrayList<GroupOption>()
        list?.forEach { summary ->
            val option = GroupOption().apply {
                value = summary.groupId ?: ""
                name = summary.groupName ?: ""
            }
            options.add(option)
        }
        return options
    }

    private fun buildAddressModel(response: DradeNixAddressResponse?): DradeNixAddressModel? {
        if (response == null) return null
        val content = response.uiContainer ?: return null

        val userId = content.userId
        val addr1 = content.address1Label ?: ""
        val addr2 = content.address2Label ?: ""
        val city = content.cityLabel ?: ""
        val zip = content.zipCodeLabel ?: ""
        val state = content.stateLabel ?: ""
        val states = content.statesList
        val enterAddress = content.enterAddLabel ?: ""
        val orLabel = content.orLabel ?: ""
        // With no key in the response, the action is looked up under selectSaveAddButton, and that
        // same key is passed into the model.
        val select911 = content.savedAddKey ?: "selectSaveAddButton"
        val action = content.actionMap[select911]
        val linePackageId = content.linePackageId ?: ""
        val portInAddressId = content.portInAddressId

        // The saved-address action exists only when the action map has an entry for the key;
        // otherwise the model gets null.
        var savedAction: Action? = null
        if (action != null) {
            savedAction = Action()
            savedAction.title = action.title ?: ""
            savedAction.resourceUrl = action.pageLink ?: ""
            savedAction.requestInfo = action.requestInfo
        }

        val groupLabel = content.grpNameLabel ?: ""
        val selectGroupLbl = content.selectGroupLabel ?: ""
        val groupOptions = mapAddressList(content.grpList)
        // The first group is preselected when groups exist, and -1 marks that there is nothing to
        // select.
        val selectedIndex = if (groupOptions != null) 0 else -1

        val address = DradeNixAddressModel(
            orLabel, enterAddress, addr1, addr2, city, zip, state, states ?: ArrayList(),
            savedAction, select911, groupLabel, selectGroupLbl,
            groupOptions, selectedIndex, linePackageId, portInAddressId
        )
        mModel = address

        address.userId = userId
        address.screenTitle = response.cartPromo?.title ?: ""

        val nseCart = response.cartPromo?.cart
        if (nseCart != null) applyCartIcon(nseCart, address) else applyCartIcon(null, address)

        applyHeader(content, address)
        applyButtons(content, address)

        return address
    }

    override fun <R : BaseModel?> parseModel(s: String?): R {
        val response = GsonUtils.fromJson(DradeNixAddressResponse::class.java, s)
        // The unchecked cast lets the caller pick R, and a null model passes through as null.
        return buildAddressModel(response) as R
    }

    companion object
}
