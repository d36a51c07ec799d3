/*
 * Empty marker interface with no methods to implement.
 */
package branotia;

public interface Presenter {
}
