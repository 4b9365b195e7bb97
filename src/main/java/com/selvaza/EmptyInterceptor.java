/*
 * Declares no members, so it adds nothing beyond what the Interceptor interface itself supplies.
 */
package com.selvaza;

import com.interception.Interceptor;

public final class EmptyInterceptor implements Interceptor {
}
