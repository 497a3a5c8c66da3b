/* Stand-in for XDroidMvp's XPresent (library not served): the older presenters' base. It is the
 * project's own presenter base, so these presenters fit the screens' BaseActivity<P extends
 * com.selviro.jwhfat.base.mvp.XPresent>. */
package cn.droidlover.xdroidmvp.mvp;

public class XPresent<V> extends com.selviro.jwhfat.base.mvp.XPresent<V> {
}
