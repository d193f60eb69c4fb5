/*
 * Empty app-level Glide module; its annotation lets Glide generate its application API.
 */
package jp.garlanor.presentation.base

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideApp : AppGlideModule()
