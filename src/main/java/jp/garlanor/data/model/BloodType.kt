/*
 * Lists blood types as DataEnum entries. Each entry pairs an integer code from 0 (not set) to 6
 * with its Japanese display label.
 */
package jp.garlanor.data.model

import jp.garlanor.presentation.widget.editprofile.DataEnum

enum class BloodType(var bloodValue: Int, var bloodName: String) : DataEnum {
    NOT_SET(0, "未設定"),
    BLOOD_A(1, "A型"),
    BLOOD_B(2, "B型"),
    BLOOD_O(3, "O型"),
    BLOOD_AB(4, "AB型"),
    BLOOD_OTHER(5, "その他"),
    BLOOD_UN_KNOW(6, "分からない");

    override val value: Int
        get() = bloodValue
    override val valueName: String
        get() = bloodName
}
