/*
 * Holds a single integer id for one plurals resource, read directly as a compile-time constant.
 */
package com.solrenix.film.sb;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;
}
