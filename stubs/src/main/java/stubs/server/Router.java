package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Routes such as "GET", "/courses/{courseId}/activities" to handlers. */
public final class Router {
    private final List<Object[]> routes = new ArrayList<>();

    public void on(String method, String pattern, Handler handler) {
        routes.add(new Object[] {method, pattern.replaceAll("^/|/$", "").split("/"), handler});
    }

    Match find(String method, String path) {
        String[] parts = path.replaceAll("^/|/$", "").split("/");
        for (Object[] route : routes) {
            String[] pattern = (String[]) route[1];
            if (!route[0].equals(method) || pattern.length != parts.length) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    same = pattern[i].equals(parts[i]);
                }
            }
            if (same) {
                return new Match((Handler) route[2], params);
            }
        }
        return null;
    }

    static final class Match {
        final Handler handler;
        final Map<String, String> params;

        Match(Handler handler, Map<String, String> params) {
            this.handler = handler;
            this.params = params;
        }
    }
}
