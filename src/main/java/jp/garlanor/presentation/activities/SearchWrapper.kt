/*
 * Holds integer filter value lists for a search, each starting empty.
 */
package jp.garlanor.presentation.activities

class SearchWrapper {
   var listStyle = emptyList<Int>()
    var listTag = emptyList<Int>()
    var listRank = emptyList<Int>()
    var listSpecialFortune = emptyList<Int>()
    var listSex = emptyList<Int>()
    var status = emptyList<Int>()
}
