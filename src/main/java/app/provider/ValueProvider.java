/*
 * Supplies a single int value on demand through getValue.
 */
package app.provider;

public interface ValueProvider {
  int getValue();
}
