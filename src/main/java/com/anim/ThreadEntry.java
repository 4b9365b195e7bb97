package com.anim;

/** The value a com.nordavex.ValueCallback2 is made with and hands back. */
public class ThreadEntry {
}
