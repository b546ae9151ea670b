// Stand-in for NeoForge 26.1: net.neoforged.fml.common.EventBusSubscriber, only what the mod uses.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public @interface EventBusSubscriber {
    String modid() default "";
    Dist[] value() default {};
}
