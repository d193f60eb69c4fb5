/*
 * Builds the meet_people search body: the init block copies the plain constructor parameters into
 * Gson-serialized fields and overrides the field defaults. The effective defaults are therefore
 * the constructor's. For example, MeetPeopleRequest(0, 12, null) yields skip 0, take 12, filter
 * null, certification 0, user_status [0, 1, 2] and empty tag and level lists.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class MeetPeopleRequest(
    skip: Int,
    take: Int,
    filter: Int?,
    certification : Int? = 0,
    troubleTags: List<Int> = emptyList(),
    adviceStyles: List<Int> = emptyList(),
    specialFortunes: List<Int> = emptyList(),
    sexs: List<Int> = emptyList(),
    userStatus: List<Int> = listOf(0, 1, 2),
    userName: String? = null,
    userLevel: List<Int> = emptyList(),
) : BaseRequest("meet_people") {
    /**
     * Not a constructor parameter, so it stays null unless a caller sets it after construction.
     */
    @SerializedName("contacted")
    var contacted: Int? = null

    @SerializedName("skip")
    var skip: Int? = 0

    /**
     * The 12 here never survives construction, because init assigns the required take argument.
     */
    @SerializedName("take")
    var take: Int? = 12

    @SerializedName("trouble_tags")
    var troubleTags: List<Int> = emptyList()

    @SerializedName("advice_styles")
    var adviceStyles: List<Int> = emptyList()

    @SerializedName("special_fortune")
    var specialFortunes: List<Int> = emptyList()

    @SerializedName("sexs")
    var sexs: List<Int> = emptyList()

    @SerializedName("user_status")
    var userStatus: List<Int> = emptyList()

    @SerializedName("user_levels")
    var userLevel: List<Int> = emptyList()

    @SerializedName("filter")
    var filter: Int? = null

    /**
     * Passing null explicitly replaces the constructor default of 0 with null.
     */
    @SerializedName("certification")
    var certification: Int? = null

    @SerializedName("user_name")
    var userName: String? = null

    init {
        this.skip = skip
        this.take = take
        this.filter = filter
        this.certification = certification
        this.troubleTags = troubleTags
        this.adviceStyles = adviceStyles
        this.specialFortunes = specialFortunes
        this.sexs = sexs
        this.userStatus = userStatus
        this.userName = userName
        this.userLevel = userLevel
    }
}
