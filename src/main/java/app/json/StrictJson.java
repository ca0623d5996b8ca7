/*
 * A second concrete JSON format that, like DefaultJson, only passes its configuration and module
 * to AbstractJsonFormat.
 */
package app.json;

import jsonconfig.JsonConfiguration;

import serialmodules.SerializersModule;

public final class StrictJson extends AbstractJsonFormat {
    public StrictJson(JsonConfiguration jsonConfiguration, SerializersModule serializersModule) {
        super(jsonConfiguration, serializersModule);
    }
}
