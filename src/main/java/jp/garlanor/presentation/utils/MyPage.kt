/*
 * Distinct integer codes from 0 to 5, one for each destination reached from MyPage.
 */
package jp.garlanor.presentation.utils

object MyPage {
    const val GET_POINT = 0
    const val NOTIFY = 1
    const val TIMELINE = 2
    const val FOLLOW_PAGE = 3
    const val SETTING = 4
    const val HELP = 5
}
