/*
 * Operation kinds; the SDK activity reports the chosen one by its name() in events.
 */
package branotia;

public enum Operation {
    AUTH_PAY
}
