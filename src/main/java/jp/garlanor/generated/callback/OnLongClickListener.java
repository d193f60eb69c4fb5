/*
 * Adapts View.OnLongClickListener in the same way, passing the fixed id to a shared Listener and
 * returning its boolean, which Android reads as whether the long click was consumed.
 */
package jp.garlanor.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    public final Listener listener;
    public final int viewId;

    public interface Listener {
        boolean _internalCallbackOnLongClick(int callbackId, android.view.View view);
    }

    public OnLongClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public boolean onLongClick(android.view.View view) {
        return listener._internalCallbackOnLongClick(viewId, view);
    }
}
