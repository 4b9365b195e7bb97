package com.motion;

/**
 * The motion interpolator com.zenveza.curve.MotionInterpolator extends: constraintlayout's
 * MotionInterpolator (getInterpolation and getVelocity).
 */
public abstract class VelocityInterpolator extends androidx.constraintlayout.motion.widget.MotionInterpolator {
}
