/*
 * One row of the filter dialog: an option and whether it is the active one.
 */
package jp.garlanor.presentation.viewmodel.conversation

import jp.garlanor.presentation.utils.ItemFilter

class DataFilter(var item: ItemFilter, var isSelected: Boolean = false)
