/*
 * Shows the main activity's announcements once a result arrives, by turning each into a dialog on
 * the shared dialog queue. Nothing is shown while the activity's firstEntry flag is set.
 * Announcements with an image URL become image dialogs, and the rest become text dialogs, provided
 * they have content.
 */
package com.dallavex;

import android.app.Dialog;

import com.c.data.Announcement;
import com.c.data.StaticImage;
import com.selbenor.AnnouncementDialog;
import com.selbenor.ImageDialog;
import com.log.Logger2;
import com.melsatia.ResultCallback;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.ui.AnnouncementLinkOpener;
import com.solrenix.film.main.ui.MainActivity;
import com.calnodor.regex.StringUtils;
import com.widget.DialogQueue;

import java.util.LinkedList;

public final class AnnouncementDialogConsumer implements ResultCallback {
  public final MainActivity activity;

  public AnnouncementDialogConsumer(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override // com.observe.ResultCallback
  public final void onResult(Object it) {
    KProperty<Object>[] kPropertyArr = MainActivity.propertyRefs;
    MainActivity this$0 = this.activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // While firstEntry is true the callback only logs and queues nothing, and an empty
    // announcement list also queues nothing.
    if (this$0.firstEntry) {
      Logger2.appendAndLog(new StringBuilder("offer notice "), this$0.firstEntry);
    } else if (!this$0.announcements.isEmpty()) {
      // Queue an image dialog when the announcement has an image, else a text dialog
      for (Announcement announcement : this$0.announcements) {
        StaticImage staticImage = announcement.imageStatic();
        String imageUrl = staticImage.imageUrl();
        boolean z = false;
        // A null or zero-length image URL sends the announcement down the text-dialog path.
        if (imageUrl == null || imageUrl.length() == 0) {
          z = true;
        }
        if (z) {
          // A text-only announcement with empty content is skipped entirely, with no dialog queued
          // for it.
          if (!StringUtils.isEmpty(announcement.getContent())) {
            AnnouncementLinkOpener announcementLinkOpener = new AnnouncementLinkOpener(announcement, this$0);
            AnnouncementDialog announcementDialog = new AnnouncementDialog(this$0, announcement.getTitle(),
                announcement.getSubTitle(), announcement.getContent(), announcementLinkOpener, 112);
            LinkedList<Dialog> linkedList = DialogQueue.queue;
            if (!announcementDialog.isShowing()) {
              DialogQueue.queue.offer(announcementDialog);
              // showNext is asked to run after each offer, so the queue decides which dialog
              // actually appears.
              DialogQueue.showNext();
            }
          }
        } else {
          // Image announcements are queued whatever their text content, with the link URL passed
          // to the dialog.
          ImageDialog imageDialog = new ImageDialog(this$0, staticImage, announcement.getLinkUrl());
          LinkedList<Dialog> linkedList2 = DialogQueue.queue;
          if (!imageDialog.isShowing()) {
            DialogQueue.queue.offer(imageDialog);
            DialogQueue.showNext();
          }
        }
      }
    }
  }
}
