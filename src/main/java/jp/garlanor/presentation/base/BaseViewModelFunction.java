/*
 * Adapts a Kotlin Function1 to an RxJava Function; apply delegates each item, with the mapper, to
 * BaseViewModel.applyMapper and returns its result.
 */
package jp.garlanor.presentation.base;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BaseViewModelFunction implements Function {
    public final Function1 mapper;

    public BaseViewModelFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return BaseViewModel.applyMapper(obj, this.mapper);
    }
}
