package appevents;

/**
 * The anonymous app-device id that app events are sent with, and the lock that guards its
 * creation. The id is null until read from the preferences or made.
 */
public final class DeviceIdHolder {
    public static volatile String deviceGuid;
    private static final Object lock = new Object();

    private DeviceIdHolder() {
    }

    public static String getDeviceGuid() {
        return deviceGuid;
    }

    public static Object getLock() {
        return lock;
    }
}
