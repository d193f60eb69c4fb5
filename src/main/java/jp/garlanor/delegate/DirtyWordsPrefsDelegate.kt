package jp.garlanor.delegate

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A set of words kept under one key of the given preferences; the default is read while the key
 * has never been written.
 */
class DirtyWordsPrefsDelegate(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defaultValue: Set<String>
) : ReadWriteProperty<Any, Set<String>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Set<String> =
        prefs.getStringSet(key, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>) {
        prefs.edit().putStringSet(key, value).apply()
    }
}
