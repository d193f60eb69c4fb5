/*
 * Gson-mapped account data in which every field is nullable and stays null when its JSON key is
 * absent.
 */
package jp.garlanor.data.model

import com.google.gson.annotations.SerializedName

class Twitter {
  @SerializedName("id")
  var id: String? = null

  @SerializedName("link")
  var link: String? = null

  @SerializedName("display")
  var display: Boolean? = null

  @SerializedName("user_name")
  var userName: String? = null
}
