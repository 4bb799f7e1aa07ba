/*
 * Checks under Robolectric that the generated R class matches the packaged resources, and that
 * launching the app reaches MainActivity in its regular theme. The first test walks each nested R
 * type by reflection and round-trips every id through name and identifier lookups; the second
 * resolves the launch intent, runs the activity through setup and inspects its title and theme.
 */
package com.calbevio.cliente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdOfRResolvesToItsResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = res.getResourceEntryName(id);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Dotted resource names, such as a style named Foo.Bar, appear in R as Foo_Bar, so
                // dots are mapped before comparing.
                assertEquals(field.getName(), name.replace('.', '_'));
                assertEquals(id, res.getIdentifier(name, type.getSimpleName(), app.getPackageName()));
            }
        }
        assertEquals("localhost:8081", res.getString(R.string.react_native_dev_server_ip)
                + ":" + res.getInteger(R.integer.react_native_dev_server_port));
    }

    @Test
    public void launcherStartsMainActivityInAppTheme() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs onCreate, so the theme swap in MainActivity has already happened here.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        TypedValue icon = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowSplashScreenAnimatedIcon, icon, true);
        // A differing icon shows the splash theme was replaced.
        assertNotEquals(R.drawable.splashscreen_logo, icon.resourceId);
    }
}
