package com.cydabex.readers.its.bridge;

/**
 * General error during bridge operation.
 */
public class BridgeException extends Exception {
    /**
     * Public ctor.
     * @param message The message
     */
    public BridgeException(final String message) {
        // The string becomes the message only; use the two-argument form to keep an underlying
        // Throwable.
        super(message);
    }
    
    /**
     * Public ctor.
     * @param cause The cause of it
     */
    public BridgeException(final Throwable cause) {
        // The message is taken from the cause's toString when the cause is non-null.
        super(cause);
    }    
    
    /**
     * Public ctor.
     * @param message The message
     * @param throwable The cause of it
     */
    public BridgeException(final String message, final Throwable throwable) {
        super(message, throwable);
    }    
}
