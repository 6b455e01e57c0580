package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeoutTest {
    @Test
    public void passedDeadlineIsReached() {
        Timeout timeout = new Timeout().deadline(System.nanoTime() - 1L);
        try {
            timeout.throwIfReached();
            fail("a passed deadline must throw");
        } catch (InterruptedIOException expected) {
            // "deadline reached"
        }
    }

    @Test
    public void noneTakesNoDeadlineAndIsNeverReached() throws Exception {
        assertSame(Timeout.NONE, Timeout.NONE.deadline(System.nanoTime() - 1L).timeout(1L, TimeUnit.NANOSECONDS));
        assertFalse(Timeout.NONE.hasDeadline());
        Timeout.NONE.throwIfReached();
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeTimeoutIsRejected() {
        new Timeout().timeout(-1L, TimeUnit.SECONDS);
    }
}
