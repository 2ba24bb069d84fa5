/*
 * Final ModelState subclass with no members of its own.
 */
package app.model;

public final class ConcreteModelState extends ModelState
{
}
