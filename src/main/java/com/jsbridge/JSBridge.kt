package com.jsbridge

/** The page bridge (window.JSBridge) under the name the article detail imports. */
typealias JSBridge = com.bridge.JsBridge
