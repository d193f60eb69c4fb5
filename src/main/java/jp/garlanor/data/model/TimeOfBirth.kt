/*
 * Lists birth-time choices for profile editing, each pairing a stored integer code with a label
 * that DataEnum consumers read through value and valueName.
 */
package jp.garlanor.data.model

import jp.garlanor.presentation.widget.editprofile.DataEnum

enum class TimeOfBirth(var timeValue: Int, var timeName: String): DataEnum{
  /**
   * The code -2 means no choice was made, which is kept apart from UN_KNOW's -1.
   */
  NOT_SET(-2, "未設定"),
  H_0(0, "0時頃"),
  H_1(1, "1時頃"),
  H_2(2, "2時頃"),
  H_3(3, "3時頃"),
  H_4(4, "4時頃"),
  H_5(5, "5時頃"),
  H_6(6, "6時頃"),
  H_7(7, "7時頃"),
  H_8(8, "8時頃"),
  H_9(9, "9時頃"),
  H_10(10, "10時頃"),
  H_11(11, "11時頃"),
  H_12(12, "12時頃"),
  H_13(13, "13時頃"),
  H_14(14, "14時頃"),
  H_15(15, "15時頃"),
  H_16(16, "16時頃"),
  H_17(17, "17時頃"),
  H_18(18, "18時頃"),
  H_19(19, "19時頃"),
  H_20(20, "20時頃"),
  H_21(21, "21時頃"),
  H_22(22, "22時頃"),
  H_23(23, "23時頃"),
  /**
   * Codes 24 to 29 continue after H_23 and name rough parts of the day rather than a single hour.
   */
  EARLY_MORNING(24, "早朝頃"),
  MORNING(25, "朝頃"),
  NOON(26, "昼頃"),
  EVENING(27, "夕方頃"),
  NIGHT(28, "夜頃"),
  MID_NIGHT(29, "深夜頃"),
  UN_KNOW(-1, "分からない");

  override val value: Int get() = this@TimeOfBirth.timeValue
  override val valueName: String get() = this@TimeOfBirth.timeName
}
