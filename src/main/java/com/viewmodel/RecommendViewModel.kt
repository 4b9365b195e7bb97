package com.viewmodel

import com.video.download.ShelfViewModel

/** The shelf model under the name the history screen holds it by (its recommended blocks and its list). */
typealias RecommendViewModel = ShelfViewModel
