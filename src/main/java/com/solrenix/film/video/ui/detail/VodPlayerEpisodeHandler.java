package com.solrenix.film.video.ui.detail;

import com.solrenix.film.video.data.VodEpisodeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The offline player's episode list: what a picked episode runs (the player hands a lambda). */
public interface VodPlayerEpisodeHandler extends Function1<VodEpisodeItem, Unit> {
}
