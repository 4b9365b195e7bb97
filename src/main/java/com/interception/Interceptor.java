package com.interception;

/** The interceptor type com.selvaza.EmptyInterceptor implements (the first commit calls no member of it). */
public interface Interceptor {
}
