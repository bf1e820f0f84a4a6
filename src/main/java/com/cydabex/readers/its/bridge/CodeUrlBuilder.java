package com.cydabex.readers.its.bridge;

import java.net.URL;
import java.util.Map;

/**
 * Builder of URLs.
 */

public interface CodeUrlBuilder {

    /**
     * Configure it with params.
     * @param params The params
     * @throws BridgeException If fails
     */
    void configure(Map<String, String> params) throws BridgeException;

    /**
     * Build a URL of source code.
     * @param project The project ID
     * @param file The name of the file
     * @param line The line number
     * @return The URL found
     */
    URL build(String project, String file, String line);
}
