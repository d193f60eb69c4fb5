package jp.garlanor.presentation.activities

/**
 * Top-level public constants, so any class can use them as keys without an instance.
 */
const val KEY_START_ACCOUNT_SETTING = "key_start_account_setting"
const val KEY_START_BLOCK = "key_start_block"
const val KEY_EMAIL_SETTING = "key_email_setting"
