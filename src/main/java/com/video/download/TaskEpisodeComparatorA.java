/*
 * Compares elements by getVodEpisodeIndex after casting each to VodDownloadTask, so any other
 * element type throws ClassCastException; null indexes are ordered as
 * NullSafeCompare.compareNullable decides.
 */
package com.video.download;

import com.c.data.VodDownloadTask;
import com.garmetec.NullSafeCompare;

import java.util.Comparator;

/**
 * Orders download tasks by their episode index.
 */
public final class TaskEpisodeComparatorA<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return NullSafeCompare.compareNullable(((VodDownloadTask) a).getVodEpisodeIndex(), ((VodDownloadTask) b).getVodEpisodeIndex());
    }
}
