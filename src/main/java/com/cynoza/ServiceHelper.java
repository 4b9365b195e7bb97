package com.cynoza;

import android.content.Context;

import androidx.core.content.ContextCompat;

// System service lookup by class (ContextCompat's), as the dialogs' keyboard listeners call it
public final class ServiceHelper {
   public static final Object LOCK = new Object();

   public static final class Impl {
      public static <T> T getSystemService(Context context, Class<T> serviceClass) {
         return ContextCompat.getSystemService(context, serviceClass);
      }
   }
}
