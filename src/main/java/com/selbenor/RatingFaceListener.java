/*
 * Updates the face image next to a rating bar each time the rating changes. It picks the icon from
 * the owning CommentDialog's faceIcons by the whole number of stars, and hides the image at zero.
 */
package com.selbenor;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.jalnenor.RatingFeedbackBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RatingFaceListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingFeedbackBinding binding;
    public final CommentDialog owner;

    public RatingFaceListener(RatingFeedbackBinding ratingFeedbackBinding, CommentDialog commentDialog) {
        this.binding = ratingFeedbackBinding;
        this.owner = commentDialog;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        // The cast truncates the rating, so 3.5 gives 3 and 0.5 gives 0.
        int i = (int) f;
        ImageView imageView = this.binding.imgFace;
        Intrinsics.checkNotNullExpressionValue(imageView, "imgFace");
        // Visibility 0 is VISIBLE and 8 is GONE, so any rating below 1 hides the face.
        imageView.setVisibility(i > 0 ? 0 : 8);
        if (i > 0) {
            // Stars map to index stars − 1: a rating of 3 shows faceIcons[2]. An index past the
            // list's end gives null, and the image is then set to resource 0.
            Integer num = CollectionsKt.getOrNull(this.owner.faceIcons, i - 1);
            imageView.setImageResource(num != null ? num.intValue() : 0);
        }
    }
}
