package org.elbetix.core.instruments;

/**
 * A tradable instrument.
 */
public interface ISecurity {
}
