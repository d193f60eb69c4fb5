/*
 * Adapts View.OnClickListener to one shared Listener callback that also receives the id fixed at
 * construction, so a single Listener can serve many views and tell them apart by that id.
 */
package jp.garlanor.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int viewId;

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }

    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(viewId, view);
    }
}
