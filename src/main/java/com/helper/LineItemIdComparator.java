/*
 * Orders line items by their id parsed as a decimal int. An id that is not a valid integer makes
 * Integer.parseInt throw NumberFormatException.
 */
package com.helper;

import com.c.data.LineItem;
import com.garmetec.NullSafeCompare;

import java.util.Comparator;

/**
 * Compares {@link LineItem}s by their numeric id.
 */
public final class LineItemIdComparator<T> implements Comparator {

  @Override
  public final int compare(Object t1, Object t2) {
    int id1 = Integer.parseInt(((LineItem) t1).getId());
    int id2 = Integer.parseInt(((LineItem) t2).getId());

    return NullSafeCompare.compareNullable(id1, id2);
  }
}
