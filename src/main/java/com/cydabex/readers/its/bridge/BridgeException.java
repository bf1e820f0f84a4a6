package com.cydabex.readers.its.bridge;

/**
 * General error during bridge operation.
 */
public class BridgeException extends Exception {
    /**
     * Public ctor.
     * @param cause The cause of it
     */
    public BridgeException(final String cause) {
        // The string becomes the message only; use the two-argument form to keep an underlying
        // Throwable.
        super(cause);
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
     * @param cause The cause of it
     * @param throwable The cause of it
     */
    public BridgeException(final String cause, final Throwable throwable) {
        super(cause, throwable);
    }    
}
