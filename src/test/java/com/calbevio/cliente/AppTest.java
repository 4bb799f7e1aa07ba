package com.calbevio.cliente;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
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
                assertEquals(field.getName(), name.replace('.', '_'));
                assertEquals(id, res.getIdentifier(name, type.getSimpleName(), app.getPackageName()));
            }
        }
        assertEquals("localhost:8081", res.getString(R.string.react_native_dev_server_ip)
                + ":" + res.getInteger(R.integer.react_native_dev_server_port));
    }
}
