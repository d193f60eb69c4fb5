/*
 * Combines two stream values into one through a static view-model method chosen by index, passing
 * the stored Kotlin two-argument function first and the two values in the order received.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BiFunctionDispatcher implements BiFunction {
    public final int index;
    public final Function2 function;

    /**
     * Unlike the single-value dispatchers, the function comes before the index in this
     * constructor.
     */
    public BiFunctionDispatcher(Function2 function2, int i) {
        this.index = i;
        this.function = function2;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return AnswerListViewModel.combineData(this.function, obj, obj2);
            case 1:
                return SplashViewModel.zipToData(this.function, obj, obj2);
            case 2:
                return MessageDetailViewModel.zipSources(this.function, obj, obj2);
            default:
                return MessageDetailViewModel.combineSources(this.function, obj, obj2);
        }
    }
}
