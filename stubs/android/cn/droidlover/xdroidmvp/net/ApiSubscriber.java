/* Stand-in for XDroidMvp's ApiSubscriber (library not served): maps a stream error to a NetError
 * (unknown host 1, JSON parse 0, else 5; a NetError keeps its type), offers it to the app's common
 * NetProvider, and calls onFail when the provider does not consume it. */
package cn.droidlover.xdroidmvp.net;

import com.google.gson.JsonParseException;
import com.selviro.jwhfat.base.net.IModel;

import org.json.JSONException;

import java.net.UnknownHostException;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class ApiSubscriber<T extends IModel> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        if (e == null) return;
        NetError error;
        if (e instanceof NetError) {
            error = (NetError) e;
        } else if (e instanceof com.selviro.jwhfat.base.net.NetError) {
            error = new NetError(e.getMessage(), ((com.selviro.jwhfat.base.net.NetError) e).getType());
        } else if (e instanceof UnknownHostException) {
            error = new NetError(e, NetError.NoConnectError);
        } else if (e instanceof JSONException || e instanceof JsonParseException) {
            error = new NetError(e, NetError.ParseError);
        } else {
            error = new NetError(e, NetError.OtherError);
        }
        com.selviro.jwhfat.base.net.NetProvider provider = com.selviro.jwhfat.base.net.XApi.getCommonProvider();
        if (provider == null || !provider.handleError(error)) {
            onFail(error);
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onFail(NetError error);
}
