/*
 * Declares the file operations the program relies on: opening sources, sinks and handles,
 * deleting, renaming, creating directories, and querying existence and length. DEFAULT is one
 * shared DefaultFileSystem, created when the interface is initialized.
 */
package com.syvetro;

import com.stream.FileHandle;
import com.stream.Sink;
import com.stream.Source;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public interface FileSystem {
    @JvmField
    @NotNull
    DefaultFileSystem DEFAULT = new DefaultFileSystem();

    /**
     * A file that cannot be opened for reading or writing is reported through the checked
     * FileNotFoundException.
     */
    @NotNull
    Source openSource(@NotNull File file) throws FileNotFoundException;
    void delete(@NotNull File file) throws IOException;
    void mkdirs(@NotNull File dir);
    long length(@NotNull File file);
    @NotNull
    Sink openSink(@NotNull File file) throws FileNotFoundException;
    void rename(@NotNull File from, @NotNull File to);
    boolean exists(@NotNull File file);

    @NotNull
    FileHandle openHandle(@NotNull File file);
}
