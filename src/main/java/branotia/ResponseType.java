/*
 * Response kinds, each carrying the lowercase string stored in value for the page.
 */
package branotia;

public enum ResponseType {
    DRABEDOR_AUTH("drabedor_auth"),
    ERROR("error");

    public final String value;

    ResponseType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
