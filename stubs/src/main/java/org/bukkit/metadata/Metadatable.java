// Stand-in for the Bukkit API: the metadata that blocks and players hold, values under a key, one per plug-in.
package org.bukkit.metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class Metadatable {
    private final Map<String, List<MetadataValue>> metadata = new HashMap<>();

    /** Replaces the value that the value's plug-in held under the key. */
    public void setMetadata(String key, MetadataValue value) {
        removeMetadata(key, value.getOwningPlugin());
        metadata.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public List<MetadataValue> getMetadata(String key) {
        return new ArrayList<>(metadata.getOrDefault(key, List.of()));
    }

    public boolean hasMetadata(String key) {
        return !getMetadata(key).isEmpty();
    }

    /**
     * Bukkit throws on a null plugin; this stub does not.
     */
    public void removeMetadata(String key, Plugin plugin) {
        List<MetadataValue> values = metadata.get(key);
        if (values != null) {
            values.removeIf(value -> value.getOwningPlugin() == plugin);
        }
    }
}
