/*
 * Holds IDs for XML resources, all with package 0x7f and type byte 0x12; entries here start at
 * index 0x0002 and run consecutively to 0x0009.
 */
package com.solrenix.film.main;

public final class R$xml {
    public static final int file_paths=0x7f120002;
    public static final int image_share_filepaths=0x7f120003;
    public static final int network_security_config=0x7f120004;
    public static final int standalone_badge=0x7f120005;
    public static final int standalone_badge_gravity_bottom_end=0x7f120006;
    public static final int standalone_badge_gravity_bottom_start=0x7f120007;
    public static final int standalone_badge_gravity_top_start=0x7f120008;
    public static final int standalone_badge_offset=0x7f120009;
}
