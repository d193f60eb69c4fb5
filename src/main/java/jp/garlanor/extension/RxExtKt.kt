/*
 * Lets a Disposable add itself to a CompositeDisposable within call chains.
 */
@file:JvmName("RxExtKt")

package jp.garlanor.extension

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.add(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}
