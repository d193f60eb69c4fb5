/*
 * Lists categories as DataEnum entries with integer codes and Japanese labels. The codes do not
 * follow declaration order (FORBIDDEN is 5 but declared third), so find entries by value, not by
 * ordinal.
 */
package jp.garlanor.data.model

import jp.garlanor.presentation.widget.editprofile.DataEnum

enum class Category(var category: Int, var text: String) : DataEnum {
    LOVE(1, "恋愛"),
    MARRY(2, "結婚"),
    FORBIDDEN(5, "禁断の恋"),
    REHABILITATION(3, "復縁"),
    COUPlE(4, "夫婦生活");

    fun getText(category: Int): String {
        return text
    }

    override val value: Int
        get() = category
    override val valueName: String
        get() = text
}
