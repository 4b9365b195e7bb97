/*
 * Serves two unrelated jobs: as a Guava Function it turns a Clock into a
 * DefaultAnalyticsCollector, and a static helper formats text and puts it into a TextView.
 */
package com.selbenor;

import android.widget.TextView;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.base.Function;

import java.util.Arrays;

// Creates a DefaultAnalyticsCollector from a Clock; also formats text into a TextView
public final class AnalyticsFactory implements Function {
   @Override
   public Object apply(Object clock) {
      return new DefaultAnalyticsCollector((Clock)clock);
   }

   public static void setFormattedText(Object[] args, int count, String format, String message, TextView view) {
      // Only the first count elements of args reach the format; with count 1 and args {5}, one
      // value is formatted.
      String formatted = String.format(format, Arrays.copyOf(args, count));
      Intrinsics.checkNotNullExpressionValue(formatted, message);
      view.setText(formatted);
   }
}
