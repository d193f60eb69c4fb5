/*
 * Lists conversation filter and menu actions. Each entry pairs a request value with a label read
 * from resources once, when the enum is first initialized, and exposes both through ItemFilter.
 */
package jp.garlanor.presentation.utils

import jp.garlanor.R
import jp.garlanor.extension.appContext

enum class FilterConversation(
    var actionValue: String,
    var actionName: String
) : ItemFilter {
    ALL("all", appContext.getString(R.string.ml_menu_show_all)),
    UNREAD("unread", appContext.getString(R.string.ml_menu_show_unread)),
    /**
     * Several entries share the value "all", so value alone does not tell them apart; the two
     * action entries carry an empty value.
     */
    RECEIVE_PAID_MESS("all",appContext.getString(R.string.filter_receive_paid_mess)),
    RECEIVE_PAID_MESS_30DAY("all",appContext.getString(R.string.filter_receive_paid_mess_30day_ago)),
    INTERACT_WITHIN_24H_POSITION("all", appContext.getString(R.string.interact_24h)),

    MARK_AS_READ_POSITION("", appContext.getString(R.string.ml_menu_mark_read_all)),
    DELETED_POSITION("", appContext.getString(R.string.ml_menu_delete));

    override val value: String
        get() = actionValue

    override val valueName: String
        get() = actionName
}
