// Stand-in for NeoForge 26.1.
package net.neoforged.neoforgespi.language;

/**
 * A class here; in NeoForge, IModInfo is an interface.
 */
public class IModInfo {
    private final String modId;
    private final String version;
    private final String displayName;

    public IModInfo(String modId, String version, String displayName) {
        this.modId = modId;
        this.version = version;
        this.displayName = displayName;
    }

    public String getModId() { return modId; }
    public String getVersion() { return version; }
    public String getDisplayName() { return displayName; }
}
