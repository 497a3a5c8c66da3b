/* Stand-in for XDroidMvp's XApi (library not served): the stream transformers the older presenters
 * compose their requests with. Models are the project's IModel; the work is the project's XApi. */
package cn.droidlover.xdroidmvp.net;

import com.selviro.jwhfat.base.net.IModel;

import io.reactivex.FlowableTransformer;

public class XApi {

    /** A model that is empty, an auth error or a business error becomes a NetError of that type. */
    public static <T extends IModel> FlowableTransformer<T, T> getApiTransformer() {
        return com.selviro.jwhfat.base.net.XApi.getApiTransformer();
    }

    /** Work on the io scheduler, results on the Android main thread. */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return com.selviro.jwhfat.base.net.XApi.getScheduler();
    }
}
