/* Stand-in for XDroidMvp's NetError (library not served): the error the older presenters' onFail
 * receives. It is a project NetError (same type codes), so the app's common NetProvider can handle it. */
package cn.droidlover.xdroidmvp.net;

public class NetError extends com.selviro.jwhfat.base.net.NetError {

    public NetError(Throwable exception, int type) {
        super(exception, type);
    }

    public NetError(String message, int type) {
        super(message, type);
    }
}
