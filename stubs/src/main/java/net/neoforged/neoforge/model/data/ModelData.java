// Stand-in for NeoForge 26.1.
package net.neoforged.neoforge.model.data;

/**
 * Empty here, unlike NeoForge's ModelData, which holds model properties.
 */
public class ModelData {
    protected ModelData() {}
}
