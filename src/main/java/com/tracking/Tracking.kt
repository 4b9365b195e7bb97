package com.tracking

import com.helper.EventTracker

/** An ad place's show recorded (EventTracker; the games tab's marketing view calls it on a click). */
fun trackAdShow(place: String) = EventTracker.trackAdShow(place)
