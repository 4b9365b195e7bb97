/*
 * Callback contract: given a content Uri, return a Cursor over it.
 */
package com.image;

import android.database.Cursor;
import android.net.Uri;

public interface CursorProvider {
    Cursor query(Uri uri);
}
