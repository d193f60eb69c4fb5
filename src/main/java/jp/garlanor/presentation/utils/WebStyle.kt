package jp.garlanor.presentation.utils

/** Web style
 */
/**
 * pageType
 * MAINTAIN = 3：メンテナンス
 * TYPE_BANNER = 4：バナー
 */
enum class WebStyle(var pageType: Int) {
  /**
   * pageType runs 0 to 9 without gaps, matching the ordinal.
   */
  TERM_OF_SERVICE(0),
  PRIVACY_POLICY(1),
  SAFETY_TIPS(2),
  MAINTAIN(3),
  TYPE_BANNER(4),
  TYPE_FROM_BACKEND(5),
  COMMERCIAL_TRANSACTIONS_LAW(6),
  STATIC_IMAGE(7),
  PAYMENT_SERVICE(8),
  POINT_BACK(9),
}
