/*
 * Sealed set of events a settings screen raises: singleton objects for navigation or one-off
 * actions, and data classes for toggles.
 */
package jp.garlanor.presentation.viewmodel

sealed class SettingEvent() {
    object EventGotoAccountSetting : SettingEvent()
    object EventGotoBlockUser : SettingEvent()
    object EventGotoPushNoti : SettingEvent()
    object EventGotoDeactivate : SettingEvent()
    object EventGotoTermOfService : SettingEvent()
    object EventGotoPrivacyPolicy : SettingEvent()
    object EventGotoCommercialTransactionsLaw : SettingEvent()
    object EventGotoAppReview : SettingEvent()
    object EventGotoSignOut : SettingEvent()
    /**
     * Toggle events carry only the switch's new on/off state in isOn.
     */
    data class EventOnOffEnableMail(val isOn: Boolean) : SettingEvent()
    data class AutoUnlockFeeMsg(val isOn: Boolean) : SettingEvent()
    data class EventOnOffSound(val isOn: Boolean) : SettingEvent()
    data class EventOnOffVibration(val isOn: Boolean) : SettingEvent()
}
