/* Stand-in for XDroidMvp's ILoader (library not served): only its Options, the placeholder and
 * error images for a picture load. */
package cn.droidlover.xdroidmvp.imageloader;

public interface ILoader {

    class Options {
        public int loadingResId;
        public int loadErrorResId;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }
    }
}
