/*
 * Declares a Table subclass with no members; every behaviour is inherited from Table.
 */
package com.garvirel;

public final class VectorTable extends Table{
}
