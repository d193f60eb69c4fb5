package jp.garlanor.presentation.adapter

/**
 * Callbacks for name search, search text edits and tab changes.
 */
interface ConversationAdapterListener {
    fun onSearchName(name: String)

    fun onSearchNameChanged(text: String)

    fun onTabBarChange(currentTab: Int = 0)
}
