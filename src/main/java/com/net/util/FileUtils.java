/*
 * File helpers: directorySize adds up byte lengths recursively, and getMimeType sniffs a file's
 * leading bytes to name its content type, falling back to a generic binary type. detectContentType
 * opens the file itself, closes it on both the success and the error path, and lets any I/O
 * failure escape unchecked through rethrow.
 */
package com.net.util;

import com.app.io.CloseablesKt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLConnection;

import org.jetbrains.annotations.NotNull;

public final class FileUtils {
   /**
    * A plain file returns its own length; otherwise the listed children are summed, recursing into
    * subdirectories. A path that does not exist or cannot be listed returns 0.
    */
   public static final long directorySize(@NotNull File file) {
      if (file.isFile()) {
         return file.length();
      } else {
         long size = 0L;
         try {
            File[] files = file.listFiles();
            if (files != null) {
               int index = 0;

               for(int count = files.length; index < count; ++index) {
                  File it = files[index];
                  if (it.isDirectory()) {
                     size += directorySize(it);
                  } else {
                     size += it.length();
                  }
               }
            }
         } catch (Exception e) {
            // An exception stops the loop but keeps the bytes already added, so the result can be
            // a partial total.
            e.printStackTrace();
         }

         return size;
      }
   }

   @NotNull
   /** The same as detectContentType (the Alipay page's name). */
   public static final String getMimeType(@NotNull File file) {
      String contentType = detectContentType(file);
      // Content that guessContentTypeFromStream cannot recognise gives null, which becomes
      // application/octet-stream.
      return contentType != null ? contentType : "application/octet-stream";
   }

   public static final String detectContentType(@NotNull File file) {
      try {
         InputStream input = new FileInputStream(file);
         // guessContentTypeFromStream needs a stream that supports mark and reset and returns null
         // otherwise; BufferedInputStream provides both, here with an 8192-byte buffer.
         BufferedInputStream stream = input instanceof BufferedInputStream ? (BufferedInputStream)input : new BufferedInputStream(input, 8192);

         String contentType;
         try {
            contentType = URLConnection.guessContentTypeFromStream(stream);
         } catch (Throwable e) {
            CloseablesKt.closeFinally(stream, e);
            throw e;
         }

         CloseablesKt.closeFinally(stream, null);
         return contentType;
      } catch (Throwable thrown) {
         // Errors from opening or reading the file, such as FileNotFoundException, leave through
         // rethrow unwrapped instead of as a declared checked exception.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
