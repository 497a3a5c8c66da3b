/* Backend stand-in (stubs/server): a business error, answered as HTTP 200 with a non-"0" code. */
package stubserver;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;
    public final String code;
    public final transient Object data;

    public ApiException(String code, String msg) {
        this(code, msg, null);
    }

    public ApiException(String code, String msg, Object data) {
        super(msg, null, false, false);
        this.code = code;
        this.data = data;
    }

    /** 11000: a required parameter is missing. */
    public static ApiException missing(String name) {
        return new ApiException("11000", "missing parameter: " + name);
    }

    /** 00005: a parameter has a bad value. */
    public static ApiException bad(String name, String value) {
        return new ApiException("00005", "bad parameter " + name + ": " + value);
    }

    /** 11002: not logged in or token unknown; the app logs out on it. */
    public static ApiException notLoggedIn() {
        return new ApiException("11002", "not logged in, please log in again");
    }
}
