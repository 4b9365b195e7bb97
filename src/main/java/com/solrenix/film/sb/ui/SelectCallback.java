package com.solrenix.film.sb.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The game tip dialog's confirm callback: the dialog's title and message (the games tab passes its onSubmit). */
public interface SelectCallback extends Function2<String, String, Unit> {
}
