/*
 * Gson-mapped day, week and month rank numbers, plus a separate new-rank value for each of those
 * periods.
 */
package jp.garlanor.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every rank defaults to -1 when the object is built in code without arguments.
 */
class Rank(@SerializedName("current_day_rank") var day: Int = -1,
           @SerializedName("current_week_rank") var week: Int = -1,
           @SerializedName("current_month_rank") var month: Int = -1,
           @SerializedName("current_day_new_rank") var dayNew: Int = -1,
           @SerializedName("current_week_new_rank") var weekNew: Int = -1,
           @SerializedName("current_month_new_rank") var monthNew: Int = -1)
