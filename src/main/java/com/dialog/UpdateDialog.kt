package com.dialog

/** The upgrade dialog (message, cancel / upgrade) under the name the mine tab opens it by. */
typealias UpdateDialog = com.selbenor.UpgradeDialog
