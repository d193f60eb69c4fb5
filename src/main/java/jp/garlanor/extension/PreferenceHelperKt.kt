/*
 * Adds typed get and set shortcuts over SharedPreferences for String, Int, Boolean, Float and
 * Long, with writes going through an editor that is applied asynchronously.
 */
@file:JvmName("PreferenceHelperKt")

package jp.garlanor.extension

import android.content.SharedPreferences

/** Put key value to preference */
inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
    // Calls the member edit(), not this lambda overload.
    val editor = this.edit()
    operation(editor)
    editor.apply()
}

/** Get value by key from preference */
inline fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
    // Dispatches on the reified type, and a null default becomes a per-type fallback:
    // get<Int>("n") on a missing key gives -1, and any unsupported type gives null.
    return when (T::class) {
        String::class -> getString(key, defaultValue as? String ?: "") as T?
        Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
        Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
        Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?

        Long::class -> getLong(key, defaultValue as? Long ?: -1) as T?
        else -> null
    }

}

/** Set value with key  */
fun SharedPreferences.set(key: String, value: Any) {
    // Values of other types are ignored, and each call applies its own editor.
    when (value) {
        is String -> edit { it.putString(key, value) }
        is Int -> edit { it.putInt(key, value) }
        is Boolean -> edit { it.putBoolean(key, value) }
        is Float -> edit { it.putFloat(key, value) }
        is Long -> edit { it.putLong(key, value) }
    }
}
