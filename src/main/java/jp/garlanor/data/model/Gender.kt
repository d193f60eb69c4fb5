/*
 * Lists gender choices as DataEnum entries. Male starts at code 0, and the unset entry GENDER_NONE
 * uses code 9 with the label 未入力.
 */
package jp.garlanor.data.model

import jp.garlanor.presentation.widget.editprofile.DataEnum

enum class Gender(private val genderValue: Int, private val genderName: String) : DataEnum {
    GENDER_NONE(9, "未入力"),
    GENDER_MALE(0, "男性"),
    GENDER_FEMALE(1, "女性"),
    GENDER_OTHER(2, "その他");

    override val value: Int
        get() = genderValue
    override val valueName: String
        get() = genderName
}
