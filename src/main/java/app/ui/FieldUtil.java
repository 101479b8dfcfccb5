package app.ui;

import android.util.Log;

import java.lang.reflect.Field;

public class FieldUtil {

    /**
     * Sets a field, private ones and those of superclasses too. A failure is logged, not thrown.
     */
    public static void setFieldValue(Object target, String fieldName, Object value) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Exception e) {
                Log.e("FieldUtil", "can't set " + fieldName, e);
                return;
            }
        }
        Log.e("FieldUtil", "no field " + fieldName + " in " + target.getClass().getName());
    }
}
