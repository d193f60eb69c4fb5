/*
 * Predicate that keeps items whose isHeader is true; a null counts as false.
 */
package jp.garlanor.presentation.viewmodel

import jp.garlanor.presentation.uimodel.MessageUiModel

private object HeaderFilter : (MessageUiModel) -> Boolean {
    override fun invoke(item: MessageUiModel) = item.isHeader == true
}
