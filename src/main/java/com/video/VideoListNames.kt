package com.video

// The short-video tab's classes under the names its tab and list import. The list's clicks map onto
// VideoItemListener: full screen = onItemSelected, report = onItemRemoved, the film link and the
// title = onItemDeleted (the description's click takes the same path).

typealias VideoTabConfigurator = TabConfigurator
typealias FullScreenClickListener = SelectItemClickListener
typealias ReportClickListener = RemoveItemClickListener
typealias LinkClickListener = DeleteItemClickListener
typealias TitleClickListener = DeleteActionClickListener
