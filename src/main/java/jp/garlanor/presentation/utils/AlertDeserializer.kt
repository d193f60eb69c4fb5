package jp.garlanor.presentation.utils

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import jp.garlanor.presentation.model.AlertNotify

class AlertDeserializer : JsonDeserializer<AlertNotify> {

    private val gson by lazy {
        Gson()
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AlertNotify {
        // Each call builds a fresh AlertNotify; locArgs is left untouched when "loc-args" is
        // absent.
        return json.asJsonObject.run {
            val alertNotify = AlertNotify()
            // A primitive value is read as plain text; any other value keeps its JSON text; a
            // missing body becomes "".
            alertNotify.body = get("body")?.let(::plainText) ?: ""
            if (has("loc-args"))
                // An array is parsed into a string list; any other value is wrapped as a one-item
                // list, as plain text for a primitive and as its JSON text otherwise.
                alertNotify.locArgs =
                    if (get("loc-args").isJsonArray)
                        gson.fromJson(
                            get("loc-args"),
                            object : TypeToken<ArrayList<String>>() {}.type
                        )
                    else arrayListOf(plainText(get("loc-args")))
            return alertNotify
        }
    }

    /** A primitive as plain text, so a string loses its quotes; any other element as JSON text. */
    private fun plainText(element: JsonElement): String =
        if (element.isJsonPrimitive) element.asString else element.toString()

}
