/*
 * Base for the string JSON formats: each instance keeps the configuration and serializers module
 * it was given, plus its own AppBridge. Class initialization builds one shared DefaultJson from a
 * fixed configuration and the default serializers module.
 */
package app.json;

import app.version.AppBridge;

import jsonconfig.JsonConfiguration;

import kotlinx.serialization.StringFormat;

import serialdefaults.SerializersModuleDefaults;
import serialmodules.SerializersModule;

public abstract class AbstractJsonFormat implements StringFormat {
    public static final DefaultJson defaultFormat;

    public final JsonConfiguration config;
    public final SerializersModule serializersModule;
    public final AppBridge pool;

    public AbstractJsonFormat(JsonConfiguration jsonConfiguration, SerializersModule serializersModule) {
        this.config = jsonConfiguration;
        this.serializersModule = serializersModule;
        this.pool = new AppBridge(11);
    }

    static {
        JsonConfiguration config = new JsonConfiguration(false, true, "    ", "type", true, PolymorphismMode.POLYMORPHIC);
        SerializersModule module = SerializersModuleDefaults.defaultModule;
        // Building the subclass inside this static block works because DefaultJson's constructor
        // does nothing but call this class's constructor.
        defaultFormat = new DefaultJson(config, module);
    }
}
