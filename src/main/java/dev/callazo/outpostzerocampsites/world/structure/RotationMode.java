/*
 * Decides how a structure is turned. NONE always keeps it unrotated, RANDOM picks one of four
 * quarter turns from the given random source, and the codec maps each mode to and from its
 * lowercase name.
 */
package dev.callazo.outpostzerocampsites.world.structure;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.Locale;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Rotation;

public enum RotationMode {
    NONE("none"),
    RANDOM("random");

    public static final Codec<RotationMode> CODEC = Codec.STRING.comapFlatMap(
        RotationMode::decode,
        RotationMode::serializedName
    );

    private final String serializedName;

    RotationMode(String serializedName) {
        this.serializedName = serializedName;
    }

    public Rotation select(RandomSource random) {
        return switch (this) {
            case NONE -> Rotation.NONE;
            // nextInt(4) gives 0 to 3 with equal odds and 0 means no turn, so each of the four
            // rotations has a one in four chance. NONE draws nothing from the random source.
            case RANDOM -> switch (random.nextInt(4)) {
                case 1 -> Rotation.CLOCKWISE_90;
                case 2 -> Rotation.CLOCKWISE_180;
                case 3 -> Rotation.COUNTERCLOCKWISE_90;
                default -> Rotation.NONE;
            };
        };
    }

    public String serializedName() {
        return this.serializedName;
    }

    /**
     * Input is trimmed and lowercased before matching, so " RANDOM " decodes to RANDOM. Encoding
     * writes serializedName back.
     */
    private static DataResult<RotationMode> decode(String value) {
        String normalized = value.trim().toLowerCase(Locale.ROOT);
        for (RotationMode mode : values()) {
            if (mode.serializedName.equals(normalized)) {
                return DataResult.success(mode);
            }
        }
        return DataResult.error(() -> "Unknown OPZC rotation mode: " + value);
    }
}
