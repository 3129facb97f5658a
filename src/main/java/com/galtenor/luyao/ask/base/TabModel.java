/*
 * Plain holder of a tab label, an int count and a separate Counter object; getters and setters
 * have no checks.
 */
package com.galtenor.luyao.ask.base;

public class TabModel {

    private Counter counter;
    private String label;
    private int count;

    public Counter getCounter() {
        return counter;
    }

    /**
     * Stores the reference, so tabs given the same Counter see one shared value.
     */
    public void setCounter(Counter counter) {
        this.counter = counter;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static class Counter{
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
