package com.cydabex.readers.its.example;

import com.cydabex.readers.its.bridge.Bridge;
import com.cydabex.readers.its.bridge.BridgeException;
import com.cydabex.readers.its.bridge.BridgeFactory;
import com.cydabex.readers.its.bridge.Change;
import com.cydabex.readers.its.bridge.ChangeAssignee;
import com.cydabex.readers.its.bridge.ChangeMessage;
import com.cydabex.readers.its.bridge.ChangeStatus;
import com.cydabex.readers.its.bridge.ChangeTitle;
import com.cydabex.readers.its.bridge.CodeUrlBuilder;
import com.cydabex.readers.its.bridge.Issue;
import com.cydabex.readers.its.bridge.IssueUrlBuilder;
import com.cydabex.readers.its.bridge.Person;
import com.ymock.util.RuntimeProblem;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The library's example: it plays the part of a caller, which implements
 * a bridge and its URL builders, and loads them by class name.
 */
public final class Example {

    /**
     * When the issues were opened, in milliseconds since the epoch.
     */
    private static final long START = 1_330_560_000_000L;

    /**
     * Private ctor.
     */
    private Example() {
        // run through main
    }

    /**
     * Load the bridge and builders, and print the issues they give.
     * @param args Not used
     * @throws BridgeException If a bridge fails
     */
    public static void main(final String[] args) throws BridgeException {
        final BridgeFactory factory = BridgeFactory.INSTANCE;
        final Bridge bridge = factory.makeBridge(MemoryBridge.class.getName());
        bridge.configure(Map.of("reporter", "ann@example.com"));
        final CodeUrlBuilder code =
            factory.makeCodeUrlBuilder(MemoryCodeUrlBuilder.class.getName());
        code.configure(Map.of("url", "https://code.example.com"));
        final IssueUrlBuilder issues =
            factory.makeIssueUrlBuilder(MemoryIssueUrlBuilder.class.getName());
        issues.configure(Map.of("url", "https://its.example.com"));
        for (final Map.Entry<String, Issue> entry
            : new TreeMap<>(bridge.retrieve()).entrySet()) {
            final Issue issue = entry.getValue();
            System.out.printf("Issue %s at %s%n", entry.getKey(),
                issues.build(entry.getKey()));
            for (final Change change : issue.changes()) {
                System.out.printf("  %s %s %s%n", change.time().toInstant(),
                    change.author(), describe(change));
            }
            System.out.printf("  latest status: %s, latest title: %s%n",
                issue.latest(ChangeStatus.class).status(),
                issue.latest(ChangeTitle.class).title());
        }
        System.out.printf("Code at %s%n",
            code.build("bridge", "src/Main.java", "42"));
        try {
            factory.makeBridge(MemoryIssueUrlBuilder.class.getName());
        } catch (final RuntimeProblem ex) {
            System.out.printf("Refused: %s%n", ex.getMessage());
        }
    }

    /**
     * What a change did, in words.
     * @param change The change
     * @return The text
     */
    private static String describe(final Change change) {
        final String text;
        if (change instanceof ChangeMessage msg) {
            text = "said: " + msg.message();
        } else if (change instanceof ChangeTitle ttl) {
            text = "set the title: " + ttl.title();
        } else if (change instanceof ChangeStatus stts) {
            text = "set the status: " + stts.status();
        } else {
            text = "assigned: " + ((ChangeAssignee) change).assignee();
        }
        return text;
    }

    /**
     * The param of this name.
     * @param params The params
     * @param name Its name
     * @return Its value
     * @throws BridgeException If it is missing
     */
    private static String param(final Map<String, String> params,
        final String name) throws BridgeException {
        final String value = params.get(name);
        if (value == null) {
            throw new BridgeException("Missing param " + name);
        }
        return value;
    }

    /**
     * The time this many minutes after the start.
     * @param minutes The minutes
     * @return The time
     */
    private static Date at(final int minutes) {
        return new Date(START + minutes * 60_000L);
    }

    /**
     * URL of this text.
     * @param text The text
     * @return The URL
     */
    private static URL url(final String text) {
        try {
            return new URL(text);
        } catch (final MalformedURLException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /**
     * Bridge to a tracker held in memory.
     */
    public static final class MemoryBridge implements Bridge {
        /**
         * Who opened the issues.
         */
        private Person reporter;

        @Override
        public void configure(final Map<String, String> params)
            throws BridgeException {
            this.reporter = new Person(param(params, "reporter"));
        }

        @Override
        public Map<String, Issue> retrieve() {
            final Person bob = new Person("Bob", "bob@example.com");
            return Map.of(
                "1", new MemoryIssue(List.of(
                    new ChangeTitle(this.reporter, at(0), "Crash"),
                    new ChangeStatus(this.reporter, at(1),
                        ChangeStatus.Status.OPEN),
                    new ChangeAssignee(this.reporter, at(2), bob),
                    new ChangeMessage(bob, at(3), "Fixed it"),
                    new ChangeStatus(bob, at(4),
                        ChangeStatus.Status.FIXED)
                )),
                "2", new MemoryIssue(List.of(
                    new ChangeTitle(this.reporter, at(0), "Slow"),
                    new ChangeStatus(this.reporter, at(1),
                        ChangeStatus.Status.OPEN),
                    new ChangeTitle(bob, at(2), "Slow start"),
                    new ChangeStatus(bob, at(3),
                        ChangeStatus.Status.DUPLICATE)
                ))
            );
        }
    }

    /**
     * Issue held in memory.
     */
    private static final class MemoryIssue implements Issue {
        /**
         * Its changes, oldest first.
         */
        private final List<Change> history;

        /**
         * Ctor.
         * @param changes Its changes, oldest first
         */
        MemoryIssue(final List<Change> changes) {
            this.history = changes;
        }

        @Override
        public Collection<Change> changes() {
            return this.history;
        }

        @Override
        public <T extends Change> T latest(final Class<T> klass)
            throws BridgeException {
            return this.history.stream().filter(klass::isInstance)
                .map(klass::cast).max(Comparator.comparing(Change::time))
                .orElseThrow(() -> new BridgeException(
                    "No change of " + klass.getSimpleName()));
        }
    }

    /**
     * Builder of URLs under a base URL, set by the param "url".
     */
    private abstract static class BaseUrlBuilder {
        /**
         * The base URL.
         */
        protected String base;

        /**
         * Configure it with params.
         * @param params The params
         * @throws BridgeException If "url" is missing
         */
        public void configure(final Map<String, String> params)
            throws BridgeException {
            this.base = param(params, "url");
        }
    }

    /**
     * URLs of the code, under a base URL.
     */
    public static final class MemoryCodeUrlBuilder extends BaseUrlBuilder
        implements CodeUrlBuilder {

        @Override
        public URL build(final String project, final String file,
            final String line) {
            return url(String.format("%s/%s/%s#L%s", this.base, project,
                file, line));
        }
    }

    /**
     * URLs of the issues, under a base URL.
     */
    public static final class MemoryIssueUrlBuilder extends BaseUrlBuilder
        implements IssueUrlBuilder {

        @Override
        public URL build(final String issue) {
            return url(String.format("%s/issues/%s", this.base, issue));
        }
    }
}
