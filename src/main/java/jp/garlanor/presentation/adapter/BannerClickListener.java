/*
 * Serves clicks for two owners, a BannerPagerAdapter item or a BannerCreditDialog entry, each
 * tagged with a position that is handed on to the handler.
 */
package jp.garlanor.presentation.adapter;

import android.view.View;

import jp.garlanor.presentation.widget.dialog.BannerCreditDialog;

public final class BannerClickListener implements View.OnClickListener {
    /**
     * Typed as Object because it holds either owner; onClick casts it back according to kind, so
     * kind and target must match.
     */
    public final Object target;
    public final int position;
    public final int kind;

    /**
     * Argument order tells the two constructors apart: position first builds the credit dialog
     * listener (kind 1), adapter first builds kind 0.
     */
    public BannerClickListener(int i, BannerCreditDialog bannerCreditDialog) {
        this.kind = 1;
        this.position = i;
        this.target = bannerCreditDialog;
    }

    public BannerClickListener(BannerPagerAdapter bannerPagerAdapter, int i) {
        this.kind = 0;
        this.target = bannerPagerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int position = this.position;
        Object target = this.target;
        switch (i) {
            case 0:
                BannerPagerAdapter.onBannerClick((BannerPagerAdapter) target, position, view);
                return;
            default:
                BannerCreditDialog.onCreditClick(position, (BannerCreditDialog) target, view);
                return;
        }
    }
}
