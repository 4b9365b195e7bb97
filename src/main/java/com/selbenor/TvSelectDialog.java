/*
 * A three-button TV dialog (cancel, enter code, scan). Its selected flag is reset to true on each
 * show and passed to onSelectionChanged on each dismiss. The binding is held in a local Lazy, so
 * only the constructor reaches it. Each button gets a listener that receives this dialog.
 */
package com.selbenor;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selbenor.BaseDialog;
import com.jalnenor.CodeScanDialogBinding;
import com.app.ui.dialog.AcceptClickListener;
import com.app.ui.dialog.CodeClickListener;
import com.app.ui.dialog.ScanBindingProvider;
import com.app.ui.dialog.ScanClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.quateria.k23.R;
import com.calnodor.ext.ClickListenerUtil;

import org.jetbrains.annotations.NotNull;

// TV 选择对话框（取消、输入编码、扫码）
public final class TvSelectDialog extends BaseDialog {
   /**
    * Starts true and is set back to true by TvSelectShowListener; whatever value it holds at
    * dismissal is what TvSelectDismissListener reports.
    */
   public boolean selected;
   @NotNull
   public final Function1<Boolean, Unit> onSelectionChanged;
   @NotNull
   public final Function1<String, Unit> onItemPicked;

   public TvSelectDialog(@NotNull FragmentActivity activity, @NotNull Function1<Boolean, Unit> onSelectionChanged, @NotNull Function1<String, Unit> onItemPicked) {
      super(activity, 6);
      this.onSelectionChanged = onSelectionChanged;
      this.onItemPicked = onItemPicked;
      this.selected = true;
      // Local to the constructor; the first getValue below creates the binding, after
      // setContentView has run.
      Lazy bindingHolder = LazyKt.lazy(new ScanBindingProvider(this));
      this.setWidthRatio(0.6F);
      this.setContentView(R.layout.dialog_tv_select);
      TextView cancelButton = ((CodeScanDialogBinding)bindingHolder.getValue()).btnCancel;
      String lambdaName = "_init_$lambda$0";
      Intrinsics.checkNotNullExpressionValue(cancelButton, lambdaName);
      ClickListenerUtil.setClickListener(cancelButton, new AcceptClickListener(this));
      TextView button = ((CodeScanDialogBinding)bindingHolder.getValue()).btnCode;
      Intrinsics.checkNotNullExpressionValue(button, "_init_$lambda$1");
      ClickListenerUtil.setClickListener(button, new CodeClickListener(this));
      button = ((CodeScanDialogBinding)bindingHolder.getValue()).btnScan;
      Intrinsics.checkNotNullExpressionValue(button, "_init_$lambda$2");
      ClickListenerUtil.setClickListener(button, new ScanClickListener(this));
      // The show and dismiss listeners bracket each showing: selected is reset when the dialog
      // opens and reported when it closes.
      this.setOnShowListener(new TvSelectShowListener(this));
      this.setOnDismissListener(new TvSelectDismissListener(this));
   }
}
