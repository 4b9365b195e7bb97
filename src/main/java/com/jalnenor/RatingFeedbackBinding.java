/*
 * Holds typed references to the views of a rating and feedback form: a submit control, a face
 * image, a rating bar with its layout, a title layout, a content field and a count label. bind
 * checks for eight children under the given root view. It throws on the first one that is missing
 * and otherwise constructs an instance from the found views. The title text view is required to be
 * present but is not exposed as a field. getRoot returns the root view that bind received.
 */
package com.jalnenor;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import androidx.viewbinding.ViewBindings;
import com.quateria.k23.R;

public final class RatingFeedbackBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final BKTextView btnSubmit;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final LinearLayout lytRating;

  @NonNull
  public final FrameLayout lytTitle;

  @NonNull
  public final RatingBar rbComment;

  @NonNull
  public final EditText txtContent;

  @NonNull
  public final TextView txtCount;

  /**
   * The constructor does no checking of its own; the non-null guarantees come from bind, which
   * only calls it after all lookups have succeeded.
   */
  public RatingFeedbackBinding(@NonNull View rootView, @NonNull BKTextView btnSubmit, @NonNull ImageView imgFace,
      @NonNull LinearLayout lytRating, @NonNull FrameLayout lytTitle, @NonNull RatingBar rbComment,
      @NonNull EditText txtContent, @NonNull TextView txtCount) {
        this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgFace = imgFace;
    this.lytRating = lytRating;
    this.lytTitle = lytTitle;
    this.rbComment = rbComment;
    this.txtContent = txtContent;
    this.txtCount = txtCount;
  }

  @NonNull
  public static RatingFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure reports the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if both img_face
    // and txt_count were missing, only img_face would be named in the error, because it is looked
    // up second.
    missingId: {
      id = R.id.btn_submit;
      BKTextView btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_face;
      ImageView imgFace = ViewBindings.findChildViewById(rootView, R.id.img_face);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.lyt_rating;
      LinearLayout lytRating = ViewBindings.findChildViewById(rootView, R.id.lyt_rating);
      if (lytRating == null) {
        break missingId;
      }

      id = R.id.lyt_title;
      FrameLayout lytTitle = ViewBindings.findChildViewById(rootView, R.id.lyt_title);
      if (lytTitle == null) {
        break missingId;
      }

      id = R.id.rb_comment;
      RatingBar rbComment = ViewBindings.findChildViewById(rootView, R.id.rb_comment);
      if (rbComment == null) {
        break missingId;
      }

      id = R.id.txt_content;
      EditText txtContent = ViewBindings.findChildViewById(rootView, R.id.txt_content);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, R.id.txt_count);
      if (txtCount == null) {
        break missingId;
      }

      // The title text view must exist for bind to succeed, although it is not passed to the
      // constructor.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires a BKLinearLayout root and happens last, after all eight children are
      // found.
      BKLinearLayout root = (BKLinearLayout) rootView;

      return new RatingFeedbackBinding(rootView, btnSubmit, imgFace, lytRating, lytTitle, rbComment,
          txtContent, txtCount);
    }
    // Converts the failed id into its resource name, of the form package:id/entry, and throws with
    // it, so the caller sees which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
