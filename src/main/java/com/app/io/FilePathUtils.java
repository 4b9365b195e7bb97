/*
 * Joins a relative path onto a base directory, unless the path already carries a root prefix, in
 * which case it is returned as is. The prefix length is worked out by hand from separators and
 * drive colons.
 */
package com.app.io;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class FilePathUtils extends FileUtils {
    @NotNull
    public static final File resolve(@NotNull File base, @NotNull String relative) {
        File file = new File(relative);
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "path");
        // length of the root prefix of the relative path; 0 means it is not rooted
        int firstSeparator = StringsKt.indexOf(path, File.separatorChar, 0, false);
        int prefixLength = 0;
        // A leading doubled separator is read as a server-share prefix that runs through the
        // separator after the share name, so on Windows \\srv\share\x gives 12; a single leading
        // separator gives 1.
        if (firstSeparator == 0) {
            if (path.length() > 1 && path.charAt(1) == File.separatorChar) {
                int nextSeparator = StringsKt.indexOf(path, File.separatorChar, 2, false);
                if (nextSeparator >= 0) {
                    firstSeparator = StringsKt.indexOf(path, File.separatorChar, nextSeparator + 1, false);
                    prefixLength = firstSeparator >= 0 ? firstSeparator + 1 : path.length();
                } else prefixLength = 1;
            } else prefixLength = 1;
        } else if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') prefixLength = firstSeparator + 1;
          else if (firstSeparator == -1 && StringsKt.endsWith(path, ':', false)) prefixLength = path.length();
        boolean isRooted = prefixLength > 0;
        if (isRooted) return file;

        String filePath = base.toString();
        Intrinsics.checkNotNullExpressionValue(filePath, "this.toString()");
        // A separator is inserted only when the base is non-empty and does not already end in one,
        // so bases /tmp and /tmp/ both turn a into /tmp/a, and an empty base leaves the relative
        // path alone.
        if (filePath.length() != 0 && !StringsKt.endsWith(filePath, File.separatorChar, false)) {
            file = new File(new StringBuilder(filePath).append(File.separatorChar).append((Object)file).toString());
        } else {
            file = new File(filePath + file);
        }
        return file;
    }

}
