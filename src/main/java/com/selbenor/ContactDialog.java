/*
 * A dialog that shows an optional title, message, email and URL, hiding each one when it is null
 * or empty. The email and URL rows get copy buttons whose listeners receive this dialog. The
 * email, url and onSelected values are kept as public fields so code holding the dialog can read
 * them. Touching outside the dialog closes it.
 */
package com.selbenor;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.b.bk.BKTextView;
import com.selbenor.BaseDialog;
import com.app.ui.dialog.CopyItemClickListener;
import com.app.ui.dialog.CopyWithContextClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.quateria.k23.R;
import com.calnodor.ext.ClickListenerUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 联系人对话框：显示邮箱和页面地址供复制
public final class ContactDialog extends BaseDialog {
   @Nullable
   public final String email;
   @NotNull
   public final Function1<String, Unit> onSelected;
   @Nullable
   public final String url;

   public ContactDialog(@NotNull FragmentActivity activity, @Nullable String title, @Nullable String message, @Nullable String email, @Nullable String url, @NotNull Function1<String, Unit> onSelected) {
      super(activity, 0);
      this.email = email;
      this.url = url;
      this.onSelected = onSelected;
      this.setWidthRatio(0.6F);
      this.setContentView(R.layout.dialog_contact);
      TextView titleView = (TextView)this.findView(R.id.txt_title);
      // Null and empty are treated alike; an empty title hides the view (visibility 8) rather than
      // showing blank text.
      boolean isEmpty = title == null || title.length() == 0;
      if (isEmpty) {
         titleView.setVisibility(8);
      } else {
         titleView.setText(title);
      }

      TextView messageView = (TextView)this.findView(R.id.txt_message);
      isEmpty = message == null || message.length() == 0;
      if (isEmpty) {
         messageView.setVisibility(8);
      } else {
         messageView.setText(message);
      }

      // The whole email row is hidden, not only its text, so no copy button appears without an
      // address.
      isEmpty = email == null || email.length() == 0;
      if (isEmpty) {
         this.findView(R.id.lyt_email).setVisibility(8);
      } else {
         ((BKTextView)this.findView(R.id.txt_email)).setText(email);
         ClickListenerUtil.setClickListener(this.findView(R.id.copy_email), new CopyWithContextClickListener(activity, this));
      }

      // Same rule for the URL row: with a null or empty url, copy_url never gets a click listener.
      isEmpty = url == null || url.length() == 0;
      if (isEmpty) {
         this.findView(R.id.lyt_url).setVisibility(8);
      } else {
         ((BKTextView)this.findView(R.id.txt_url)).setText(url);
         ClickListenerUtil.setClickListener(this.findView(R.id.copy_url), new CopyItemClickListener(activity, this));
      }

      this.setCanceledOnTouchOutside(true);
   }
}
