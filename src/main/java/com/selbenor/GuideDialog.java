/*
 * A TV guide dialog that closes on a tap on its container or on a touch outside it. A stored
 * integer preference with default 0 holds tvGuideTime; it is read through the Companion's
 * delegated property and exposed by showCount. A dismiss listener is attached in the constructor.
 */
package com.selbenor;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selbenor.BaseDialog;
import com.app.ui.dialog.DismissClickListener;
import com.app.core.PropertyRefFactory;
import kotlin.reflect.KProperty;
import com.quateria.k23.R;
import com.helper.KvDelegates;
import com.helper.MmkvDefaultDelegate;
import com.calnodor.ext.ClickListenerUtil;

import org.jetbrains.annotations.NotNull;

// TV 引导提示对话框
public final class GuideDialog extends BaseDialog {
   public static boolean hasShown;

   /** How many times the TV guide has been shown (tvGuideTime). */
   public static int showCount() {
      return Companion.getTvGuideTime();
   }
   @NotNull
   public static final Companion Companion = new Companion();
   /**
    * A static preference delegate with default 0, shared by every instance; getTvGuideTime reads
    * through it.
    */
   @NotNull
   public static final MmkvDefaultDelegate<Integer> guideTimeState = KvDelegates.intPref(0);

   public GuideDialog(@NotNull FragmentActivity activity) {
      super(activity, 0);
      this.setWidthRatio(0.6F);
      this.setContentView(R.layout.dialog_tv_guide);
      View container = this.findView(R.id.lyt_container);
      ClickListenerUtil.setClickListener(container, new DismissClickListener(this));
      // DismissCounterListener runs on every dismissal, whether the container tap or an outside
      // touch closed the dialog.
      this.setOnDismissListener(new DismissCounterListener());
      this.setCanceledOnTouchOutside(true);
   }

   public static final class Companion {
      public static final KProperty<Object>[] $$delegatedProperties;

      static {
         // A single property reference for tvGuideTime, passed along with the Companion as
         // receiver when the delegate is read.
         $$delegatedProperties = new KProperty[]{PropertyRefFactory.createProperty(Companion.class, "tvGuideTime", "getTvGuideTime()I", 0)};
      }

      public final int getTvGuideTime() {
         return ((Number)guideTimeState.getValue(this, $$delegatedProperties[0])).intValue();
      }

   }
}
