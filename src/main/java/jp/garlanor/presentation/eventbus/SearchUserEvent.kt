/*
 * Declares an empty class whose only information is its type.
 */
package jp.garlanor.presentation.eventbus

class SearchUserEvent
