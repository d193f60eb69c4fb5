/*
 * Builds a new Gson instance on each call and can be passed anywhere a function returning Gson is
 * expected.
 */
package jp.garlanor.data.prefs

import com.google.gson.Gson

/**
 * Gsonライブラリのインスタンスを返す
 */
object AppPrefsGsonFactory: () -> Gson {
    override fun invoke() = Gson()
}
