/*
 * Always reports "neoforge" as the loader this build targets.
 */
package architectury_inject_cobblemon_emi_compat_common_527dfbe6794a450aa6a0518482b785a8_365414d0b9915849a4320e07049d76ba7c1a7097e1688f889db5e56533ffb11ccobblemon_emi_compatcommon110devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
