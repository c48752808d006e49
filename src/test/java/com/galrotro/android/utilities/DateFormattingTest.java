package com.galrotro.android.utilities;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.galrotro.android.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

/**
 * The SDK's relative date phrases come from string resources that the given R class names by fixed ids
 * (com.galrotro.android.common.R, pinned in res/values/public.xml): they must resolve through the compiled
 * resources to the strings of those names.
 */
@RunWith(RobolectricTestRunner.class)
public class DateFormattingTest {

    private static long todayAt(int dayOffset, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, dayOffset);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void relativeDayPhrasesComeFromThePinnedStrings() {
        Locale.setDefault(Locale.US);
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("sg_time_format_tomorrow", context.getResources().getResourceEntryName(R.string.sg_time_format_tomorrow));

        long tomorrow = todayAt(1, 10);
        assertEquals("Tomorrow at " + DateFormatting.INSTANCE.getTime(context, tomorrow, false),
                DateFormatting.INSTANCE.getDayDateTime(context, tomorrow, false));
        long tonight = todayAt(0, 20);
        assertEquals("Tonight at " + DateFormatting.INSTANCE.getTime(context, tonight, false),
                DateFormatting.INSTANCE.getDayDateTime(context, tonight, false));
    }
}
