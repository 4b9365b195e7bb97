/*
 * Shows cast devices in a RecyclerView and keeps one global choice in CastApplication.castKey and
 * castDeviceName. Binding marks a row as selected when its device's UDN identifier string equals
 * the stored key. It then writes that key and name back and publishes "eventUpdateCast". Clicking
 * a row flips the holder's own selected flag, stores the device's key and name, or empty strings
 * when deselecting, publishes the same event and reports the change to the optional listener. The
 * click path changes no views itself: the check icon is set only while binding.
 */
package com.solrenix.film.video.ui.cast;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdelix.DeviceUdn;
import com.gardelia.CastApplication;
import com.log.Logger2;
import com.download.CastDevice;
import com.download.DeviceIdentity;
import com.download.DeviceDetails;
import com.velmetia.EventBus;
import com.solrenix.film.video.R;
import com.calnodor.regex.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint(value = {"NotifyDataSetChanged"})
public final class CastDeviceAdapter extends RecyclerView.Adapter {
   @NotNull
   public final List<CastDevice<?, ?, ?>> deviceList;
   @NotNull
   public final LayoutInflater layoutInflater;
   @Nullable
   public final CastSelectionListener selectionListener;

   public CastDeviceAdapter(@NotNull VodCastActivity activity, @NotNull ArrayList deviceList, @Nullable CastSelectionListener listener) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(deviceList, "deviceList");
      this.deviceList = deviceList;
      // The inflater is taken from the activity once, and every onCreateViewHolder call reuses it.
      LayoutInflater inflater = activity.getLayoutInflater();
      Intrinsics.checkNotNullExpressionValue(inflater, "activity.layoutInflater");
      this.layoutInflater = inflater;
      this.selectionListener = listener;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      CastDeviceViewHolder holder = (CastDeviceViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      List devices = this.deviceList;
      CastDevice device;
      // A position outside the list gives a null device, and the holder is then left exactly as it
      // was.
      if(position >= 0 && position < this.getItemCount()) {
         device = (CastDevice)devices.get(position);
      } else {
         device = null;
      }

      CastDevice current;
      // current is read the same way as device, so both hold the same element or are both null.
      if(position >= 0 && position < this.getItemCount()) {
         current = (CastDevice)devices.get(position);
      } else {
         current = null;
      }

      // A device is selected when its UDN matches the stored cast key
      boolean selected;
      if(current != null && !StringUtils.isEmpty(CastApplication.castKey)) {
         // For example, a stored key "abc" selects only the row whose UDN identifierString is also
         // "abc".
         selected = Intrinsics.areEqual((current.identity.udn).identifierString, CastApplication.castKey);
      } else {
         selected = false;
      }

      if(device != null) {
         holder.device = device;
         holder.selected = selected;
         String deviceName = device.details.name;
         holder.titleView.setText((CharSequence)deviceName);
         byte visibility;
         if(selected) {
            // 0 and 8 are View.VISIBLE and View.GONE, so only the selected row shows the check
            // icon.
            visibility = 0;
         } else {
            visibility = 8;
         }

         holder.checkIcon.setVisibility(visibility);
         // Logs the device name followed by its selected flag each time a row is bound.
         Logger2.appendAndLog((new StringBuilder("cast set ")).append(deviceName).append(" | "), selected);
         // Each bind of the selected row writes the key and name again and republishes
         // "eventUpdateCast", so scrolling that row back into view fires the event again.
         if(selected) {
            String castKey = (device.identity.udn).identifierString;
            Intrinsics.checkNotNullExpressionValue(castKey, "castDevice.identity.udn.identifierString");
            Intrinsics.checkNotNullExpressionValue(deviceName, "deviceName");
            Logger2.debug(("cast Key " + castKey));
            CastApplication.castKey = castKey;
            CastApplication.castDeviceName = deviceName;
            EventBus.publish("eventUpdateCast");
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      int layoutId = R.layout.item_cast_device;
      View itemView = this.layoutInflater.inflate(layoutId, parent, false);
      Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
      // Every holder gets the same listener as the adapter, or null.
      CastSelectionListener listener = this.selectionListener;
      return (RecyclerView.ViewHolder)(new CastDeviceViewHolder(itemView, listener));
   }

   @Override
   public final int getItemCount() {
      return this.deviceList.size();
   }

   // Each holder remembers the device it last showed and a selected flag that is set on bind and
   // toggled on click.
   public final class CastDeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      @Nullable
      public CastDevice<?, ?, ?> device;
      @Nullable
      public final CastSelectionListener listener;
      @NotNull
      public final TextView titleView;
      @NotNull
      public final ImageView checkIcon;
      public boolean selected;

      public CastDeviceViewHolder(@NotNull View itemView, @Nullable CastSelectionListener listener) {
         super(itemView);
         this.listener = listener;
         View found = itemView.findViewById(R.id.txt_title);
         Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.txt_title)");
         this.titleView = (TextView)found;
         found = itemView.findViewById(R.id.img_check);
         Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.img_check)");
         this.checkIcon = (ImageView)found;
         // The holder itself handles clicks on the whole row.
         itemView.setOnClickListener((View.OnClickListener)this);
      }

      @Override
      public final void onClick(@NotNull View view) {
         Intrinsics.checkNotNullParameter(view, "v");
         // The new state is the opposite of the current flag. Selecting a row that was not
         // selected gives select true, and the key comes from the device's UDN.
         boolean select = !this.selected;
         String name = null;
         String deviceName = "";
         String castKey;
         // Selecting stores the device's key and name, deselecting clears them
         if(select) {
            CastDevice current = this.device;
            DeviceIdentity identity;
            DeviceUdn udn;
            // Any null link from device to identity to udn gives an empty key rather than an
            // exception.
            if(current != null && (identity = current.identity) != null && (udn = identity.udn) != null) {
               castKey = udn.identifierString;
            } else {
               castKey = null;
            }

            if(castKey == null) {
               castKey = "";
            }
         } else {
            // Deselecting always clears the key to an empty string.
            castKey = "";
         }

         if(select) {
            CastDevice current = this.device;
            if(current != null) {
               DeviceDetails details = current.details;
               if(details != null) {
                  name = details.name;
               }
            }

            // A device with no details or no name leaves deviceName as an empty string.
            if(name != null) {
               deviceName = name;
            }
         }

         Logger2.debug(("cast Key " + castKey));
         // The global state is written and the event published before the listener runs, so the
         // listener already sees the new key.
         CastApplication.castKey = castKey;
         CastApplication.castDeviceName = deviceName;
         EventBus.publish("eventUpdateCast");
         // The flag changes only here and on the next bind, which overwrites it from the stored
         // key.
         this.selected = select;
         CastSelectionListener listener = this.listener;
         if(listener != null) {
            // The listener gets the bound device, which may be null, together with the new
            // selection state.
            listener.onDeviceSelected(this.device, select);
         }

      }
   }

   // The adapter's owner implements this to react after a row is chosen or cleared.
   public interface CastSelectionListener {
      void onDeviceSelected(@Nullable CastDevice<?, ?, ?> device, boolean selected);
   }
}
