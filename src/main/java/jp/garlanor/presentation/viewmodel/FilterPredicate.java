/*
 * Tests items against view-model filters chosen by index, implementing the JDK Predicate rather
 * than an RxJava type.
 */
package jp.garlanor.presentation.viewmodel;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    public final int index;
    /**
     * Cases 0 to 2 cast this to Function1, while the default casts it to AnswerListViewModel and
     * passes it first, so index and target type must match or the cast throws ClassCastException.
     */
    public final Object target;

    public FilterPredicate(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.index) {
            case 0:
                return AnswerListViewModel.invokePredicate(obj, (Function1) this.target);
            case 1:
                return MessageDetailViewModel.testFilter(obj, (Function1) this.target);
            case 2:
                return MessageDetailViewModel.testExclude(obj, (Function1) this.target);
            default:
                return AnswerListViewModel.containsUserId((AnswerListViewModel) this.target, obj);
        }
    }
}
