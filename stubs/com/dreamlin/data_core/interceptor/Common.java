package com.dreamlin.data_core.interceptor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the maker's shared request maps: NetHelper adds the headers and the params to
 * every request.
 */
public class Common {
    public static final Map<String, String> headers = Collections.synchronizedMap(new LinkedHashMap<>());
    public static final Map<String, String> params = Collections.synchronizedMap(new LinkedHashMap<>());
}
