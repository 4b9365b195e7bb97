/*
 * Abstract curve evaluated at a time, with a factory that picks the implementation from a type
 * code and the number of samples. SingleValueCurve holds one fixed row of values and ignores time.
 */
package com.zenveza.curve;

public abstract class CurveFit {

    public static CurveFit get(int curveType, double[] time, double[][] y) {
        // a single point can only be a constant curve
        if (time.length == 1) {
            curveType = 2;
        }
        // Type 0 yields MonotonicCurve, and type 2 or any single sample yields SingleValueCurve
        // from the first time and row. Every other code yields SplineCurve, so get(1, {0.5}, {{3,
        // 4}}) still returns a constant curve of 3 and 4.
        if (curveType == 0) {
            return new MonotonicCurve(time, y);
        }
        if (curveType != 2) {
            return new SplineCurve(time, y);
        }
        return new SingleValueCurve(time[0], y[0]);
    }

    public abstract double value(double time);

    public abstract void getPos(double time, double[] v);

    public abstract void getVelocity(double time, double[] v);

    public abstract double[] getParams();

    public abstract double slope(double time);

    public abstract void getPos(double time, float[] v);

    public static final class SingleValueCurve extends CurveFit {
        public final double value;
        public final double[] values;

        public SingleValueCurve(double value, double[] values) {
            this.value = value;
            this.values = values;
        }

        @Override
        public void getPos(double time, double[] v) {
            // The position is the stored row at any time, so v must be at least as long as values;
            // velocity and slope are always zero.
            System.arraycopy(values, 0, v, 0, values.length);
        }

        @Override
        public void getPos(double time, float[] v) {
            for (int i = 0; i < values.length; i++) {
                v[i] = (float) values[i];
            }
        }

        @Override
        public void getVelocity(double time, double[] v) {
            for (int i = 0; i < values.length; i++) {
                v[i] = 0.0;
            }
        }

        @Override
        public double slope(double time) {
            return 0.0;
        }

        @Override
        public double value(double time) {
            return values[0];
        }

        @Override
        public double[] getParams() {
            // Returns the sample time kept in value, not the row itself.
            return (new double[]{value});
        }
    }
}
