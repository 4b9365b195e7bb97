package com.download;

/** The body of a com.quanerio request (the first commit reads no field of it). */
public final class EventBody {
}
