/*
 * Concrete JSON format that adds nothing to AbstractJsonFormat; the shared defaultFormat is an
 * instance of it.
 */
package app.json;

import jsonconfig.JsonConfiguration;

import serialmodules.SerializersModule;

public final class DefaultJson extends AbstractJsonFormat {
    public DefaultJson(JsonConfiguration jsonConfiguration, SerializersModule serializersModule) {
        super(jsonConfiguration, serializersModule);
    }
}
