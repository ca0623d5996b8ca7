/*
 * Builds a user-agent string from library versions. The set given to the constructor is rendered
 * once, and getUserAgent appends the current contents of a second shared set, which is locked
 * while it is wrapped. When that second set is empty, the fixed part is returned alone.
 */
package app.version;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentCombiner implements UserAgentPublisher {
    /**
     * Shared with its owner; reads synchronize on this same set, so writers elsewhere should lock
     * it too.
     */
    public final HashSet heartBeatController;
    public final String userAgent;

    public UserAgentCombiner(Set<LibraryVersion> set, HashSet appBridge) {
        this.userAgent = toUserAgentString(set);
        this.heartBeatController = appBridge;
    }

    /**
     * Joins entries as name/version separated by single spaces, in the set's iteration order;
     * {a/1, b/2} gives "a/1 b/2" and an empty set gives "".
     */
    public static String toUserAgentString(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String getUserAgent() {
        HashSet appBridge = this.heartBeatController;
        Set set;
        synchronized (appBridge) {
            set = Collections.unmodifiableSet(appBridge);
        }
        // An empty set returns the fixed part with no trailing space; otherwise, for example,
        // "a/1" plus {b/2} gives "a/1 b/2".
        if (set.isEmpty()) {
            return this.userAgent;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.userAgent);
        sb.append(' ');
        Set registeredVersions;
        synchronized (appBridge) {
            registeredVersions = Collections.unmodifiableSet(appBridge);
        }
        sb.append(toUserAgentString(registeredVersions));
        return sb.toString();
    }
}
