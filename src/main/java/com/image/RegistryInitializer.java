/*
 * Empty final class; loading ImageTypeRegistry creates one instance of it.
 */
package com.image;

public final class RegistryInitializer {
}
