/*
 * Pairs one string key with an array of string values for display.
 */
package com.aldelio;

import java.util.Arrays;

public final class ListKeyPair {
    public String key;
    public String[] values;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        String[] values = this.values;
        // Values print first, then the key: null values with key k give []=>k, and values
        // {"a","b"} give [a, b]=>k.
        return builder.append(values == null ? "[]" : Arrays.asList(values).toString()).append("=>").append(this.key).toString();
    }
}
