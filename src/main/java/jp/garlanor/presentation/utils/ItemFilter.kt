/*
 * Describes a filter item by a value string and a display name.
 */
package jp.garlanor.presentation.utils

interface ItemFilter {
  val value: String
  val valueName: String
}
