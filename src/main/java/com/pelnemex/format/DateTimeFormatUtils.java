/*
 * Formats times for display, either as a relative age from Android string resources or as a date
 * in a pattern and time zone the caller chooses. formatDate reuses one shared SimpleDateFormat and
 * reconfigures it under its lock on every call.
 */
package com.pelnemex.format;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.res.Resources;

import com.quateria.k23.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public final class DateTimeFormatUtils {
   /**
    * Shared by every formatDate call, and its pattern and zone are whatever the last caller set,
    * so only use it while holding its lock.
    */
   @SuppressLint({"SimpleDateFormat"})
   @NotNull
   public static final SimpleDateFormat formatter;

   static {
      // Resolved at class load; the results are not kept
      TimeZone.getTimeZone("GMT+0");
      TimeZone.getTimeZone("GMT+8");
      formatter = new SimpleDateFormat();
   }

   public static final String formatTimeAgo(long time, @NotNull Application application) {
      Resources resources = application.getResources();
      // The span is in milliseconds, and a future time gives a negative span that falls into the
      // first branch.
      long span = System.currentTimeMillis() - time;

      if(span < 30000) {
         return resources.getString(R.string.format_time_ago_just);
      }
      else if (span < 60000) {
         return resources.getString(R.string.format_time_ago_seconds, span / 1000L);
      }
         else if (span < 3600000) {
            // Integer division truncates, so a span of 150000 ms gives 2 minutes.
            return resources.getString(R.string.format_time_ago_minutes, span / 60000L);
         }
            else if (span < 86400000) {
               return resources.getString(R.string.format_time_ago_hours, span / 3600000L);
            }
               else if (span < 2592000000L) {
                  return resources.getString(R.string.format_time_ago_days, span / 86400000L);
               }
                  else if (span < 31536000000L) {
                     return resources.getString(R.string.format_time_ago_months, span / 2592000000L);
                  } else {
                     return resources.getString(R.string.format_time_ago_months, span / 2592000000L);
                  }
   }

   @NotNull
   public static String formatDate(@NotNull Date date, @NotNull String pattern, @NotNull TimeZone timezone) {
      SimpleDateFormat formatter = DateTimeFormatUtils.formatter;

      // Zone, pattern and formatting must all happen under one lock, or another thread could
      // change the settings in between.
      synchronized (formatter) {
         formatter.setTimeZone(timezone);
         formatter.applyPattern(pattern);
         String formatted = formatter.format(date);
         return formatted;
      }
   }
}
