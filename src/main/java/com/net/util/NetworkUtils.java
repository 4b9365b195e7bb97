/*
 * Connectivity checks built on ConnectivityManager. isNetworkUsable decides whether one network,
 * or the active one, can reach the internet. isNetworkAvailable, isConnected and isWifiConnected
 * start from a Context and either wrap that check or run their own. Each Context entry point gets
 * the manager from the application context and returns false if there is none.
 */
package com.net.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.RequiresPermission;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

// Capability 12 is INTERNET and 16 is VALIDATED; transports 0, 1 and 4 are cellular, Wi-Fi and VPN.
public final class NetworkUtils {
   @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
   public static final boolean isNetworkUsable(ConnectivityManager manager, Network network, boolean allowVpn) {
      int sdkInt = Build.VERSION.SDK_INT;
      // A null network means the currently active one; null capabilities, as when there is no
      // active network, return false.
      NetworkCapabilities capabilities = manager.getNetworkCapabilities(network == null ? manager.getActiveNetwork() : network);
      if (capabilities == null) {
         return false;
      } else {
         // A network without both INTERNET and VALIDATED fails, and so does a VPN when allowVpn is
         // false.
         if (!capabilities.hasCapability(12) | !capabilities.hasCapability(16) || !allowVpn && capabilities.hasTransport(4)) {
            return false;
         } else if (capabilities.hasTransport(1) || capabilities.hasTransport(0) || !capabilities.hasTransport(4)) {
            return true;
         } else if (sdkInt < 29) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
         } else {
            return false;
         }
      }
   }

   @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
   public static final boolean isWifiConnected(@NotNull Context context) {
      ConnectivityManager manager = ContextCompat.getSystemService(context.getApplicationContext(), ConnectivityManager.class);
      if (manager == null) {
         return false;
      } else {
         boolean connected;
         // From API 29 the active network must have INTERNET, VALIDATED and Wi-Fi transport;
         // earlier releases only compare the active NetworkInfo type with TYPE_WIFI (1).
         if (Build.VERSION.SDK_INT >= 29) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            connected = capabilities != null ? capabilities.hasCapability(12) & capabilities.hasCapability(16) & capabilities.hasTransport(1) : false;
         } else {
            NetworkInfo info = manager.getActiveNetworkInfo();
            connected = info != null && info.getType() == 1;
         }

         return connected;
      }
   }

   @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
   public static final boolean isNetworkAvailable(@NotNull Context context) {
      ConnectivityManager manager = ContextCompat.getSystemService(context.getApplicationContext(), ConnectivityManager.class);
      // Checks the active network and allows VPNs.
      return manager == null ? false : isNetworkUsable(manager, null, true);
   }

   /** isNetworkAvailable under the name the download task page calls. */
   public static final boolean isConnected(@NotNull Context context) {
      return isNetworkAvailable(context);
   }
}
