// Stand-in for Architectury API, which no registry here serves.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

/**
 * Only get, without Architectury's getId or isPresent.
 */
public interface RegistrySupplier<T> extends Supplier<T> {
}
