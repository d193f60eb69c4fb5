/*
 * Sends each item an RxJava stream emits to one of 30 static handlers spread over ten
 * notification, ranking, review, search, setting, sign-out and splash view models, picked by the
 * index set in the constructor. The stored Kotlin function travels with the item as the handler's
 * second argument, and this class neither inspects nor transforms either value.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class NotificationConsumer implements Consumer {
    /**
     * Valid named cases are 0 to 28; anything else reaches the default branch without error.
     */
    public final int index;
    /**
     * Forwarded and never dereferenced here, so its value only matters to the handler that
     * receives it.
     */
    public final Function1 function;

    /**
     * Stores the pair without validation; the index is only read when accept runs.
     */
    public NotificationConsumer(int i, Function1 function1) {
        this.index = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Each case returns immediately after its single call, so one item triggers exactly one
        // handler.
        switch (this.index) {
            // Index layout: 0 NotificationViewModel, 1 and 2 NotifyNewViewModel, 3 and 4
            // RankingViewModel, 5 to 8 ReviewedViewModel, 9 and 10 SearchByNameViewModel, 11 and
            // 12 SearchResultViewModel, 13 to 16 SettingPushNotificationViewModel, 17 to 20
            // SettingViewModel, 21 to 23 SignOutViewModel, 24 to 28 and the default
            // SplashViewModel.
            case 0:
                NotificationViewModel.acceptError(obj, this.function);
                return;
            case 1:
                NotifyNewViewModel.forwardResult(obj, this.function);
                return;
            case 2:
                NotifyNewViewModel.forwardError(obj, this.function);
                return;
            case 3:
                RankingViewModel.forwardResult(obj, this.function);
                return;
            case 4:
                RankingViewModel.forwardError(obj, this.function);
                return;
            case 5:
                ReviewedViewModel.forwardListResult(obj, this.function);
                return;
            case 6:
                ReviewedViewModel.forwardListError(obj, this.function);
                return;
            case 7:
                ReviewedViewModel.forwardUpdateResult(obj, this.function);
                return;
            case 8:
                ReviewedViewModel.forwardUpdateError(obj, this.function);
                return;
            case 9:
                SearchByNameViewModel.forwardResult(obj, this.function);
                return;
            case 10:
                SearchByNameViewModel.forwardError(obj, this.function);
                return;
            case 11:
                SearchResultViewModel.invokeOnNext(obj, this.function);
                return;
            case 12:
                SearchResultViewModel.invokeOnError(obj, this.function);
                return;
            case 13:
                SettingPushNotificationViewModel.forwardGetResult(obj, this.function);
                return;
            case 14:
                SettingPushNotificationViewModel.forwardGetError(obj, this.function);
                return;
            case 15:
                SettingPushNotificationViewModel.forwardUpdateResult(obj, this.function);
                return;
            case 16:
                SettingPushNotificationViewModel.forwardUpdateError(obj, this.function);
                return;
            case 17:
                SettingViewModel.handleChatSettingCallback(obj, this.function);
                return;
            case 18:
                SettingViewModel.forwardChatSettingCallback(obj, this.function);
                return;
            case 19:
                SettingViewModel.handleUserSettingCallback(obj, this.function);
                return;
            case 20:
                SettingViewModel.forwardUserSettingCallback(obj, this.function);
                return;
            case 21:
                SignOutViewModel.forwardSubscribe(obj, this.function);
                return;
            case 22:
                SignOutViewModel.forwardResult(obj, this.function);
                return;
            case 23:
                SignOutViewModel.forwardError(obj, this.function);
                return;
            case 24:
                SplashViewModel.invokePointCallback(obj, this.function);
                return;
            case 25:
                SplashViewModel.invokePointErrorCallback(obj, this.function);
                return;
            case 26:
                SplashViewModel.invokeIpEmulatorResult(obj, this.function);
                return;
            case 27:
                SplashViewModel.invokeIpEmulatorCallback(obj, this.function);
                return;
            case 28:
                SplashViewModel.invokeStartConsumer(obj, this.function);
                return;
            // Any index outside 0 to 28, for example 29 or -1, calls invokeStartCallback.
            default:
                SplashViewModel.invokeStartCallback(obj, this.function);
                return;
        }
    }
}
