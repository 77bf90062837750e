// Stand-in for Architectury API, which no registry here serves.
package dev.architectury.event;

/**
 * Only pass and interruptTrue exist, with no value to read as in Architectury.
 */
public final class EventResult {
    private static final EventResult PASS = new EventResult(false);
    private static final EventResult TRUE = new EventResult(true);
    private final boolean interrupt;

    private EventResult(boolean interrupt) {
        this.interrupt = interrupt;
    }

    public static EventResult pass() {
        return PASS;
    }

    public static EventResult interruptTrue() {
        return TRUE;
    }

    public boolean interruptsFurtherEvaluation() {
        return interrupt;
    }
}
