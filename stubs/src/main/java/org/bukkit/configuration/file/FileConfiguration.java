// Stand-in for the Bukkit API of a Minecraft server: only what BanSystem calls (see README).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Values under dotted paths such as "Informationen.Grund", one map a section. */
public abstract class FileConfiguration {

    protected Map<String, Object> root = new LinkedHashMap<>();

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public long getLong(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        // A null value is stored under the key in this stub, while Bukkit's set with null removes
        // the key.
        section.put(keys[keys.length - 1], value);
    }

    public abstract void save(File file) throws IOException;

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }
}
