/*
 * Holds one plurals resource ID, with package 0x7f and type byte 0x0e.
 */
package com.solrenix.film.main;

public final class R$plurals {
    public static final int mtrl_badge_content_description=0x7f0e0000;
}
