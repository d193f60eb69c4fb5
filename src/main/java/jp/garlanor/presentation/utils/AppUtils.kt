/*
 * Reads app and device facts through the app context and Build: the version name, the Android ID,
 * a readable device name, and a heuristic emulator check. Each function stands alone.
 */
package jp.garlanor.presentation.utils

import android.content.pm.PackageInfo
import android.os.Build
import android.provider.Settings
import jp.garlanor.extension.getAppContext

object AppUtils {

    /**
     * Returns versionName cut at its first space, so "1.2.3 beta" gives "1.2.3". Gives "" when the
     * lookup throws or versionName is null.
     */
    fun getAppVersion() = getAppContext().applicationContext.run {
        var pInfo:PackageInfo?=null
        try {pInfo = packageManager.getPackageInfo(packageName, 0)}catch (e:Exception){}
        pInfo?.versionName?.run {
            if (this.contains(" ")) return@run substring(0,this.indexOf(" ",0))
            return@run this
        }?:""
    }

    fun getDeviceId(): String {
        return Settings.Secure.getString(getAppContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getDeviceName():String{
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker: with manufacturer "Google", the model "Google Pixel" stays
        // as is and "Pixel 7" becomes "Google Pixel 7". The prefix test is case-sensitive.
        return if (model.startsWith(manufacturer)) {
            model
        } else manufacturer +" " +model
    }

    /**
     * 該当端末がエミュレータかどうかを判定
     *
     * @return エミュレータの場合、true
     */
    fun isEmulator(): Boolean {
        var result: Boolean

        // Google sdk_gphone emulator images
        if (Build.MANUFACTURER == "Google" && Build.BRAND == "google" &&
            ((Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                    && Build.FINGERPRINT.endsWith(":user/release-keys")
                    && Build.PRODUCT.startsWith("sdk_gphone_")
                    && Build.MODEL.startsWith("sdk_gphone_"))
                    || (Build.FINGERPRINT.startsWith("google/sdk_gphone64_")
                    && (Build.FINGERPRINT.endsWith(":userdebug/dev-keys") || Build.FINGERPRINT.endsWith(":user/release-keys"))
                    && Build.PRODUCT.startsWith("sdk_gphone64_")
                    && Build.MODEL.startsWith("sdk_gphone64_")))
        ) {
            // Google sdk_gphone images must match on all of fingerprint, product and model, and
            // they return before the other checks.
            return true
        }

        result = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")

        // A QC_Reference_Phone board counts unless the manufacturer is Xiaomi, ignoring case.
        if (("QC_Reference_Phone" == Build.BOARD) && !"Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
            return true
        }

        // Because && binds tighter than ||, brand and device must both start with "generic".
        result = result or (Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT)

        return result
    }



}
