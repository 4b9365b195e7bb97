package com.viewbinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

/**
 * Builds a view binding of a given class over a view that is already inflated, through the
 * binding's static bind(View).
 */
public final class ViewBindingFactory {

    @SuppressWarnings("unchecked")
    public static <T extends ViewBinding> T bind(Class<T> bindingClass, View view) {
        try {
            return (T) bindingClass.getMethod("bind", View.class).invoke(null, view);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(bindingClass.getName() + " has no static bind(View)", e);
        }
    }

    public static <T extends ViewBinding> T create(Class<T> bindingClass, View view) {
        return bind(bindingClass, view);
    }

    /** Binds the view the activity set as its content. */
    public static <T extends ViewBinding> T bind(Activity activity, String name, Class<T> bindingClass) {
        return bind(bindingClass, inflate(activity));
    }

    public static <T extends ViewBinding> T create(Activity activity, String name, Class<T> bindingClass) {
        return bind(bindingClass, inflate(activity));
    }

    /** The activity's content view: the first child of its android.R.id.content frame. */
    public static View inflate(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(0);
    }
}
