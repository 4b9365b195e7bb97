package com.dalvetec;

/** The semaphore copy's segment size as kotlinx.coroutines' semaphore has it: the slots a segment holds (the library's default). */
public final class SemaphoreConstants {
    public static final int SEGMENT_SIZE = 16;
}
