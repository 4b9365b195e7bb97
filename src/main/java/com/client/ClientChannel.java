/*
 * Declares what a client channel supplies: priority, serializer, interceptors, and sending via an
 * address resolver.
 */
package com.client;

import com.model.Interceptor;
import com.zenbenor.AddressResolver;
import com.zenbenor.PacketHandler;
import com.zenbenor.PacketListener;

public interface ClientChannel {

    int getPriority();

    PacketHandler getSerializer();

    Interceptor[] getInterceptors();

    PacketListener send(AddressResolver resolver);
}
