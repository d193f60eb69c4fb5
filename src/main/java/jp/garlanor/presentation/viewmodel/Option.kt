/*
 * Enumerates options, each with a mutable integer code; the codes are distinct, skip 4 and 10, and
 * do not follow declaration order.
 */
package jp.garlanor.presentation.viewmodel

enum class Option (var code: Int){
    Sound(1),
    Vibration(2),
    Push(3),
    Email(5),
    AutoUnlockFeeMsg(15),

    AccountSetting(6),
    Block(7),
    AppReview(8),
    SignOut(14),
    Deactivate(9),

    TermOfService(11),
    PrivacyPolicy(12),
    CommercialTransactionsLaw(13)
}
