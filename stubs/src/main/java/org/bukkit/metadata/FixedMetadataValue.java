// Stand-in for the Bukkit API's FixedMetadataValue: a value that a plug-in stores as it is.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue implements MetadataValue {
    private final Plugin owningPlugin;
    private final Object value;

    public FixedMetadataValue(Plugin owningPlugin, Object value) {
        this.owningPlugin = owningPlugin;
        this.value = value;
    }

    public Object value() {
        return value;
    }

    public String asString() {
        return String.valueOf(value);
    }

    public long asLong() {
        return ((Number) value).longValue();
    }

    public Plugin getOwningPlugin() {
        return owningPlugin;
    }
}
