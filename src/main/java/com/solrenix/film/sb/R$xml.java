/*
 * Gives integer ids for XML resources as compile-time constants, in name order, with values rising
 * by one from 2131886082 to 2131886089.
 */
package com.solrenix.film.sb;

public final class R$xml {
    public static final int file_paths = 2131886082;
    public static final int image_share_filepaths = 2131886083;
    public static final int network_security_config = 2131886084;
    /**
     * The five standalone_badge ids are consecutive, 2131886085 to 2131886089.
     */
    public static final int standalone_badge = 2131886085;
    public static final int standalone_badge_gravity_bottom_end = 2131886086;
    public static final int standalone_badge_gravity_bottom_start = 2131886087;
    public static final int standalone_badge_gravity_top_start = 2131886088;
    public static final int standalone_badge_offset = 2131886089;
}
