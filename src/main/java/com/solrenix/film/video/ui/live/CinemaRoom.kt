package com.solrenix.film.video.ui.live

/**
 * The live cinema room screen (CinemaActivity implements it): the film review rows check for it, so
 * they compile while the room itself is not in the build.
 */
interface CinemaRoom
