/*
 * Wraps base-class UI actions as a Runnable so they can be handed to anything that takes one,
 * choosing both the action and how target is cast by kind.
 */
package jp.garlanor.presentation.base;

public final class BaseRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public BaseRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Kinds 0 to 2 need a BaseActivity target; the default, kind 3 or any other value, casts
        // target to BaseBottomSheetFragment.
        switch (this.kind) {
            case 0:
                BaseActivity.showLoadingDialog((BaseActivity) this.target);
                return;
            case 1:
                BaseActivity.hideLoadingDialog((BaseActivity) this.target);
                return;
            case 2:
                BaseActivity.hideKeyboard((BaseActivity) this.target);
                return;
            default:
                BaseBottomSheetFragment.applyPeekHeight((BaseBottomSheetFragment) this.target);
                return;
        }
    }
}
