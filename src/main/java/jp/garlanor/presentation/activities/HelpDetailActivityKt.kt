/*
 * Intent extra keys that HelpDetailActivity.start writes and initView reads.
 */
@file:JvmName("HelpDetailActivityKt")

package jp.garlanor.presentation.activities

const val KEY_CATEGORY_NAME = "key_category_name"

const val KEY_QUESTION = "key_question"

const val KEY_REP = "key_rep"
