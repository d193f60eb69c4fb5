package jp.garlanor.presentation.widget.editprofile

/**
 * Option with an integer code and the name shown to the user.
 */
interface DataEnum {
    fun getValue(): Int
    fun getValueName(): String
}
