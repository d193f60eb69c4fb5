/*
 * Subclasses TypeToken so that the full generic type List<LoginUserDate> is still known at runtime
 * and Gson can read JSON into it.
 */
package jp.garlanor.data.prefs

import com.google.gson.reflect.TypeToken
import jp.garlanor.data.model.LoginUserDate

class AppPrefsUserLoginDateList : TypeToken<List<LoginUserDate>>()
