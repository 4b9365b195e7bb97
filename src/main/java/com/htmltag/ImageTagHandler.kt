package com.htmltag

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Tag handler of the invite screen's contact text. Html draws <img> itself; any other tag it does
 * not know is dropped and its text kept.
 */
class ImageTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {}
}
