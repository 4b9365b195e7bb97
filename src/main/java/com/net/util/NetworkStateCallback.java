/*
 * Network callback that runs onAvailableCallback only when connectivity goes from unusable to
 * usable. Both onAvailable and onLost update the wasAvailable flag, so repeated available events
 * while already connected are absorbed. A loss that leaves no usable network re-arms the trigger.
 */
package com.net.util;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.RequiresPermission;

import com.app.extension.SignalOnChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
   /**
    * Starts false, so the first usable onAvailable always invokes the callback.
    */
   public boolean wasAvailable;
   @NotNull
   public final ConnectivityManager connectivityManager;
   @NotNull
   public final Function0<Unit> onAvailableCallback;

   @Override
   @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
   public final void onAvailable(@NotNull Network network) {
      // Checks the active network (null here) rather than the network passed in, and counts a VPN
      // as usable.
      boolean available = NetworkUtils.isNetworkUsable(this.connectivityManager, null, true);
      if (!this.wasAvailable && available) {
         this.onAvailableCallback.invoke();
      }

      this.wasAvailable = available;
   }

   @Override
   @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
   public final void onLost(@NotNull Network network) {
      ConnectivityManager manager = this.connectivityManager;
      // Checks every network with VPNs excluded and stops at the first usable one; such a network
      // keeps wasAvailable true, so the next onAvailable will not fire the callback.
      Network[] allNetworks = manager.getAllNetworks();
      boolean hasUsableNetwork = false;
      int index = 0;

      for(int count = allNetworks.length; index < count; ++index) {
         Network candidate = allNetworks[index];
         boolean usable = NetworkUtils.isNetworkUsable(manager, candidate, false);
         if (usable) {
            hasUsableNetwork = true;
            break;
         }
      }

      this.wasAvailable = hasUsableNetwork;
   }

   /**
    * The SignalOnChange is stored as the Function0 that runs on each false-to-true transition.
    */
   public NetworkStateCallback(@NotNull ConnectivityManager connectivityManager, @NotNull SignalOnChange onAvailable) {
      super();
      this.connectivityManager = connectivityManager;
      this.onAvailableCallback = onAvailable;
   }
}
