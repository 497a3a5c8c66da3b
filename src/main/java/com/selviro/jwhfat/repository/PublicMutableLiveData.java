/*
 * Keeps a new observer from receiving the value the LiveData already holds, while values set after
 * it subscribes still reach it. observe marks LiveData's private dispatch as in progress, so the
 * registration inside super.observe cannot deliver. hook then copies the LiveData's current
 * version into the new observer's wrapper, and LiveData skips any observer whose last version is
 * not below its own. Both private flags are restored afterward, so later setValue or postValue
 * calls dispatch as usual. All of this works through reflection on AndroidX internals.
 */
package com.selviro.jwhfat.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 每次Activity从后台到前台或者重建时，在订阅事件前，最新的那条消息也会被重新接受,可以通过将行为反射掉的方法防止生命周期变化时接受到无效的数据
 *
 */
public class PublicMutableLiveData<T> extends MutableLiveData<T> {


    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // An already started owner gets the value synchronously inside super.observe, so dispatch
        // is held off until hook has run.
        Field dispatchingField = null;
        Field invalidatedField = null;
        // The prior flag values are kept so that an observe call made during an ongoing dispatch
        // hands those flags back unchanged instead of clearing them.
        boolean wasDispatching = false;
        boolean wasInvalidated = false;
        try {
            Field dispatching = LiveData.class.getDeclaredField("mDispatchingValue");
            Field invalidated = LiveData.class.getDeclaredField("mDispatchInvalidated");
            dispatching.setAccessible(true);
            invalidated.setAccessible(true);
            wasDispatching = dispatching.getBoolean(this);
            wasInvalidated = invalidated.getBoolean(this);
            // While mDispatchingValue is true, LiveData's dispatch returns early and only sets
            // mDispatchInvalidated. The current value is therefore not delivered to a started
            // owner during registration.
            dispatching.setBoolean(this, true);
            dispatchingField = dispatching;
            invalidatedField = invalidated;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            super.observe(owner, observer);
            // hook must follow super.observe because the observer's wrapper exists in mObservers
            // only after registration.
            hook(observer);
        } finally {
            if (dispatchingField != null) {
                try {
                    dispatchingField.setBoolean(this, wasDispatching);
                    // Restoring mDispatchInvalidated discards the mark left by the suppressed
                    // dispatch.
                    invalidatedField.setBoolean(this, wasInvalidated);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /** 将数据最新版本伪装成与列表版本一致 */
    private void hook(@NonNull Observer<? super T> observer) {
        try {
            // Relies on LiveData's private names mObservers, mLastVersion and getVersion. If any
            // lookup fails, the exception is caught and printed, and the latest value is not
            // suppressed for this observer.
            Field mObserversField = LiveData.class.getDeclaredField("mObservers");
            mObserversField.setAccessible(true);
            //获取mObservers对象
            Object mObserversObject = mObserversField.get(this);
            if (mObserversObject == null){
                return;
            }
            //获取到observers这个Map对象的Class对象
            Class<?> mObserversClass = mObserversObject.getClass();
            // 获取到这个Map对象的get方法
            Method getMethod = mObserversClass.getDeclaredMethod("get", Object.class);
            getMethod.setAccessible(true);
            //执行Map 的get方法，就会拿到一个 Entry ,就是一个 Map 的键值 ,得到 Entry 中保存的值
            Object invokeEntry = getMethod.invoke(mObserversObject, observer);
            // get returns a map entry rather than the wrapper. A missing entry leaves the observer
            // with LiveData's normal behavior.
            if (!(invokeEntry instanceof Map.Entry)){
                return;
            }
            //把上面的Entry取出来，
            Map.Entry<?, ?> observerEntry = (Map.Entry<?, ?>) invokeEntry;

            //拿到Entry中的 ObserverWrapper
            Object observerWrapper = observerEntry.getValue();
            //拿到包装对象的Class对象
            Class<?> observerWrapperClass = observerWrapper.getClass();
            //拿到包装类的父类，也就是ObserverWrapper
            Class<?> superclass = observerWrapperClass.getSuperclass();
            if (superclass == null){
                return;
            }
            // 反射出ObserverWrapper的mLastVersion字段
            Field mLastVersionField = superclass.getDeclaredField("mLastVersion");
            mLastVersionField.setAccessible(true);
            // 获取LiveData的private int getVersion()方法
            Method getVersionMethod = LiveData.class.getDeclaredMethod("getVersion");
            getVersionMethod.setAccessible(true);
            // 赋值给该新的observer的
            mLastVersionField.set(
                    observerWrapper,
                    getVersionMethod.invoke(this));
            mObserversField.setAccessible(false);
            getMethod.setAccessible(false);
            mLastVersionField.setAccessible(false);
            getVersionMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
