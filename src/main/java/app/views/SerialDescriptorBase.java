/*
 * Abstract SerialDescriptor that declares no members, so each subclass must implement the
 * interface itself.
 */
package app.views;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class SerialDescriptorBase implements SerialDescriptor {
}
