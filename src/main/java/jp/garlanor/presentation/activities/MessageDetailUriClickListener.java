/*
 * Binds a MessageDetailActivity and a Uri to a view click. Both are forwarded with the clicked
 * view to a static handler chosen by an integer code set once at construction.
 */
package jp.garlanor.presentation.activities;

import android.net.Uri;
import android.view.View;

public final class MessageDetailUriClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int action;
    public final MessageDetailActivity activity;
    public final Uri uri;

    /**
     * The Uri is stored as given and not inspected here, so a null Uri reaches whichever handler
     * runs.
     */
    public MessageDetailUriClickListener(MessageDetailActivity activity, Uri uri, int action) {
        this.action = action;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Uri uri = this.uri;
        MessageDetailActivity messageDetailActivity = this.activity;
        // Code 0 goes to SendImageConfirmHandler.onSendImageClick. Any other value goes to
        // openUriOnClick.
        switch (action) {
            case 0:
                SendImageConfirmHandler.onSendImageClick(messageDetailActivity, uri, view);
                return;
            default:
                MessageDetailActivity.openUriOnClick(messageDetailActivity, uri, view);
                return;
        }
    }
}
