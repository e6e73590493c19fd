/*
 * Empty final class: no fields, no methods, only the implicit constructor.
 */
package app.di;

public final class EmptyStub1 {}
