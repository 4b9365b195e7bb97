/*
 * Moves a value from start to end using a fixed rate a, a speed cap maxV and a time bound.
 * configure() turns the move into a positive distance and calls computePhases(). That method picks
 * one, two or three phases of linearly changing velocity and stores their durations and end
 * distances. getInterpolation() integrates that velocity at a time and remembers the time, so
 * getVelocity() reports the speed at the last sample; configure must run before either.
 */
package com.zenveza.curve;

import com.motion.VelocityInterpolator;

public final class MotionInterpolator extends VelocityInterpolator {
    public float accel;
    public float target;
    public float lastInput;
    public float startValue;
    public int phaseType;
    public float peakVelocity;
    public float decelDuration;
    public float cruiseDistance;
    public float accelDistance;
    public float cruiseDuration;
    public float accelDuration;
    public float startVelocity;
    public boolean reversed = false;

    public void configure(float start, float end, float startVelocity, float maxSeconds, float acceleration,
                          float maxVelocity) {
        startValue = start;
        // A backward move is computed as a forward one with the start velocity negated, then
        // mirrored back in getInterpolation and getVelocity.
        reversed = start > end;

        if (reversed) {
            computePhases(-startVelocity, start - end, acceleration, maxVelocity, maxSeconds);
        } else {
            computePhases(startVelocity, end - start, acceleration, maxVelocity, maxSeconds);
        }
    }

    /**
     * Velocity is linear within each phase: startVelocity to accel, accel to peakVelocity, then
     * peakVelocity to zero. phaseType 1 or 2 stops after its last phase, and every time past the
     * end gives zero.
     */
    public float getVelocityAt(float t) {
        if (t <= accelDuration) {
            return startVelocity + (accel - startVelocity) * t / accelDuration;
        }

        if (phaseType == 1) {
            return 0.0F;
        }

        t -= accelDuration;
        if (t < cruiseDuration) {
            return accel + (peakVelocity - accel) * t / cruiseDuration;
        }

        if (phaseType == 2) {
            return 0.0F;
        }

        float d3 = t - cruiseDuration;
        if (d3 < decelDuration) {
            return peakVelocity - peakVelocity * d3 / decelDuration;
        }

        return 0.0F;
    }

    @Override
    public float getInterpolation(float t) {
        float p;

        if (t <= accelDuration) {
            // Each branch is the area under the velocity line up to t, plus the distance of the
            // earlier phases.
            p = startVelocity * t + (accel - startVelocity) * t * t / (2.0F * accelDuration);

        } else if (phaseType == 1) {
            p = accelDistance;

        } else {
            float td = t - accelDuration;

            if (td < cruiseDuration) {
                p = accelDistance + accel * td + (peakVelocity - accel) * td * td / (2.0F * cruiseDuration);

            } else if (phaseType == 2) {
                p = cruiseDistance;

            } else {
                float d3 = td - cruiseDuration;
                p = d3 < decelDuration
                        ? cruiseDistance + peakVelocity * d3 - peakVelocity * d3 * d3 / (2.0F * decelDuration)
                        : target;
            }
        }

        lastInput = t;
        return reversed ? startValue - p : startValue + p;
    }

    // splits the motion into up to three phases (accelerate, cruise, decelerate) for the given distance
    public void computePhases(float v0, float dist, float a, float maxV, float bound) {
        // A zero start velocity is nudged to 1e-4 so the divisions by v0 below stay finite.
        if (v0 == 0.0F) {
            v0 = 1.0E-4F;
        }
        startVelocity = v0;

        // td is the time to brake from v0 to rest at rate a, and accelAll is the distance covered
        // meanwhile, v0 squared over 2a.
        float td = v0 / a;
        float accelAll = td * v0 / 2.0F;

        if (v0 < 0.0F) {
            // When moving away from the target, d is the peak speed of an accelerate-then-brake
            // profile, the square root of a times dist plus v0 squared over 2.
            float d = (float) Math.sqrt((dist - (-v0 / a * v0 / 2.0F)) * a);
            if (d < maxV) {
                phaseType = 2;
                startVelocity = v0;
                float durAccel = d - v0;
                accel = d;
                peakVelocity = 0.0F;
                accelDuration = durAccel / a;
                cruiseDuration = d / a;

                accelDistance = (v0 + d) * accelDuration / 2.0F;
                cruiseDistance = dist;
                target = dist;
            } else {
                // The peak would pass maxV, so speed is capped: ramp to maxV, cruise over the
                // remaining distance, then brake over maxV / a.
                phaseType = 3;
                startVelocity = v0;
                float dt = maxV - v0;
                accel = maxV;
                peakVelocity = maxV;
                accelDuration = dt / a;
                td = maxV / a;
                decelDuration = td;

                accelDistance = (v0 + maxV) * accelDuration / 2.0F;
                float decDist = td * maxV / 2.0F;
                cruiseDuration = (dist - accelDistance - decDist) / maxV;

                cruiseDistance = dist - decDist;
                target = dist;
            }
        } else if (accelAll >= dist) {
            // the distance is covered before the start velocity decays
            phaseType = 1;
            startVelocity = v0;
            accel = 0.0F;
            accelDistance = dist;
            // Braking linearly to zero covers v0 times T over 2, so T = 2 * dist / v0; v0 = 2 and
            // dist = 1 give 1 second.
            float adjustedDuration = 2.0F * dist / v0;
            accelDuration = adjustedDuration;
        } else {
            float rest = dist - accelAll;

            // If cruising at v0 and then braking fits within bound (maxSeconds), that two-phase
            // plan is used; otherwise the value speeds up to a higher peak.
            if (rest / v0 + td < bound) {
                phaseType = 2;
                startVelocity = v0;
                accel = v0;
                peakVelocity = 0.0F;
                accelDistance = rest;
                cruiseDistance = dist;

                accelDuration = rest / v0;
                cruiseDuration = td;
            } else {
                // Worked case: v0 near 0, a = 2, dist = 10 and maxV = 4 give d5 about 4.47, so
                // phase 3 runs with a 2 s ramp, a 0.5 s cruise, a 2 s brake and cruiseDistance 6.
                float d5 = (float) Math.sqrt(v0 * v0 / 2.0F + a * dist);
                float td5 = (d5 - v0) / a;
                accelDuration = td5;
                td5 = d5 / a;
                td = d5;

                cruiseDuration = td5;
                if (td < maxV) {
                    phaseType = 2;
                    startVelocity = v0;
                    accel = td;
                    peakVelocity = 0.0F;
                    cruiseDuration = td5;

                    accelDistance = (v0 + td) * accelDuration / 2.0F;
                    cruiseDistance = dist;
                } else {
                    phaseType = 3;
                    startVelocity = v0;
                    accel = maxV;
                    peakVelocity = maxV;
                    accelDuration = (maxV - v0) / a;
                    decelDuration = maxV / a;

                    accelDistance = (v0 + maxV) * accelDuration / 2.0F;
                    float decDist = decelDuration * maxV / 2.0F;
                    cruiseDuration = (dist - accelDistance - decDist) / maxV;

                    cruiseDistance = dist - decDist;
                    target = dist;
                }
            }
        }
    }

    @Override
    public float getVelocity() {
        // The sign follows the original direction, so a reversed move reports negative velocity.
        return reversed ? -getVelocityAt(lastInput) : getVelocityAt(lastInput);
    }
}
