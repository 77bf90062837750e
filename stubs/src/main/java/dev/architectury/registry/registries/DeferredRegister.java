// Stand-in for Architectury API, which no registry here serves.
package dev.architectury.registry.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

/** Entries under the mod's namespace, put into the registry when register() is called. */
public class DeferredRegister<T> {
    private final String modId;
    private final class_2378<T> registry;
    private final Map<class_2960, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modId, class_2378<T> registry) {
        this.modId = modId;
        this.registry = registry;
    }

    public static <T> DeferredRegister<T> create(String modId, class_2378<T> registry) {
        return new DeferredRegister<>(modId, registry);
    }

    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        class_2960 key = new class_2960(modId, id);
        entries.put(key, supplier);
        return () -> (R) registry.method_10223(key);
    }

    /**
     * Unlike Architectury's DeferredRegister, which throws IllegalStateException on a second call,
     * this stub has no guard against being called again.
     */
    public void register() {
        entries.forEach((key, supplier) -> class_2378.method_10230(registry, key, supplier.get()));
    }
}
