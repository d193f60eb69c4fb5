/*
 * Lists residence choices as Int codes with display labels: 0 for not set, 1 to 47 for Japan's
 * prefectures in the usual north-to-south order, and 48 for an unknown answer.
 */
package jp.garlanor.data.model

import jp.garlanor.presentation.widget.editprofile.DataEnum

/**
 * Each code equals the entry's position, so ADDRESS_13 has value 13 and ordinal 13. DataEnum reads
 * value and valueName straight from provinceValue and provinceName.
 */
enum class Province private constructor(var provinceValue: Int, var provinceName: String): DataEnum {
    ADDRESS_NOT_SET(0, "未設定"),
    ADDRESS_1(1, "北海道"),
    ADDRESS_2(2, "青森県"),
    ADDRESS_3(3, "岩手県"),
    ADDRESS_4(4, "宮城県"),
    ADDRESS_5(5, "秋田県"),
    ADDRESS_6(6, "山形県"),
    ADDRESS_7(7, "福島県"),
    ADDRESS_8(8, "茨城県"),
    ADDRESS_9(9, "栃木県"),
    ADDRESS_10(10, "群馬県"),
    ADDRESS_11(11, "埼玉県"),
    ADDRESS_12(12, "千葉県"),
    ADDRESS_13(13, "東京都"),
    ADDRESS_14(14, "神奈川県"),
    ADDRESS_15(15, "新潟県"),
    ADDRESS_16(16, "富山県"),
    ADDRESS_17(17, "石川県"),
    ADDRESS_18(18, "福井県"),
    ADDRESS_19(19, "山梨県"),
    ADDRESS_20(20, "長野県"),
    ADDRESS_21(21, "岐阜県"),
    ADDRESS_22(22, "静岡県"),
    ADDRESS_23(23, "愛知県"),
    ADDRESS_24(24, "三重県"),
    ADDRESS_25(25, "滋賀県"),
    ADDRESS_26(26, "京都府"),
    ADDRESS_27(27, "大阪府"),
    ADDRESS_28(28, "兵庫県"),
    ADDRESS_29(29, "奈良県"),
    ADDRESS_30(30, "和歌山県"),
    ADDRESS_31(31, "鳥取県"),
    ADDRESS_32(32, "島根県"),
    ADDRESS_33(33, "岡山県"),
    ADDRESS_34(34, "広島県"),
    ADDRESS_35(35, "山口県"),
    ADDRESS_36(36, "徳島県"),
    ADDRESS_37(37, "香川県"),
    ADDRESS_38(38, "愛媛県"),
    ADDRESS_39(39, "高知県"),
    ADDRESS_40(40, "福岡県"),
    ADDRESS_41(41, "佐賀県"),
    ADDRESS_42(42, "長崎県"),
    ADDRESS_43(43, "熊本県"),
    ADDRESS_44(44, "大分県"),
    ADDRESS_45(45, "宮崎県"),
    ADDRESS_46(46, "鹿児島県"),
    ADDRESS_47(47, "沖縄県"),
    /**
     * The unknown choice comes after the 47 prefectures rather than at 0, so both 0 and 48 are
     * codes that name no prefecture.
     */
    ADDRESS_UN_KNOW(48, "分からない");

    override val value: Int
        get() = provinceValue

    override val valueName: String
        get() = provinceName
}
