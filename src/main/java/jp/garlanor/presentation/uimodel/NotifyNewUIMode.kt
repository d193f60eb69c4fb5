/*
 * Holds one notice with image, label and content; isExpand is mutable.
 */
package jp.garlanor.presentation.uimodel

class NotifyNewUIMode(
    val id: String,
    val imageUrl: String,
    val label: String,
    val content: String,
    var isExpand: Boolean
)
