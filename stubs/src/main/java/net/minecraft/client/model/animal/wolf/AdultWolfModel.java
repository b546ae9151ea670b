// Stand-in for Minecraft 26.1: net.minecraft.client.model.animal.wolf.AdultWolfModel, only what the mod uses.
package net.minecraft.client.model.animal.wolf;

import net.minecraft.client.model.geom.ModelPart;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class AdultWolfModel {
    protected AdultWolfModel() {}
    private ModelPart upperBody;
}
