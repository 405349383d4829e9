/*
 * Declares an empty class in the listener package, with no members or event handlers.
 */
package mt.listener;

public class PlayerDeathListener {
}
