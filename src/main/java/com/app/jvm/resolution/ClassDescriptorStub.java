package com.app.jvm.resolution;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * Descriptor that only records its container and name. Its member scope is always empty.
 */
public final class ClassDescriptorStub extends PackageFragmentDescriptorImpl {
    @Override
    public final MemberScope getMemberScope() {
        return MemberScope.Empty.INSTANCE;
    }

    public ClassDescriptorStub(ModuleDescriptor container, FqName name) {
        super(container, name);
    }
}
