/*
 * Empty final class with no members beyond the implicit constructor.
 */
package app.exercises.listening;

public final class SpeakingPlaceholder {
}
