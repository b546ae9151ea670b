package dev.callazo.outpostzerocampsites.util;

public final class LanternFuelTime {
    private LanternFuelTime() {
    }

    /**
     * Negative ticks show as "0s". Widening to long keeps the +19 from overflowing near
     * Integer.MAX_VALUE. For example, 21 ticks shows as "2s".
     */
    public static String formatTicks(int ticks) {
        // Rounds up to whole seconds (20 ticks per second)
        int seconds = (int) ((Math.max(0L, ticks) + 19L) / 20L);
        return seconds + "s";
    }
}
