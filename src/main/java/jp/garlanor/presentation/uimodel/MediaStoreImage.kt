/*
 * Describes one image by id, display name, date added, content Uri and length. It is Parcelable
 * and Gson-serializable, and its DiffCallback lets a RecyclerView adapter diff image lists.
 */
package jp.garlanor.presentation.uimodel

import android.net.Uri
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MediaStoreImage(
    @SerializedName("id")
    val id: Long,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("dateAdded")
    val dateAdded: Long,
    @SerializedName("contentUri")
    val contentUri: Uri,
    @SerializedName("length")
    val length: Long
) : Parcelable {

    companion object {
        val DiffCallback = object : DiffUtil.ItemCallback<MediaStoreImage>() {
            override fun areItemsTheSame(oldItem: MediaStoreImage, newItem: MediaStoreImage): Boolean {
                // Identity rests on id alone, so a renamed image is still the same row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MediaStoreImage, newItem: MediaStoreImage
            ): Boolean {
                // Data class equality compares all five properties.
                return oldItem == newItem
            }
        }
    }
}
