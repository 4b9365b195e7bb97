package com.databinding

/** The thread article screen's binding (activity_thread_detail): com.prinolix.ui.ActivityVodDetailBinding. */
typealias ActivityThreadDetailBinding = com.prinolix.ui.ActivityVodDetailBinding
