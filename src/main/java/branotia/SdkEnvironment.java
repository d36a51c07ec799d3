/*
 * Process-wide production flag that Config.setSdkMode overwrites on each call.
 */
package branotia;

public final class SdkEnvironment {
    public static boolean isProduction;
}
