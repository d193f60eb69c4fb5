/*
 * One settings menu row: exclamation icon visibility defaults to View.GONE and code to -1.
 */
package jp.garlanor.presentation.uimodel

import android.view.View

class MenuSettingUiModel(
    var id: String = "",
    var name: String,
    var type: Int,
    var code: Int = -1,
    var selected: Boolean = false,
    var isShowIconExclamationMark: Int = View.GONE
)
