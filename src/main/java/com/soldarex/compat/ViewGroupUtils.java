/*
 * Suppresses or resumes layout on a ViewGroup through ViewGroupUtilsApi29, guarded on older
 * platforms by a one-way static flag.
 */
package com.soldarex.compat;

import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.viewgroup.ViewGroupUtilsApi29;

import java.lang.reflect.Method;

public final class ViewGroupUtils {
   public static Method suppressLayoutMethod;
   public static boolean reflectionChecked;
   public static boolean suppressLayoutAvailable = true;

   public static void suppressLayout(@NonNull ViewGroup group, boolean suppress) {
      if (Build.VERSION.SDK_INT >= 29) {
         ViewGroupUtilsApi29.suppressLayout(group, suppress);
      } else if (suppressLayoutAvailable) {
         try {
            ViewGroupUtilsApi29.suppressLayout(group, suppress);
         } catch (NoSuchMethodError e) {
            suppressLayoutAvailable = false;
         }
      }

   }
}
