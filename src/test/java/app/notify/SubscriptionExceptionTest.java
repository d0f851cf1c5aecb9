/*
 * Checks that SubscriptionException passes its message both to Exception and to its ErrorInfo and
 * keeps its cause. Code 3 counts as both failure and error, and code 0 counts as success.
 */
package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SubscriptionExceptionTest {

    @Test
    public void carriesItsErrorInfosMessageAndCode() {
        Exception cause = new IllegalStateException();
        SubscriptionException failure = new SubscriptionException(3, "Billing unavailable", cause);
        assertEquals("Billing unavailable", failure.getMessage());
        assertEquals("Billing unavailable", failure.getInfo().getMessage());
        assertTrue(failure.getInfo().isFailure() && failure.getInfo().isError());
        assertSame(cause, failure.getCause());
        assertTrue(new SubscriptionException(0, "OK").getInfo().isSuccess());
    }
}
