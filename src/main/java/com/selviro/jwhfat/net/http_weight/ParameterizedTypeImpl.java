/*
 * Wraps a raw class and its type arguments as a ParameterizedType whose owner is always null.
 * Comparison and hashing use the raw class and the argument array, nothing else.
 */
package com.selviro.jwhfat.net.http_weight;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * The generic reply type Gson parses into, e.g. DataMessageDTO&lt;UserInfoDTO&gt; from the raw class
 * and its type arguments.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class<?> raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class<?> raw, Type[] args) {
        this.raw = raw;
        // Null args is replaced by an empty array, so getActualTypeArguments, equals and hashCode
        // need no null checks.
        this.args = args != null ? args : new Type[0];
    }

    @Override
    public Type[] getActualTypeArguments() {
        // A copy is returned, so callers cannot change the arguments held here.
        return args.clone();
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) return false;
        ParameterizedType p = (ParameterizedType) o;
        // Matches any ParameterizedType with an equal raw class, no owner and element-wise equal
        // arguments, not only instances of this class.
        return raw.equals(p.getRawType()) && p.getOwnerType() == null
                && Arrays.equals(args, p.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(args) ^ raw.hashCode();
    }
}
