// Stand-in for Minecraft 26.1.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public final class DataResult<R> {
    private final R value;
    private final Supplier<String> error;

    private DataResult(R value, Supplier<String> error) {
        this.value = value;
        this.error = error;
    }

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    public boolean isSuccess() { return error == null; }

    public boolean isError() { return error != null; }

    public Optional<R> result() { return isSuccess() ? Optional.ofNullable(value) : Optional.empty(); }

    public Optional<String> errorMessage() { return isError() ? Optional.of(error.get()) : Optional.empty(); }

    public R getOrThrow() {
        if (isError()) {
            throw new IllegalStateException(error.get());
        }
        return value;
    }

    /**
     * Errors carry no partial value here, so this returns empty on any error, whereas the
     * library's DataResult can keep a partial result on error and return it from resultOrPartial.
     */
    public Optional<R> resultOrPartial(Consumer<String> onError) {
        errorMessage().ifPresent(onError);
        return result();
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> mapper) {
        return isSuccess() ? success(mapper.apply(value)) : error(error);
    }

    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> mapper) {
        return isSuccess() ? mapper.apply(value) : error(error);
    }

    public DataResult<R> mapError(UnaryOperator<String> mapper) {
        return isSuccess() ? this : error(() -> mapper.apply(error.get()));
    }

    @Override
    public String toString() { return isSuccess() ? "DataResult[" + value + "]" : "DataResult.Error[" + error.get() + "]"; }
}
