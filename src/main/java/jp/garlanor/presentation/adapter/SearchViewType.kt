/*
 * A closed set of row kinds for the search result list. SearchResultAdapter maps each subclass to
 * its own view type and layout.
 */
package jp.garlanor.presentation.adapter

import jp.garlanor.data.model.Faq

sealed class SearchViewType {
    data class NonResult(
        val text: String,
    ) : SearchViewType()

    data class Label(
        val label: String,
    ) : SearchViewType()

    data class TitleQuestion(
        val faq: Faq,
    ) : SearchViewType()

    data class Contact(
        val content: String,
    ) : SearchViewType()
}
