/*
 * Handles a dialog click for a limit policy, ignoring which button was pressed. A non-empty
 * linkUrl is parsed into a Uri and passed to DeepLinkHandler with an empty Bundle. Otherwise,
 * BundleCreator.create is called with the view model's pageArgs.
 */
package com.solrenix.film.video.ui.detail

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import com.c.data.LimitPolicy
import com.app.core.BundleCreator
import com.quanerel.DeepLinkHandler
import com.tips.parseUri

class LinkClickListener(
  private val policy: LimitPolicy,
  private val activity: VodDetailActivity
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    if (policy.linkUrl.isNotEmpty()) {
      val link = policy.linkUrl
      val bundle = Bundle()
      val uri = Uri.parse(link)
      DeepLinkHandler.handleDeepLink(activity
          , uri
          , bundle
          , null
          , parseUri("parse(uri)", uri))
    } else {
      BundleCreator.create(activity.viewModel.pageArgs)
    }
  }
}
