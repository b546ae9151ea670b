// Stand-in for NeoForge 26.1.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
