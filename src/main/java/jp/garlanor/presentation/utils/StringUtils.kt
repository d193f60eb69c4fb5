/*
 * Checks an email against Android's Patterns.EMAIL_ADDRESS regex; a null address counts as
 * invalid.
 */
package jp.garlanor.presentation.utils

import android.util.Patterns

/**
 * StringUtils
 *　文字列ユーティリティ 
 */

object StringUtils {
    fun isValidEmail(email: String?): Boolean {
        return if (email == null)
            false
        else Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
