/*
 * Checks under Robolectric that the generated resource class R agrees with the packaged resources.
 * Each test reads R's constants by reflection, so adding or renaming a resource is covered without
 * editing the tests. The tests share only the application context and need no call order.
 */
package com.EvtaTra.Truck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and index positions rather than resource ids,
            // so resolving them as ids would fail.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), context.getResources().getResourceTypeName(id));
                // Dots in resource names become underscores in R field names, so an entry named
                // a.b matches field a_b only after this replacement.
                assertEquals(field.getName(), context.getResources().getResourceEntryName(id).replace('.', '_'));
            }
        }
        ApplicationInfo application = context.getApplicationInfo();
        assertEquals("Truck", application.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.style.UnityThemeSelector, application.theme);
    }

    @Test
    public void layoutsHoldEveryViewId() throws Exception {
        // A single parent holds every inflated layout, so one findViewById call searches ids from
        // all layouts at once.
        FrameLayout layouts = new FrameLayout(context);
        for (Field layout : R.layout.class.getFields()) {
            layouts.addView(View.inflate(context, layout.getInt(null), null));
        }
        for (Field id : R.id.class.getFields()) {
            // The field name is the failure message, so a failure names the id that no layout
            // declares.
            assertNotNull(id.getName(), layouts.findViewById(id.getInt(null)));
        }
    }

    @Test
    public void adsAttrsAreReadAtTheirIndices() {
        TypedArray array = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adUnitId, "unit")
                .build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", array.getString(R.styleable.AdsAttrs_adSize));
        // adSizes was never supplied, so its slot must be null; a misplaced index constant would
        // return one of the supplied values instead.
        assertNull(array.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", array.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
