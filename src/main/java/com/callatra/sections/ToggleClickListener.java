/*
 * Click listener whose kind selects the action. Kinds 0 and 1 finish the avatar or article-list
 * screen. Any other kind flips the clicked view's selected state on a video item holder, then
 * shows or hides the holder's info and action rows and switches the clean button's label to match.
 */
package com.callatra.sections;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.solrenix.film.user.ui.AvatarActivity;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.article.ArticleListActivity;
import com.solrenix.film.video.ui.video.VideoAdapter;
import com.helper.StringResources;

public final class ToggleClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    @Override
    public final void onClick(View v) {
        // kind selects the screen; the last case toggles the clean mode of a video item.
        switch (kind) {
            case 0: {
                Activity activity = (AvatarActivity) target;
                activity.finish();
                break;
            }
            case 1: {
                Activity activity = (ArticleListActivity) target;
                activity.finish();
                break;
            }
            default: {
                VideoAdapter.VideoViewHolder holder = (VideoAdapter.VideoViewHolder) target;
                // The state is flipped first, so every later read sees the new value.
                v.setSelected(!v.isSelected());
                // 0 is View.VISIBLE and 8 is View.GONE, so both rows hide while selected and
                // reappear when cleared. Example: an unselected view is tapped, becomes selected,
                // both rows become GONE and the label changes to the reset text.
                int infoVisibility = !v.isSelected() ? 0 : 8;
                holder.infoView.setVisibility(infoVisibility);
                int actionVisibility = v.isSelected() ? 8 : 0;
                holder.actionView.setVisibility(actionVisibility);
                boolean selected = v.isSelected();
                TextView cleanText = holder.cleanText;
                if (selected) {
                    cleanText.setText(StringResources.getString(R.string.common_clean_reset));
                } else {
                    cleanText.setText(StringResources.getString(R.string.common_clean));
                }
                break;
            }
        }
    }

    public ToggleClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
