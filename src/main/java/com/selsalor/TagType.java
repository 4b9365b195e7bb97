/*
 * The kinds of tag content; TagConfig requires one and bases its equality on it.
 */
package com.selsalor;

public enum TagType {
    TEXT,
    IMAGE,
    TEXT_IMAGE,
    URL
}
