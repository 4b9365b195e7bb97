/*
 * Declares no members, so implementing it adds a type and no behaviour.
 */
package com.brinerex;

public interface RefreshListener {
}
