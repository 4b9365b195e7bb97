/*
 * Adds no members, so a header has exactly the RefreshComponent contract.
 */
package com.brinerex;

public interface RefreshHeader extends RefreshComponent {
}
