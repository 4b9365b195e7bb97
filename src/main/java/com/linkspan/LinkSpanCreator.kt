package com.linkspan

/** Makes each <webpage name="key">text</webpage> a link to the page registered under the key. */
typealias LinkSpanCreator = com.markup.LinkTagHandler
