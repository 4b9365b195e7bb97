package com.alvanex.config;

/**
 * The base of the log configuration's settings (BufferSizeLimit is one): written from its one
 * subclass, which adds its own value and reads nothing from here.
 */
public abstract class LogSettings {
}
