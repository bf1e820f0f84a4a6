/*
 * Checks the value classes behind an issue's history. Each change keeps the very author, time and
 * value it was given. Status names print as themselves, and a Person made from an email alone uses
 * it as the name. BridgeException keeps its message, its cause, or both.
 */
package com.cydabex.readers.its.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.Date;
import org.junit.Test;

/**
 * Test case for the changes of an issue, their authors and errors.
 */
public final class HistoryTest {

    @Test
    public void keepsAuthorTimeAndValueOfEachChange() {
        final Person ann = new Person("ann@example.com");
        final Person bob = new Person("Bob", "bob@example.com");
        final Date time = new Date(1000L);
        final ChangeMessage message = new ChangeMessage(ann, time, "Hi");
        assertSame(ann, message.author());
        assertSame(time, message.time());
        assertEquals("Hi", message.message());
        assertEquals("Slow", new ChangeTitle(ann, time, "Slow").title());
        assertSame(bob, new ChangeAssignee(ann, time, bob).assignee());
        assertSame(ChangeStatus.Status.INVALID,
            new ChangeStatus(bob, time, ChangeStatus.Status.INVALID).status());
        // Every Status constant must print exactly as its enum name.
        for (final ChangeStatus.Status status : ChangeStatus.Status.values()) {
            assertEquals(status.name(), status.toString());
        }
        // With only an email given, the name falls back to it.
        assertEquals("ann@example.com", ann.name());
        assertEquals("ann@example.com", ann.email());
        // toString gives the email rather than the name "Bob".
        assertEquals("bob@example.com", bob.toString());
        final IOException cause = new IOException("down");
        assertEquals("Failed", new BridgeException("Failed").getMessage());
        // The cause-only constructor is checked just for its cause, not its message.
        assertSame(cause, new BridgeException(cause).getCause());
        final BridgeException both = new BridgeException("Failed", cause);
        assertEquals("Failed", both.getMessage());
        assertSame(cause, both.getCause());
    }
}
