package com.cydabex.readers.its.bridge;

import java.util.Collection;

/**
 * Bug tracking issue.
 */
public interface Issue {

    /**
     * Get all changes since its creation.
     * @return  Collection of them
     * @throws BridgeException If fails
     */
    Collection<Change> changes() throws BridgeException;

    /**
     * Find the latest change, given a class type.
     * @param klass The class to return
     * @return Found change
     * @throws BridgeException If fails
     * @param <T> Java generic
     */
    <T extends Change> T latest(Class<T> klass) throws BridgeException;
}
