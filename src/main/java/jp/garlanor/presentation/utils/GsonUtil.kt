/*
 * Holds one lazily created Gson shared by all callers, used to turn objects into JSON strings and
 * to parse JSON back into a given class.
 */
package jp.garlanor.presentation.utils

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object GsonUtil {
  val gson: Gson by lazy { Gson() }

  fun toJson(obj: Any): String {
    return gson.toJson(obj)
  }

  fun <T : Any> toObject(str: String, classOfT: Class<T>): T {
    return gson.fromJson(str, classOfT)
  }
}
