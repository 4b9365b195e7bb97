/*
 * Orders VodEpisodeItem objects by server index, leaving nulls to NullSafeCompare; any other
 * argument type fails the casts with ClassCastException.
 */
package com.velvinia.episodes;

import com.garmetec.NullSafeCompare;
import com.solrenix.film.video.data.VodEpisodeItem;

import java.util.Comparator;

public final class EpisodeComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return NullSafeCompare.compareNullable(((VodEpisodeItem) a).getServerIndex(), ((VodEpisodeItem) b).getServerIndex());
    }
}
