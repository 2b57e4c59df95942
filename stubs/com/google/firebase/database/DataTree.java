// Stand-in for Firebase Realtime Database, which is not served here: the data tree is kept in memory on this machine.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stored tree of maps, and the value listeners by path.
 */
final class DataTree {
    private Map<String, Object> root = new LinkedHashMap<>();
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();

    synchronized Object get(String path) {
        return copy(at(root, segments(path)));
    }

    @SuppressWarnings("unchecked")
    void set(String path, Object value) {
        synchronized (this) {
            String[] keys = segments(path);
            Object stored = copy(value);
            if (keys.length == 0) {
                root = stored instanceof Map ? (Map<String, Object>) stored : new LinkedHashMap<String, Object>();
            } else {
                Map<String, Object> node = root;
                for (int i = 0; i < keys.length - 1; i++) {
                    Object next = node.get(keys[i]);
                    if (!(next instanceof Map)) {
                        next = new LinkedHashMap<String, Object>();
                        node.put(keys[i], next);
                    }
                    node = (Map<String, Object>) next;
                }
                if (stored == null) node.remove(keys[keys.length - 1]);
                else node.put(keys[keys.length - 1], stored);
            }
        }
        // Listeners run synchronously on the writing thread before setValue returns, whereas the
        // Realtime Database client delivers value events on the main thread.
        for (Object[] entry : listeners) {
            Query query = (Query) entry[0];
            if (related(query.path, path)) {
                ((ValueEventListener) entry[1]).onDataChange(new DataSnapshot(query.getRef(), get(query.path)));
            }
        }
    }

    void listen(Query query, ValueEventListener listener) {
        listeners.add(new Object[] {query, listener});
        listener.onDataChange(new DataSnapshot(query.getRef(), get(query.path)));
    }

    void unlisten(ValueEventListener listener) {
        for (Object[] entry : listeners) {
            if (entry[1] == listener) listeners.remove(entry);
        }
    }

    private static boolean related(String listened, String changed) {
        return listened.isEmpty() || changed.isEmpty() || listened.equals(changed)
                || listened.startsWith(changed + "/") || changed.startsWith(listened + "/");
    }

    static String[] segments(String path) {
        List<String> parts = new ArrayList<>();
        if (path != null) {
            for (String part : path.split("/")) {
                if (!part.isEmpty()) parts.add(part);
            }
        }
        return parts.toArray(new String[0]);
    }

    static String join(String[] segments) {
        return String.join("/", segments);
    }

    static Object at(Object node, String[] keys) {
        for (String key : keys) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** A deep copy made of maps, lists, strings, booleans, Long and Double. */
    static Object copy(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object item = copy(entry.getValue());
                if (item != null) copy.put(String.valueOf(entry.getKey()), item);
            }
            return copy.isEmpty() ? null : copy;
        }
        if (value instanceof Collection) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (Collection<?>) value) copy.add(copy(item));
            return copy;
        }
        // Other objects are stored as their toString text, whereas the Realtime Database maps a
        // plain Java object's public fields and getters to child values.
        return String.valueOf(value);
    }
}
