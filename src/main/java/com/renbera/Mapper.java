package com.renbera;

public interface Mapper<I, O> {
    public O apply(final I i);
}
