package jp.garlanor.presentation.utils

/**
 * Banner kinds; code is the banner_type value. Home banners keep the default 0, and banners of
 * the my-page kind are left out of the home list.
 */
enum class BannerType(val code: Int) {
    BannerMyPage(1)
}
