package com.quanerel

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

/** Opens [link] through the app's router from a fragment (the USDT page's form). */
@Suppress("FunctionName")
fun Fragment.LINK(link: String) = DeepLinkHandler.handleDeepLink(requireActivity(), Uri.parse(link), Bundle())
