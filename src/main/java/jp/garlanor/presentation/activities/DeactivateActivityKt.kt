/*
 * Holds the fragment tag under which DeactivateActivity shows its deactivate dialog, and JvmName
 * fixes the Java class name that holds it.
 */
@file:JvmName("DeactivateActivityKt")

package jp.garlanor.presentation.activities

const val TAG_SHOW_DIALOG = "tag_show_dialog"
