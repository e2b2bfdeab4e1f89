/*
 * Lazily creates one shared ThreadPoolExecutor behind a double-checked singleton, and execute
 * hands runnables to that pool.
 */
package com.brarovex.utility;

import android.annotation.SuppressLint;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    /**
     * Volatile so a thread passing the unlocked null check never sees a partly constructed
     * instance.
     */
    private volatile static ThreadPoolManager instance;

    //核心池大小
    private static final int CORE_POOL_SIZE = 5;
    //最大线程数
    private static final int MAX_POOL_SIZE = 8;
    // 空闲线程保持存活的时间
    private static final int KEEP_ALIVE_TIME = 0;

    //线程池执行者
    private ThreadPoolExecutor executor = null;

    //私有构造方法
    @SuppressLint("NewApi")
    private ThreadPoolManager() {
        //判断是否需要创建线程池
        if (executor == null) {
            //实例化 使用LinkedBlockingDeque作为阻塞队列
            //无界的 LinkedBlockingDeque() 可能造成的资源耗尽问题,最好使用固定大小的线程池
            BlockingQueue<Runnable> workQueue = new LinkedBlockingDeque<Runnable>();
            // Because the deque is unbounded, new tasks queue instead of adding threads once 5 are
            // busy. The maximum of 8 and the zero keep-alive therefore never take effect.
            executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
                TimeUnit.SECONDS, workQueue);
        }
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    /**
     * 执行任务
     */
    public final void execute(Runnable r) {
        executor.execute(r);
    }

    private void shutdown() {
        executor.shutdown();
    }
}
