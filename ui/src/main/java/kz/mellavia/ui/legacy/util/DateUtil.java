/*
 * Supplies the current time from a replaceable Clock. The clock is volatile so a replacement is
 * seen by all threads, replaceClock rejects null and returns its argument for chaining, and both
 * now and instant read the same clock.
 */
package kz.mellavia.ui.legacy.util;

import com.google.common.annotations.VisibleForTesting;

import java.time.Clock;
import java.time.Instant;
import java.time.Period;
import java.util.Date;
import java.util.Objects;

/**
 * Helpers for date manipulation.
 */
public final class DateUtil {

    public static final Clock DEFAULT_CLOCK = Clock.systemDefaultZone();
    private static final Period ONE_DAY = Period.ofDays(1);
    private static volatile Clock clock = DEFAULT_CLOCK;

    private DateUtil() {
    }

    @VisibleForTesting
    public static <T extends Clock> T replaceClock(T newClock) {
        clock = Objects.requireNonNull(newClock);
        return newClock;
    }

    public static Date now() {
        return Date.from(clock.instant());
    }

    public static Instant instant() {
        return clock.instant();
    }
}
