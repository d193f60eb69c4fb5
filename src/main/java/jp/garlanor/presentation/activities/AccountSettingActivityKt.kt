/*
 * Holds the request code for the account setting screen, and JvmName fixes the Java class name
 * that holds it.
 */
@file:JvmName("AccountSettingActivityKt")

package jp.garlanor.presentation.activities

const val CODE_ACCOUNT_SETTING = 6666
