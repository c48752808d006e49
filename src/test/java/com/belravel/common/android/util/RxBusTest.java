/*
 * Plain JUnit tests of RxBus named instances. One test checks that a registration receives only
 * its own event type and nothing after unsubscribing. The other checks that a late registration
 * gets the last posted event, and gets none after removeLastStickyEvent. Each test uses its own
 * bus name.
 */
package com.belravel.common.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class RxBusTest {

    static class First {
    }

    static class Second {
    }

    @Test
    public void deliversOnlyEventsOfTheRegisteredType() {
        RxBus bus = RxBus.getNamedInstance("RxBusTest.types");
        final List<Object> received = new ArrayList<>();
        Subscription subscription = bus.register(First.class, new Action1<First>() {
            @Override
            public void call(First event) {
                received.add(event);
            }
        });
        First first = new First();
        // The Second is posted first and is filtered out, so only the First instance is collected,
        // leaving one item.
        bus.post(new Second());
        bus.post(first);
        assertEquals(1, received.size());
        assertEquals(first, received.get(0));

        subscription.unsubscribe();
        // After unsubscribe the new First is not delivered, so the count stays at 1.
        bus.post(new First());
        assertEquals(1, received.size());
    }

    @Test
    public void lateSubscriberGetsTheStickyEventUntilRemoved() {
        RxBus bus = RxBus.getNamedInstance("RxBusTest.sticky");
        // Posted before anyone registers, so the registration below can only receive it as the
        // sticky event.
        bus.post(new First());
        final List<Object> received = new ArrayList<>();
        Action1<First> collect = new Action1<First>() {
            @Override
            public void call(First event) {
                received.add(event);
            }
        };
        bus.register(First.class, collect);
        assertEquals(1, received.size());

        bus.removeLastStickyEvent();
        // The earlier registration is still active, but nothing new is posted. With the sticky
        // event removed, this second registration receives nothing, so the count stays at 1.
        bus.register(First.class, collect);
        assertEquals(1, received.size());
        // Asking again for the same name returns the very same bus instance.
        assertTrue(RxBus.getNamedInstance("RxBusTest.sticky") == bus);
    }
}
