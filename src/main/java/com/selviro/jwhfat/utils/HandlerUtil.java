/*
 * Schedules Runnables onto the Android main thread, one background HandlerThread named ASYNC, and
 * three bounded thread pools for IO, CPU and disk work. A static initializer sizes the pools from
 * the processor count and then starts the ASYNC thread. When the heap limit is under 256 MB, it
 * also switches the pools' thread factory to smaller stacks and lower priority. Each pool can run
 * several tasks at once, while the ASYNC handler runs its posted and delayed tasks one at a time.
 * The main-thread helpers share one Handler, which they recreate if they ever find it null.
 */
package com.selviro.jwhfat.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class HandlerUtil {

    /**
     * Handler bound to the ASYNC HandlerThread; it stays null if initAsync gets no looper, which
     * is why the ASYNC methods call initAsync again before using it.
     */
    private static Handler mAsyncHandler;
    private static Handler mMainHandler = new Handler(Looper.getMainLooper());

    private static final ExecutorService sIoExecutor;
    private static final ExecutorService sCpuExecutor;
    private static final ExecutorService sDiskExecutor;

    static {
        // Example: with 8 processors the IO pool keeps 16 core threads and may grow to 32, the CPU
        // pool has exactly 8, and the disk pool has 2 to 4.
        int cpuCount = Runtime.getRuntime().availableProcessors();
        boolean lowMemoryDevice = isLowMemoryDevice();
        // ThreadPoolExecutor adds threads beyond the core count only once the queue is full, so
        // this pool grows past its core size only after 512 tasks are waiting; once both the queue
        // and the maximum are used up, SafeRejectedExecutionHandler takes the task.
        sIoExecutor = new ThreadPoolExecutor(
                Math.max(4, cpuCount * 2),
                Math.max(8, cpuCount * 4),
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(512),
                new LowMemoryThreadFactory("IO-Pool", lowMemoryDevice),
                new SafeRejectedExecutionHandler()
        );
        sCpuExecutor = new ThreadPoolExecutor(
                cpuCount,
                cpuCount,
                30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(64),
                new LowMemoryThreadFactory("CPU-Pool", lowMemoryDevice),
                new SafeRejectedExecutionHandler()
        );
        sDiskExecutor = new ThreadPoolExecutor(
                2, 4,
                30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(128),
                new LowMemoryThreadFactory("Disk-IO", lowMemoryDevice),
                new SafeRejectedExecutionHandler()
        );

        // Runs after the pools exist; mMainHandler is already set by its field initializer, which
        // comes before this block in textual order.
        initAsync();
    }

    private static boolean isLowMemoryDevice() {
        try {
            long maxMemory = Runtime.getRuntime().maxMemory();
            // 256 * 1024 * 1024 is 268435456 bytes, which still fits in an int before it is
            // widened for the comparison with a long.
            return maxMemory < 256 * 1024 * 1024;
        } catch (Exception e) {
            return false;
        }
    }

    private static void initAsync() {
        HandlerThread asyncThread = new HandlerThread("ASYNC", Process.THREAD_PRIORITY_BACKGROUND);
        asyncThread.start();
        // HandlerThread.getLooper blocks until the started thread has prepared its looper, and
        // returns null only if the thread is not alive.
        Looper looper = asyncThread.getLooper();
        if (looper != null) {
            mAsyncHandler = new Handler(looper);
        }
    }

    public static boolean runOnUiThread(Runnable runnable) {
        if (runnable == null) return false;
        // On the main thread the task runs synchronously before this returns; from any other
        // thread it is queued and runs later.
        if (isUiThread()) {
            runnable.run();
            return true;
        } else {
            if (mMainHandler == null) {
                mMainHandler = new Handler(Looper.getMainLooper());
            }
            mMainHandler.post(runnable);
            return true;
        }
    }

    public static boolean postDelayedOnUiThread(Runnable runnable, long delayMills) {
        if (runnable == null) return false;
        // Negative delays are clamped, so -50 becomes 0 and the task is queued with no delay.
        delayMills = Math.max(delayMills, 0);
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        mMainHandler.postDelayed(runnable, delayMills);
        return true;
    }

    /**
     * Cancels only pending main-thread posts of this exact Runnable instance; pool and ASYNC tasks
     * are untouched.
     */
    public static boolean removeCallbacks(Runnable runnable) {
        if (runnable == null) return false;
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        mMainHandler.removeCallbacks(runnable);
        return true;
    }

    /**
     * IO 线程池执行
     */
    public static boolean runOnAsyncThread(Runnable runnable) {
        // Returns true once the task is handed to the pool; if the pool is saturated,
        // SafeRejectedExecutionHandler decides whether the task runs at all.
        if (runnable == null) return false;
        sIoExecutor.execute(runnable);
        return true;
    }

    /**
     * CPU 线程池执行
     */
    public static boolean runOnCpuThread(Runnable runnable) {
        if (runnable == null) return false;
        sCpuExecutor.execute(runnable);
        return true;
    }

    /**
     * 磁盘 IO 线程池执行
     */
    public static void runOnDiskThread(Runnable runnable) {
        // Unlike the other runners this returns nothing, so a null task is ignored without any
        // signal.
        if (runnable != null) {
            sDiskExecutor.execute(runnable);
        }
    }

    /**
     * 异步执行：无延迟时复用 IO 线程池，否则延迟投递到 ASYNC 线程
     */
    public static boolean runOnAsyncThread(Runnable runnable, long delayMills) {
        if (runnable == null) return false;
        delayMills = Math.max(delayMills, 0);
        // A zero delay, including a clamped negative one, goes to the parallel IO pool; a positive
        // delay goes to the single ASYNC thread, where the task runs serially with the other ASYNC
        // tasks.
        if (delayMills == 0) {
            sIoExecutor.execute(runnable);
            return true;
        } else {
            if (mAsyncHandler == null) {
                synchronized (HandlerUtil.class) {
                    initAsync();
                }
            }
            if (mAsyncHandler != null) {
                // postDelayed returns false when the ASYNC looper is quitting, for example after
                // quitAsyncThread.
                return mAsyncHandler.postDelayed(runnable, delayMills);
            }
            return false;
        }
    }

    /**
     * Tasks posted here run one at a time, in posting order, on the ASYNC thread.
     */
    public static boolean runOnAsyncThreadSerial(Runnable runnable) {
        if (runnable == null) return false;
        if (mAsyncHandler == null) {
            synchronized (HandlerUtil.class) {
                initAsync();
            }
        }
        if (mAsyncHandler != null) {
            return mAsyncHandler.post(runnable);
        }
        return false;
    }

    /**
     * Cancels only tasks still waiting on the ASYNC handler, which covers runOnAsyncThreadSerial
     * and positive-delay runOnAsyncThread calls, not zero-delay calls already sent to the IO pool.
     */
    public static boolean removeAsyncCallbacks(Runnable runnable) {
        if (runnable == null) return false;
        if (mAsyncHandler == null) {
            synchronized (HandlerUtil.class) {
                initAsync();
            }
        }
        if (mAsyncHandler != null) {
            mAsyncHandler.removeCallbacks(runnable);
            return true;
        }
        return false;
    }

    public static boolean isUiThread() {
        return (Looper.myLooper() == Looper.getMainLooper());
    }

    /**
     * mAsyncHandler stays set, so posts after this target a quit looper and the ASYNC post methods
     * return false.
     */
    public static void quitAsyncThread() {
        if (mAsyncHandler != null) {
            mAsyncHandler.getLooper().quit();
        }
    }

    public static ExecutorService getAsyncExecutor() {
        return sIoExecutor;
    }

    public static ExecutorService getCpuExecutor() {
        return sCpuExecutor;
    }

    public static ExecutorService getDiskExecutor() {
        return sDiskExecutor;
    }

    public static Handler getMainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    public static String getThreadPoolStatus() {
        // These casts hold because the static initializer builds all three executors as
        // ThreadPoolExecutor; the counts are snapshots taken while tasks may still be running.
        ThreadPoolExecutor ioExecutor = (ThreadPoolExecutor) sIoExecutor;
        ThreadPoolExecutor cpuExecutor = (ThreadPoolExecutor) sCpuExecutor;
        ThreadPoolExecutor diskExecutor = (ThreadPoolExecutor) sDiskExecutor;

        return "线程池状态:\n" +
                "IO池: 活动=" + ioExecutor.getActiveCount() +
                ", 队列=" + ioExecutor.getQueue().size() +
                ", 完成=" + ioExecutor.getCompletedTaskCount() + "\n" +
                "CPU池: 活动=" + cpuExecutor.getActiveCount() +
                ", 队列=" + cpuExecutor.getQueue().size() +
                ", 完成=" + cpuExecutor.getCompletedTaskCount() + "\n" +
                "磁盘池: 活动=" + diskExecutor.getActiveCount() +
                ", 队列=" + diskExecutor.getQueue().size() +
                ", 完成=" + diskExecutor.getCompletedTaskCount();
    }

    /**
     * One instance per pool; the low-memory flag is decided once in the static initializer and
     * fixes the stack size and priority of every thread that pool creates.
     */
    private static class LowMemoryThreadFactory implements ThreadFactory {
        private final String prefix;
        private final AtomicInteger counter = new AtomicInteger(0);
        private final long stackSize;
        private final boolean isLowMemory;

        LowMemoryThreadFactory(String prefix, boolean isLowMemory) {
            this.prefix = prefix;
            this.isLowMemory = isLowMemory;
            // The Thread constructor ignores a stack size of 0 and uses the platform default, so
            // only low-memory devices request 512 KB (524288 bytes).
            this.stackSize = isLowMemory ? 512 * 1024 : 0; // 低内存设备使用 512KB 栈，其他使用默认大小
        }

        @Override
        public Thread newThread(Runnable r) {
            // incrementAndGet numbers the threads from 1, for example IO-Pool-1 and IO-Pool-2, and
            // keeps the names unique when a pool creates threads concurrently.
            Thread t = new Thread(null, r, prefix + "-" + counter.incrementAndGet(), stackSize);
            // 低内存设备降低线程优先级
            if (isLowMemory) {
                // MIN_PRIORITY + 1 is priority 2, one step above the lowest Java priority.
                t.setPriority(Thread.MIN_PRIORITY + 1);
            } else {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            // CPU 池使用守护线程
            t.setDaemon(prefix.contains("CPU"));
            return t;
        }
    }

    @Deprecated
    private static class NamedThreadFactory implements ThreadFactory {
        private final String prefix;
        private final AtomicInteger counter = new AtomicInteger(0);

        NamedThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, prefix + "-" + counter.incrementAndGet());
            thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }
    }

    private static class SafeRejectedExecutionHandler implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // When a pool and its queue are both full, the task runs on the submitting thread
            // unless that is the main thread or the pool is shut down; in those cases it is
            // dropped with no exception, so the callers still return true.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                if (!executor.isShutdown()) {
                    r.run();
                }
            }
        }
    }
}
