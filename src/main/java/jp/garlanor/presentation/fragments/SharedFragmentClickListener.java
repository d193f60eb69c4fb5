/*
 * Serves three unrelated fragments with one click listener. The fragment is kept as a plain
 * Fragment and cast to the type the id implies when a click arrives.
 */
package jp.garlanor.presentation.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class SharedFragmentClickListener implements View.OnClickListener {
    public final int id;
    public final Fragment fragment;

    public SharedFragmentClickListener(Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The pairing matters: id 0 needs a ChangeEmailFragment, id 1 a ProblemBoxFragment and any
        // other id a VideoPlayerFragment. A mismatch fails the cast with ClassCastException at
        // click time.
        switch (this.id) {
            case 0:
                ChangeEmailFragment.onSendClick((ChangeEmailFragment) this.fragment, view);
                return;
            case 1:
                ProblemBoxFragment.openPurchase((ProblemBoxFragment) this.fragment, view);
                return;
            default:
                VideoPlayerFragment.onCloseClick((VideoPlayerFragment) this.fragment, view);
                return;
        }
    }
}
