package com.linkcallback

import com.router.ActivityCallback

/** The callback a message's link is opened with (no result is awaited). */
class DeepLinkCallback : ActivityCallback()
