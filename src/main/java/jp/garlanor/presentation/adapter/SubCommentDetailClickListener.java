/*
 * Forwards clicks on a sub-comment in a detail timeline to either the avatar or the menu handler
 * on SubCommentDetailTimeLine, together with the captured TimelineUiMode.
 */
package jp.garlanor.presentation.adapter;

import android.view.View;

import jp.garlanor.presentation.uimodel.TimelineUiMode;

public final class SubCommentDetailClickListener implements View.OnClickListener {
    public final SubCommentDetailTimeLine viewHolder;
    public final TimelineUiMode uiMode;
    public final int kind;

    /**
     * Both constructors take the same values and parameter order alone picks the kind: holder
     * first gives 1 (menu), ui mode first gives 0 (avatar).
     */
    public SubCommentDetailClickListener(SubCommentDetailTimeLine subCommentDetailTimeLine, TimelineUiMode timelineUiMode) {
        this.kind = 1;
        this.viewHolder = subCommentDetailTimeLine;
        this.uiMode = timelineUiMode;
    }

    public SubCommentDetailClickListener(TimelineUiMode timelineUiMode, SubCommentDetailTimeLine subCommentDetailTimeLine) {
        this.kind = 0;
        this.uiMode = timelineUiMode;
        this.viewHolder = subCommentDetailTimeLine;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SubCommentDetailTimeLine subCommentDetailTimeLine = this.viewHolder;
        TimelineUiMode timelineUiMode = this.uiMode;
        // Only 0 is tested; since the constructors set only 0 or 1, the default branch serves kind
        // 1.
        switch (i) {
            case 0:
                SubCommentDetailTimeLine.onSubCommentAvatarClick(subCommentDetailTimeLine, timelineUiMode, view);
                return;
            default:
                SubCommentDetailTimeLine.onSubCommentMenuClick(subCommentDetailTimeLine, timelineUiMode, view);
                return;
        }
    }
}
