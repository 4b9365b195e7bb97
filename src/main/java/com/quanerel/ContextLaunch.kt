package com.quanerel

import android.content.Context

/** Opens the route (e.g. "article/comment/detail?commentId=1") from this context (the article comment row's name). */
fun Context.launch(route: String) = router(route)
