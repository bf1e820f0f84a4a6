package com.cydabex.readers.its.bridge;

import java.util.Map;

/**
 * Bridge to a bug tracking system.
 */
public interface Bridge {

    /**
     * Configure it with params.
     * @param params The params
     * @throws BridgeException If fails
     */
    public void configure(Map<String, String> params)
        throws BridgeException;

    /**
     * Retrieve all issues currently available in the BTS.
     * @return Issues by their IDs
     * @throws BridgeException If fails
     */
    public Map<String, Issue> retrieve()
        throws BridgeException;
}
