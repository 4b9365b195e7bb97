/*
 * Builds a periodic wave over a 0..1 time range from sorted positions with matching periods
 * values, which act as a piecewise-linear rate. integrate() accumulates that rate into a phase in
 * cycles, and waveValue() maps the phase onto the shape chosen by waveType. Points arrive one at a
 * time through addPoint().
 */
package com.zenveza.curve;

import java.util.Arrays;

public final class WaveCurve {
    public double[] integrals;
    public float[] periods;
    public double[] positions;
    public int waveType;

    public WaveCurve() {
        this.periods = new float[0];
        this.positions = new double[0];
    }

    public double interpolate(double time) {
        if (time <= 0.0) {
            time = 0.00001;
        } else if (time >= 1.0) {
            time = 0.999999;
        }
        // Time is clamped just inside 0..1 and needs stored points on both sides of it; an exact
        // hit on a stored position returns 0.
        int index = Arrays.binarySearch(positions, time);
        if (index > 0) {
            return 0.0;
        }
        if (index == 0) {
            return 0.0;
        }
        int ii = -index - 1;
        float time1 = periods[ii];
        float time2 = periods[ii - 1];
        double tx = positions[ii];
        double t2 = positions[ii - 1];
        // Linear fit between the two points around time: positions {0, 1} with periods {2, 4} at
        // 0.5 give slope 2, intercept 2 and result 3.
        double angle = (time1 - time2) / (tx - t2);
        double pos = time2 - angle * t2;

        return pos + time * angle;
    }

    public double integrate(double time) {
        if (time < 0.0) {
            time = 0.0;
        } else if (time > 1.0) {
            time = 1.0;
        }
        int index = Arrays.binarySearch(positions, time);
        if (index > 0) {
            return 1;
        }
        if (index == 0) {
            return 0;
        }
        int ii = -index - 1;
        float time1 = periods[ii];
        float time2 = periods[ii - 1];
        double tx = positions[ii];
        double t2 = positions[ii - 1];
        double angle = (time1 - time2) / (tx - t2);
        double pos = time2 - angle * t2;

        // Area under the same line from the left point to time, plus integrals[ii - 1] for earlier
        // segments; the example above gives 1.25 plus integrals[0].
        return (time * time - t2 * t2) * angle / 2 + ((time - t2) * pos + integrals[ii - 1]);
    }

    public double waveValue(double time) {
        // Type 1 gives +1 then -1 each half cycle, 2 a triangle, 3 a rising and 4 a falling
        // sawtooth, 5 cosine, 6 one minus a squared triangle, and any other code sine; phase 0.25
        // gives 1 for type 2.
        switch (this.waveType) {
            case 6:
                double x = 1 - Math.abs(4 * integrate(time) % 4 - 2);
                return 1 - x * x;
            case 1:
                return Math.signum(0.5 - (integrate(time) % 1));
            case 2:
                return 1 - Math.abs(((integrate(time) * 4) + 1) % 4 - 2);
            case 3:
                return (((2 * integrate(time)) + 1) % 2) - 1;
            case 4:
                return 1 - ((2 * integrate(time) + 1) % 2);
            case 5:
                return Math.cos(Math.PI * 2 * integrate(time));
            default:
                return Math.sin(Math.PI * 2 * integrate(time));
        }
    }

    // inserts a point keeping positions sorted
    public void addPoint(double position, float period) {
        int len = periods.length + 1;
        // An equal position goes before the existing one, so duplicates are kept; the tail shifts
        // right by one, and integrals is reallocated as zeros.
        int pos = Arrays.binarySearch(positions, position);
        if (pos < 0) {
            pos = -pos - 1;
        }
        positions = Arrays.copyOf(positions, len);
        periods = Arrays.copyOf(periods, len);
        integrals = new double[len];
        System.arraycopy(positions, pos, positions, pos + 1, len - pos - 1);
        System.arraycopy(periods, pos, periods, pos + 1, len - pos - 1);
        positions[pos] = position;
        periods[pos] = period;
    }

    @Override
    public String toString() {
        return "pos =" + Arrays.toString(positions) + " period=" + Arrays.toString(periods);
    }
}
