/*
 * Creates a ViewBinding by reflection. The binding class is taken from the first generic argument
 * of the given object's direct superclass, and that class's static inflate method is called. The
 * caller must therefore extend a generic base class whose first type argument is the binding
 * class.
 */
package com.draletia.quanyaotong.core.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ViewBindingUtil {
    public static <VB extends ViewBinding> VB inflateBinding(Object object, LayoutInflater inflater) {
        // If the direct superclass is not parameterized, the cast to ParameterizedType throws
        // ClassCastException before the try block, so that error is not wrapped.
        Type type = object.getClass().getGenericSuperclass();
        Class bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            Method method = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // inflate is static, so the target is null. Any reflection failure is rethrown as a
            // RuntimeException carrying the original cause.
            return (VB) method.invoke(null, inflater);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static <VB extends ViewBinding> VB inflateBinding(Object object, LayoutInflater inflater, ViewGroup viewGroup) {
        Type type = object.getClass().getGenericSuperclass();
        Class bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            Method method = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Passing false keeps the inflated root unattached. viewGroup still supplies its
            // layout params, and the caller adds the view itself.
            return (VB) method.invoke(null, inflater, viewGroup, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
