/*
 * Lists marital status choices, each with a fixed Int code from 0 to 4 and a display label, both
 * exposed through DataEnum.
 */
package jp.garlanor.data.model

import jp.garlanor.presentation.widget.editprofile.DataEnum

enum class MaritalStatus private constructor(var maritalStatusValue: Int, var maritalStatusName: String):
    DataEnum {
    NOT_SET(0, "未設定"),
    UNMARRIED(1, "未婚"),
    MARRIED(2, "既婚"),
    DIVORCE(3, "離婚"),
    OTHER(4, "その他");

    override val value: Int
        get() = maritalStatusValue

    override val valueName: String
        get() = maritalStatusName
}
