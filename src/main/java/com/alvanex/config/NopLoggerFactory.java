/*
 * Supplies SLF4J loggers that discard every call by handing out the library's no-op logger.
 */
package com.alvanex.config;

import org.slf4j.helpers.NOPLogger;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

public final class NopLoggerFactory implements ILoggerFactory {

    public NopLoggerFactory() {
        // nothing to do
    }

    @Override
    public final Logger getLogger(String name) {
        // The name is ignored, so every caller gets the same shared instance.
        return NOPLogger.NOP_LOGGER;
    }
}
