/*
 * Parcelable profile data whose parcel code Parcelize generates from the constructor properties,
 * all of which are nullable.
 */
package jp.garlanor.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class User(
    var ownerName: String? = null,
    var ownerBirthday: String? = null,
    var ownerGender: Int? = null,
    var troubleTags: Array<Int>? = arrayOf(),
    var aboutMe: String? = null,
    var targetUser: TargetUser? = null,

    var anotherSystemId: String? = null): Parcelable
