package com.viewbinding

/** The article list's binding (activity_article_list: collapsing header over the list) under the name the screen imports. */
typealias ActivityArticleListBinding = com.prinolix.ui.CollapsingListBinding
