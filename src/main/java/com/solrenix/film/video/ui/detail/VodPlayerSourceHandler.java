package com.solrenix.film.video.ui.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The offline player's episode list: what its source entry runs (the player hands a lambda). */
public interface VodPlayerSourceHandler extends Function0<Unit> {
}
