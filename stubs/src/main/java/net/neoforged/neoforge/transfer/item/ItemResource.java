// Stand-in for NeoForge 26.1: net.neoforged.neoforge.transfer.item.ItemResource, only what the mod uses.
package net.neoforged.neoforge.transfer.item;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ItemResource {
    protected ItemResource() {}
}
