package com.zalneren.types;

import com.IxV.goK;

/**
 * Joins two interfaces and declares no members of its own.
 */
public interface DescriptorGroup extends com.t6v.AQA, goK {
}
