// Stand-in for Cloud Firestore, which is not served here: documents are kept in memory on this machine.
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The documents, by full path, and the listeners of each path. Values are stored as copies made
 * of maps, lists, strings, booleans, numbers and null, as the service would store them.
 */
final class DocumentStore {
    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();

    synchronized Map<String, Object> get(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copyMap(data);
    }

    void set(String path, Map<String, Object> data, boolean merge) {
        synchronized (this) {
            Map<String, Object> old = documents.get(path);
            // A merge here replaces each given top-level field whole and takes keys literally,
            // unlike Firestore, where a merging set merges nested maps and update reads a dotted
            // key as a field path.
            Map<String, Object> next = merge && old != null ? copyMap(old) : new LinkedHashMap<String, Object>();
            next.putAll(copyMap(data));
            documents.put(path, next);
        }
        notifyListeners(path);
    }

    boolean update(String path, Map<String, Object> fields) {
        synchronized (this) {
            if (!documents.containsKey(path)) return false;
        }
        set(path, fields, true);
        return true;
    }

    void delete(String path) {
        synchronized (this) {
            documents.remove(path);
        }
        notifyListeners(path);
    }

    ListenerRegistration listen(final DocumentReference reference, final EventListener<DocumentSnapshot> listener) {
        synchronized (this) {
            List<EventListener<DocumentSnapshot>> list = listeners.get(reference.getPath());
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                listeners.put(reference.getPath(), list);
            }
            list.add(listener);
        }
        // Listeners run synchronously on the calling thread, starting with this first snapshot
        // during registration, unlike Firestore, which delivers snapshots asynchronously.
        listener.onEvent(new DocumentSnapshot(reference, get(reference.getPath())), null);
        return new ListenerRegistration() {
            @Override
            public void remove() {
                synchronized (DocumentStore.this) {
                    List<EventListener<DocumentSnapshot>> list = listeners.get(reference.getPath());
                    if (list != null) list.remove(listener);
                }
            }
        };
    }

    private void notifyListeners(String path) {
        List<EventListener<DocumentSnapshot>> list;
        synchronized (this) {
            list = listeners.get(path);
        }
        if (list == null) return;
        DocumentReference reference = new DocumentReference(this, path);
        for (EventListener<DocumentSnapshot> listener : list) {
            listener.onEvent(new DocumentSnapshot(reference, get(path)), null);
        }
    }

    static String checkPath(String path) {
        // Segment count is not checked here, unlike Firestore, which wants an odd number of
        // segments for a collection path and an even number for a document path.
        if (path == null || path.isEmpty() || path.startsWith("/") || path.endsWith("/") || path.contains("//")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
        return path;
    }

    /** The fields of data: a Map's entries, or the values of an object's public getters. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toMap(Object data) {
        if (data == null) throw new IllegalArgumentException("Provided data must not be null.");
        Object value = copyValue(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map or a custom object, but it was: " + data);
        }
        return (Map<String, Object>) value;
    }

    static Map<String, Object> copyMap(Map<String, Object> data) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            copy.put(entry.getKey(), copyValue(entry.getValue()));
        }
        return copy;
    }

    /** Numbers are kept as Long or Double, as documents store them. */
    static Object copyValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Non-string keys become strings here, unlike Firestore, which rejects maps with
                // non-string keys.
                copy.put(String.valueOf(entry.getKey()), copyValue(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof Collection) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (Collection<?>) value) copy.add(copyValue(item));
            return copy;
        }
        // Arrays become lists here, unlike Firestore, which refuses to serialize arrays.
        if (value instanceof Object[]) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (Object[]) value) copy.add(copyValue(item));
            return copy;
        }
        return beanToMap(value);
    }

    private static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Method method : bean.getClass().getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                    || method.getDeclaringClass() == Object.class) continue;
            String name = method.getName();
            String field;
            if (name.startsWith("get") && name.length() > 3 && !name.equals("getClass")) {
                field = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2
                    && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                field = name.substring(2);
            } else {
                continue;
            }
            field = Character.toLowerCase(field.charAt(0)) + field.substring(1);
            try {
                fields.put(field, copyValue(method.invoke(bean)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not read property " + field + " of " + bean.getClass().getName(), e);
            }
        }
        return fields;
    }
}
