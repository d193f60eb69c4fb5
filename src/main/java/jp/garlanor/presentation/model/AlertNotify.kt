/*
 * Parcelable Gson model for a push alert, holding the "body" text and an optional "loc-args"
 * string list.
 */
package jp.garlanor.presentation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class AlertNotify(
    @SerializedName("body") var body: String = "",
    @SerializedName("loc-args") var locArgs: ArrayList<String>? = null
) : Parcelable
