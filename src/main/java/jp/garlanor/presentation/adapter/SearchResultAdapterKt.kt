/*
 * Distinct view-type ids shared by SearchResultAdapter's getItemViewType and onCreateViewHolder.
 */
@file:JvmName("SearchResultAdapterKt")

package jp.garlanor.presentation.adapter

const val TYPE_QUESTION_SEARCH: Int = 1992
const val TYPE_LABEL_SEARCH: Int = 1997
const val TYPE_NON_RESULT: Int = 2011
const val TYPE_CONTACT_SEARCH: Int = 2020
