/*
 * Checks that the shared BridgeFactory instance turns class names of the example's nested classes
 * into a working bridge, a code URL builder and an issue URL builder. Each made object is
 * configured with a param map and then queried for what it returns. The last test covers refusals:
 * a class that does not exist, classes that cannot be instantiated, and a class that loads but
 * lacks the asked-for interface.
 */
package com.cydabex.readers.its.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ymock.util.RuntimeProblem;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import org.junit.Test;

/**
 * Test case for {@link BridgeFactory}, with the example's classes.
 */
public final class BridgeFactoryTest {
    /**
     * Prefix of the example's class names.
     */
    private static final String EXAMPLE =
        "com.cydabex.readers.its.example.Example$";

    @Test
    public void makesBridgeThatRetrievesIssues() throws Exception {
        final Bridge bridge =
            BridgeFactory.INSTANCE.makeBridge(EXAMPLE + "MemoryBridge");
        // The reporter param becomes the author of issue "1"'s opening changes, which the last
        // assertion reads back.
        bridge.configure(Map.of("reporter", "ann@example.com"));
        final Issue issue = bridge.retrieve().get("1");
        // Issue "1" has OPEN at minute 1 and FIXED at minute 4; latest picks the change with the
        // greatest time, so FIXED.
        assertEquals(ChangeStatus.Status.FIXED,
            issue.latest(ChangeStatus.class).status());
        assertEquals("ann@example.com",
            issue.latest(ChangeTitle.class).author().email());
    }

    @Test
    public void makesCodeUrlBuilder() throws Exception {
        final CodeUrlBuilder builder = BridgeFactory.INSTANCE
            .makeCodeUrlBuilder(EXAMPLE + "MemoryCodeUrlBuilder");
        builder.configure(Map.of("url", "https://code.test"));
        assertEquals("https://code.test/p/A.java#L7",
            builder.build("p", "A.java", "7").toString());
    }

    @Test
    public void makesIssueUrlBuilder() throws Exception {
        final IssueUrlBuilder builder = BridgeFactory.INSTANCE
            .makeIssueUrlBuilder(EXAMPLE + "MemoryIssueUrlBuilder");
        builder.configure(Map.of("url", "https://its.test"));
        // The builder formats base/issues/id.
        assertEquals("https://its.test/issues/9",
            builder.build("9").toString());
    }

    @Test
    public void refusesClassesItCannotMake() {
        final BridgeFactory factory = BridgeFactory.INSTANCE;
        // System.err is redirected so the factory's error log can be captured, and the finally
        // block restores it even if the assertion fails.
        final PrintStream err = System.err;
        final ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            assertThrows(RuntimeProblem.class,
                () -> factory.makeBridge("com.cydabex.NoSuchClass"));
        } finally {
            System.setErr(err);
        }
        // Passing the log as the assertion message shows what was actually logged if the expected
        // line is absent.
        assertTrue(log.toString(), log.toString().contains(
            "ERROR com.cydabex.readers.its.bridge.BridgeFactory"
                + " - #instantiate('com.cydabex.NoSuchClass')"));
        // Math has only a private constructor and Number is abstract, so neither can be
        // instantiated.
        assertThrows(RuntimeProblem.class,
            () -> factory.makeBridge(Math.class.getName()));
        assertThrows(RuntimeProblem.class,
            () -> factory.makeBridge(Number.class.getName()));
        // Object can be created but does not implement the interface, and the message names both
        // the interface and the class.
        assertEquals("Invalid Bridge class java.lang.Object",
            assertThrows(RuntimeProblem.class,
                () -> factory.makeBridge("java.lang.Object")).getMessage());
        assertEquals("Invalid CodeUrlBuilder class java.lang.Object",
            assertThrows(RuntimeProblem.class,
                () -> factory.makeCodeUrlBuilder("java.lang.Object"))
                .getMessage());
        assertEquals("Invalid IssueUrlBuilder class java.lang.Object",
            assertThrows(RuntimeProblem.class,
                () -> factory.makeIssueUrlBuilder("java.lang.Object"))
                .getMessage());
    }
}
