/*
 * Plain JUnit test with no Robolectric: it submits ten countDown tasks to the shared pool and
 * checks that getInstance always returns one object.
 */
package com.brarovex.utility;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThreadPoolManagerTest {
    @Test
    public void sharedPoolRunsTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(10);
        for (int i = 0; i < 10; i++) {
            ThreadPoolManager.getInstance().execute(done::countDown);
        }

        assertSame(ThreadPoolManager.getInstance(), ThreadPoolManager.getInstance());
        // await returns false on timeout, so a pool that drops or stalls a task fails the test
        // instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
