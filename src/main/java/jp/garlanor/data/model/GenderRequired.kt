/*
 * Uses the same codes as Gender, but GENDER_NONE has an empty label, so valueName shows no text
 * for the unset choice.
 */
package jp.garlanor.data.model

import jp.garlanor.presentation.widget.editprofile.DataEnum

enum class GenderRequired(private val genderValue: Int, private val genderName: String) : DataEnum {
    GENDER_NONE(9, ""),
    GENDER_MALE(0, "男性"),
    GENDER_FEMALE(1, "女性"),
    GENDER_OTHER(2, "その他");

    override val value: Int
        get() = genderValue
    override val valueName: String
        get() = genderName
}
