/*
 * Holds a byte limit fixed at construction: 512 * 1024 * 1024 = 536870912 bytes.
 */
package com.alvanex.config;

public final class BufferSizeLimit extends LogSettings {

	public final long maxBytes;

	public BufferSizeLimit() {
		this.maxBytes = 512 * 1024 * 1024; // 512 MB default
	}

}
