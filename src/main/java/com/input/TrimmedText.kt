package com.input

import android.widget.EditText

/** The field's text without leading and trailing blanks (com.calnodor.ext.getTrimmedText), in the extension form. */
fun EditText.getTrimmedText(): String = com.calnodor.ext.getTrimmedText(this)
