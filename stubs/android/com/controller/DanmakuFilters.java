// Stand-in for DanmakuFlameMaster's DanmakuFilters (the app names it com.controller.DanmakuFilters), not the real
// library: named filters that keep the data they are given (e.g. the line limit per danmaku type).
package com.controller;

import java.util.HashMap;
import java.util.Map;

public class DanmakuFilters {
    public final Map<String, Object> filterMap = new HashMap<>();

    public Filter create(String name, boolean primary) {
        Filter filter = new Filter();
        filterMap.put(name, filter);
        return filter;
    }

    public static class Filter {
        public Object data;

        public void setData(Object data) {
            this.data = data;
        }
    }
}
