/*
 * Opens SharedPreferences whose keys and values are encrypted with a master key kept in the
 * Android Keystore.
 */
package jp.garlanor.extension

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

object PreferenceHelper {
    /**
     * Opens encrypted shared preferences with the given name.
     */
    fun newEncryptPrefs(context: Context, name: String): SharedPreferences {
        // Reuses the AES-256-GCM master key if it already exists; keys use deterministic
        // AES-256-SIV so lookups by name still work, while values use AES-256-GCM.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return EncryptedSharedPreferences.create(
            name,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
