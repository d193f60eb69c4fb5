/*
 * Contract for a selectable option: an integer code paired with its display name.
 */
package jp.garlanor.presentation.widget.editprofile

interface DataEnum {
    val value: Int
    val valueName: String
}
