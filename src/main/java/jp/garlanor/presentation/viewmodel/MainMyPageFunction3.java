/*
 * Adapts a Kotlin three-argument function to RxJava's Function3, handing the three values and the
 * function to a static combiner picked by the index and returning that combiner's result.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Function3;

// Combines three values with the view model function selected by caseIndex.
public final class MainMyPageFunction3 implements Function3 {
    public final int caseIndex;
    /**
     * Written with its full name because the simple name Function3 here already means the imported
     * RxJava interface.
     */
    public final kotlin.jvm.functions.Function3 function;

    public MainMyPageFunction3(kotlin.jvm.functions.Function3 function3, int i) {
        this.caseIndex = i;
        this.function = function3;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        kotlin.jvm.functions.Function3 function3 = this.function;
        if (i != 0) {
            return MyPageViewModel.combineResponses(function3, obj, obj2, obj3);
        }
        return MainViewModel.zipDataDialog(function3, obj, obj2, obj3);
    }
}
