/*
 * Adapts an RxJava Consumer to MessageDetailActivity. Each emitted item is passed, with the stored
 * Function1, to deliverToCallback for kind 0 or to deliverToHandler for every other kind.
 */
package jp.garlanor.presentation.activities;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final Function1 callback;
    public final int kind;

    public FunctionConsumer(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The item stays an Object here; any cast is left to the handler.
        switch (this.kind) {
            case 0:
                MessageDetailActivity.deliverToCallback(obj, this.callback);
                return;
            default:
                MessageDetailActivity.deliverToHandler(obj, this.callback);
                return;
        }
    }
}
