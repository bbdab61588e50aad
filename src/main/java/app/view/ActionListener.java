/*
 * Declares an empty listener interface with no methods.
 */
package app.view;

public interface ActionListener {
}
