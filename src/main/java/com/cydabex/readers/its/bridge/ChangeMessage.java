package com.cydabex.readers.its.bridge;

import java.util.Date;

/**
 * Message was left by user in the issue.
 */
public final class ChangeMessage extends AbstractChange {
    /**
     * Kept exactly as given, without trimming or a null check.
     */
    private final String message;
    
    /**
     * Default ctor.
     * @param author The author
     * @param time The time
     * @param msg The message left by the user
     */
    public ChangeMessage(
        final Person author, final Date time, final String msg) {
        super(author, time);
        this.message = msg;
    }
    
    /**
     * The message.
     * @return The message
     */
    public String message() {
        return this.message;
    }
}
