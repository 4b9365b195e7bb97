/*
 * Marker interface that combines Kotlin reflection's callable-member and deserialized-member
 * descriptor types and adds no members.
 */
package com.zalneren.types;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor;

public interface DescriptorGroup extends kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor, DeserializedMemberDescriptor {
}
