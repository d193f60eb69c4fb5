/*
 * Holds one named Int constant, OPEN_ALL_MESSAGE, with value 1.
 */
package jp.garlanor.presentation.utils

object TypeRequestChatHistory {

    const val OPEN_ALL_MESSAGE: Int = 1

}
