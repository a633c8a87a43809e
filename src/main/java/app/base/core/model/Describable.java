/*
 * A one-method contract: implementers return their text form from describe().
 */
package app.base.core.model;

/**
 * Something that can describe itself as text.
 */
public interface Describable {

    String describe();
}
