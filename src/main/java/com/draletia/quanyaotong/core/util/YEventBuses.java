package com.draletia.quanyaotong.core.util;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus on EventBus 3. Every message is an Event named by its source and carrying
 * optional params.
 */
public class YEventBuses {

    public static void register(Object subscriber) {
        // Some screens register again after an unregister; a second register would throw.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Event event) {
        EventBus.getDefault().post(event);
    }

    public static class Event {
        private final String source;
        private Object[] params = new Object[0];

        public Event(String source) {
            this.source = source;
        }

        public String getSource() {
            return source;
        }

        public boolean is(String source) {
            return this.source != null && this.source.equals(source);
        }

        public Event setParams(Object... params) {
            this.params = params;
            return this;
        }

        public Object getParams(int index) {
            return params[index];
        }
    }
}
