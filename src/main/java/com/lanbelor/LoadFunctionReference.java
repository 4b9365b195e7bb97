/*
 * A function reference object that calls MemberDeserializer.loadFunction, taking the deserializer
 * as the first argument and the function proto as the second. This lets it be passed wherever a
 * two-argument Kotlin function is expected. The single shared INSTANCE holds no state.
 */
package com.lanbelor;

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.KDeclarationContainer;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;

import org.jetbrains.annotations.NotNull;

public final class LoadFunctionReference extends FunctionReference implements Function2 {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference();

    public LoadFunctionReference() {
        // The arity 2 counts the receiver as well as the proto argument.
        super(2);
    }

    @Override
    @NotNull
    public final String getName() {
        return "loadFunction";
    }

    @Override
    @NotNull
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MemberDeserializer.class);
    }

    @Override
    @NotNull
    public final String getSignature() {
        // JVM descriptor of loadFunction: one ProtoBuf$Function parameter, returning a
        // SimpleFunctionDescriptor.
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public Object invoke(Object context, Object functionProto) {
        // This generic entry point casts both arguments, so wrong argument types fail with
        // ClassCastException.
        return invoke((MemberDeserializer) context, (ProtoBuf.Function) functionProto);
    }

    @NotNull
    public final SimpleFunctionDescriptor invoke(@NotNull MemberDeserializer context, @NotNull ProtoBuf.Function functionProto) {
        Intrinsics.checkNotNullParameter(context, "p0");
        Intrinsics.checkNotNullParameter(functionProto, "p1");
        return context.loadFunction(functionProto);
    }
}
