/*
 * Puts three RxJava scheduler kinds behind one interface so implementations can be swapped.
 */
package jp.garlanor.presentation.factory

import io.reactivex.Scheduler

interface BaseSchedulerProvider {

    fun computation(): Scheduler

    fun io(): Scheduler

    fun ui(): Scheduler
}
