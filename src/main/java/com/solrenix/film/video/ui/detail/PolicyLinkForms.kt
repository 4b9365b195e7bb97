package com.solrenix.film.video.ui.detail

/**
 * What the film page's invite action (OpenPolicyLinkAction) opens for a policy without a link: the
 * film's share page, where the invite the limit asks for is made (the invite policies' own link).
 */
val VodDetailViewModel2.limitTarget: String get() = "vod/share?vodId=$vodId"
