// Stand-in for Minecraft 26.1: net.minecraft.util.ProblemReporter, where loading reports what it could not read.
package net.minecraft.util;

@FunctionalInterface
public interface ProblemReporter {
    ProblemReporter DISCARDING = problem -> { };

    void report(String problem);
}
