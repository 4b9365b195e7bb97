package com.melvarex;

/**
 * The outcome of an update check or download, handed to the checker's result handler: a code, its
 * message for the user and whether it is an error.
 */
public interface UpdateResult {
    int getCode();

    String getMessage();

    boolean isError();
}
