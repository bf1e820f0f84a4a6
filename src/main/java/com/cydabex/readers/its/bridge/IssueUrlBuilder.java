package com.cydabex.readers.its.bridge;

import java.net.URL;
import java.util.Map;

/**
 * Builder of URLs.
 */

public interface IssueUrlBuilder {

    /**
     * Configure it with params.
     * @param params The params
     * @throws BridgeException If fails
     */
    void configure(Map<String, String> params) throws BridgeException;

    /**
     * Build a URL of the issue in ITS.
     * @param issue The issue ID
     * @return The URL found
     */
    URL build(String issue);
}
