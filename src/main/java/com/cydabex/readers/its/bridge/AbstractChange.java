/*
 * Stores the author and time common to every change kind; subclasses pass both through this
 * constructor and add their own field, and the final getters return the stored references.
 */
package com.cydabex.readers.its.bridge;

import java.util.Date;

@SuppressWarnings("PMD.AbstractNaming")
abstract class AbstractChange implements Change {
    private final Person author;
    private final Date time;

    /**
     * Default ctor.
     * @param author The author
     * @param time The time
     */
    public AbstractChange(final Person author, final Date time) {
        this.author = author;
        // The Date is stored as given, without a copy.
        this.time = time;
    }
    
    @Override
    public final Person author() {
        return this.author;
    }

    @Override
    public final Date time() {
        return this.time;
    }
}
