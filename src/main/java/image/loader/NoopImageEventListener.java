/*
 * EventListener that overrides nothing, so every event keeps the interface's default behavior.
 */
package image.loader;

import coil.EventListener;

public final class NoopImageEventListener implements EventListener {

}
