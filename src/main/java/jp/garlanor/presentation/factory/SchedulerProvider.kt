/*
 * Singleton provider that returns RxJava's shared computation and io schedulers and RxAndroid's
 * main-thread scheduler.
 */
package jp.garlanor.presentation.factory

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerProvider : BaseSchedulerProvider {

    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun ui(): Scheduler {
        // Work observed here runs on the Android main thread, where views may be updated.
        return AndroidSchedulers.mainThread()
    }

}
