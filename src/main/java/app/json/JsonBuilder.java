/*
 * Plain mutable holder of JSON format options with no defaults or checks, so unset booleans read
 * false and unset references read null.
 */
package app.json;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.modules.SerializersModule;

public final class JsonBuilder {
    public boolean lenient;
    public boolean prettyPrint;
    public String indent;
    public boolean useArrayPolymorphism;
    public String classDiscriminator;
    public ClassDiscriminatorMode polymorphismMode;
    public SerializersModule serializersModule;
}
