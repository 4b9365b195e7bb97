package com.app.jvm.resolution;

import com.descriptors.DescriptorBase;
import com.kinds.DescriptorKind;
import com.model.DeclarationContainer;
import com.names.Name;

/**
 * Descriptor that only records its container and name. Its kind is always Default.
 */
public final class ClassDescriptorStub extends DescriptorBase {
    @Override
    public final DescriptorKind getKind() {
        return DescriptorKind.Default.INSTANCE;
    }

    public ClassDescriptorStub(DeclarationContainer container, Name name) {
        super(container, name);
    }
}
