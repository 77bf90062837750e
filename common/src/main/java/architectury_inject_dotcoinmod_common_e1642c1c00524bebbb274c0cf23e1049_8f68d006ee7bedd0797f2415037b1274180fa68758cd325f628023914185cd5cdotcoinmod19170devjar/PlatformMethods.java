/*
 * Provides the platform name that the common code reports as its current target.
 */
package architectury_inject_dotcoinmod_common_e1642c1c00524bebbb274c0cf23e1049_8f68d006ee7bedd0797f2415037b1274180fa68758cd325f628023914185cd5cdotcoinmod19170devjar;

//CHECKSTYLE:OFF
public final class PlatformMethods {
    /**
     * Always returns the fixed string "fabric", whatever the caller or game state.
     */
    public static String getCurrentTarget() {
        return "fabric";
    }
}
