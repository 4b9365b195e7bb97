package com.shapes

/** Material's rounded corner (the name the home feed's ad rows import). */
typealias RoundCornerTreatment = com.google.android.material.shape.RoundedCornerTreatment
