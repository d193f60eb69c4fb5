/*
 * Holds one notification for display and is Parcelable, so it can go into a Bundle or Intent. id,
 * buzzId and userId default to empty and questionId to null.
 */
package jp.garlanor.presentation.uimodel

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class NotifyUiMode(
    var id: String = "",
    var title: String,
    var message: String,
    var imageUrl: String,
    var icon: Int,
    var timeToDisplay: String,
    var type: Int,
    var buzzId: String = "",
    var userId: String = "",
    var url: String,
    var pushId: String?,
    var questionId: String? = null
) : Parcelable
