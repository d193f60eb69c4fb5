/*
 * Holds four word lists, one each for chat, profile, appeal comment and timeline.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor and missing keys
 * leave empty lists.
 */
class ListDirtyWordResponse(
        @SerializedName("chat")
        val listChat: ArrayList<String> = arrayListOf(),
        @SerializedName("profile")
        val listProfile: ArrayList<String> = arrayListOf(),

        @SerializedName("appeal_comment")
        val listAppearComment: ArrayList<String> = arrayListOf(),

        @SerializedName("timeline")
        val listTimeLine: ArrayList<String> = arrayListOf()

)
