// Stand-in for Minecraft 26.1.
package com.mojang.datafixers.util;

import java.util.Optional;

public final class Either<L, R> {
    private final Optional<L> left;
    private final Optional<R> right;

    private Either(Optional<L> left, Optional<R> right) {
        this.left = left;
        this.right = right;
    }

    /**
     * No right() factory here, unlike the library's Either.
     */
    public static <L, R> Either<L, R> left(L value) { return new Either<>(Optional.of(value), Optional.empty()); }

    public Optional<L> left() { return left; }

    public Optional<R> right() { return right; }
}
