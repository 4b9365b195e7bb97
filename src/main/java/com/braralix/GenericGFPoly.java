/*
 * Represents a polynomial over the Galois field `field`. Coefficients are stored highest degree
 * first, and the constructor normalizes them so the first entry is non-zero unless the polynomial
 * is zero. `add` combines coefficients by XOR, and the multiplication methods combine them with
 * `field.multiply`. The arithmetic methods return new polynomials, but the shortcut cases return
 * `this`, `other` or the shared `field.zero`. `isZero` and `getCoefficient` depend on that
 * normalized layout.
 */
package com.braralix;

public final class GenericGFPoly {
    public final GaloisField field;
    /**
     * Leading term first: {3, 0, 1} stands for 3x^2 + 1.
     */
    public final int[] coefficients;

    public GenericGFPoly(GaloisField field, int[] coefficients){
        // Every polynomial, even zero, needs at least one coefficient, so an empty array is
        // rejected.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Strip leading zero coefficients, keeping a single zero for the zero polynomial.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Index 0 is already known to be zero, so the scan starts at 1. For {0, 0, 5, 1} it
            // stops at 2 and copies {5, 1}.
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            // Every entry was zero, so the result is the single-zero form that isZero expects.
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[] {0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(
                        coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // The caller's array is kept without copying, so later writes to it by the caller
            // change this polynomial.
            this.coefficients = coefficients;
        }
    }

    public int getCoefficient(int degree) {
        // Degree counts back from the end: for {3, 0, 1}, degree 0 gives 1 and degree 2 gives 3. A
        // degree outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1 - degree];
    }

    public int evaluateAt(int a) {
        // At zero only the constant term survives.
        if (a == 0) {
            return getCoefficient(0);
        }
        int[] coefficients = this.coefficients;
        // Every power of 1 is 1, so the value is the XOR of all coefficients, with no field
        // multiplication.
        if (a == 1) {
            int result = 0;
            for (int coefficient : coefficients) {
                result = result ^ coefficient;
            }
            return result;
        }

        // Horner's rule: {c0, c1, c2} evaluates as (c0*a ^ c1)*a ^ c2.
        int result = coefficients[0];
        int size = coefficients.length;
        for (int i = 1; i < size; i++) {
            result = field.multiply(a, result) ^ coefficients[i];
        }
        return result;
    }

    public GenericGFPoly add(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Adding zero returns the other operand itself, not a new object.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        // The shorter array lines up with the low-degree end of the longer one. For {1, 2, 3} +
        // {4, 5}, lengthDiff is 1, the 1 is copied, and the rest become {2^4, 3^5}, giving {1, 6,
        // 6}.
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }

        // The constructor strips any leading zeros that appear when equal leading coefficients
        // cancel under XOR.
        return new GenericGFPoly(field, sumDiff);
    }

    public GenericGFPoly multiply(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // The product degree is the sum of the degrees, hence the length aLength + bLength - 1.
        // Each pair of terms XORs its product into index i + j.
        int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                product[i + j] = product[i + j] ^ field.multiply(aCoeff, bCoefficients[j]);
            }
        }
        return new GenericGFPoly(field, product);
    }

    /**
     * Multiplies by coefficient·x^degree. Each coefficient is scaled, and the degree trailing
     * entries stay zero from array initialization. For example, {1, 2} with degree 2 becomes {c,
     * 2c, 0, 0} in field terms.
     */
    public GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zero;
        }
        int size = coefficients.length;
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GenericGFPoly(field, product);
    }

    public GenericGFPoly multiplyScalar(int scalar) {
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            // Multiplying by 1 returns this same instance.
            return this;
        }
        int size = coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GenericGFPoly(field, product);
    }

    public boolean isZero() {
        // Correct only because the constructor leaves a zero leading coefficient solely in the {0}
        // form.
        return coefficients[0] == 0;
    }

    @Override
    public String toString() {
        // Prints terms from the highest degree down and skips zero terms. Each coefficient is
        // shown as a power of a through field.logTable. A coefficient of 1 is left out except on
        // the constant term.
        StringBuilder result = new StringBuilder(8 * (coefficients.length - 1));
        for (int degree = coefficients.length - 1; degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // A coefficient whose log is 0 prints as "1", and a log of 1 prints as "a".
                    // Otherwise, a coefficient with log 5 at degree 2 prints as "a^5x^2".
                    int alphapower = field.logTable[coefficient];
                    if (alphapower == 0) {
                        result.append('1');
                    } else if (alphapower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphapower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
