package com.dreamlin.base.call;

/**
 * Stand-in for the maker's one-value callback.
 */
public interface DCall<T> {
    void back(T value);
}
