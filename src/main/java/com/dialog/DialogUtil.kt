package com.dialog

/** The confirmation dialog builder (DialogHelper) under the name the short-video reply row uses. */
typealias DialogUtil = DialogHelper
