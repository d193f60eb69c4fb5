/*
 * Sender display data from a push: imageId holds the avatar, and favorite defaults to false.
 */
package jp.garlanor.presentation.base

data class UserDataWrapper(val imageId: String, val userName: String, val isFavorite: Boolean = false)
