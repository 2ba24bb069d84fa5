/*
 * Mutable state holder with a size, two fixed 16-entry int arrays and a replaceable two-entry
 * counts array.
 */
package app.model;

public abstract class ModelState
{
    public int size;
    public final int[] primary = new int[16];
    public final int[] secondary = new int[16];
    public int[] counts = new int[2];
}
