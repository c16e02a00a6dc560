/*
 * Holds the display text, colour strings and quick-pay action for a feed card built on BaseCard;
 * every field starts null and is set after construction.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab

import com.fenlato.data.common.Action
import com.fenlato.data.feeds.BaseCard

class PayBillQuickPayCard : BaseCard() {
    var title: String? = null
    var subTitle: String? = null
    var desc: String? = null
    var quickPayAction: Action? = null
    var separatorColor: String? = null
    var bgColor: String? = null
    var titleColor: String? = null
    var subTitleColor: String? = null
    var descColor: String? = null
    var showIndicator: String? = null
}
