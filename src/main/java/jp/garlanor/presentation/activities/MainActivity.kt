package jp.garlanor.presentation.activities

/**
 * Intent extra keys; senders and readers must use the same strings.
 */
const val KEY_NOTIFICATION_DATA = "key_notification_data"
const val KEY_SEARCH_DATA = "key_search_data"
const val KEY_PAGER = "key_pager"

/**
 * The shell the app opens after login.
 */
class MainActivity : androidx.appcompat.app.AppCompatActivity()
