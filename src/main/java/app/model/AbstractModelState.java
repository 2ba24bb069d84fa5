/*
 * Abstract ModelState subclass adding no members; it inherits size, both arrays and counts.
 */
package app.model;

public abstract class AbstractModelState extends ModelState
{
}
