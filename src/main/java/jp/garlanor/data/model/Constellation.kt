/*
 * Lists zodiac signs as DataEnum entries with Japanese labels. Codes run from 1 for Taurus to 12
 * for Aries, while Aquarius (10) is declared first. Declaration order therefore differs from code
 * order, and ordinal cannot replace value.
 */
package jp.garlanor.data.model

import jp.garlanor.presentation.widget.editprofile.DataEnum

enum class Constellation(var constellationValue: Int, var constellationName: String) : DataEnum {
    Aquarius(10, "水瓶座"),
    Pisces(11, "魚座"),
    Aries(12, "牡羊座"),
    Taurus(1, "牡牛座"),
    Gemini(2, "双子座"),
    Cancer(3, "蟹座"),
    Leo(4, "獅子座"),
    Virgo(5, "乙女座"),
    Libra(6, "天秤座"),
    Scorpio(7, "蠍座"),
    Sagittarius(8, "射手座"),
    Capricorn(9, "山羊座");

    override val value: Int
        get() = constellationValue
    override val valueName: String
        get() = constellationName
}
