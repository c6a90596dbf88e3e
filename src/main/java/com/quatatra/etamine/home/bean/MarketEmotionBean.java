/*
 * Wraps a list of market mood entries, each giving a mood_type code, a count and a float share, as
 * read from a market emotion response.
 */
package com.quatatra.etamine.home.bean;

import java.util.List;

public class MarketEmotionBean {


    /**
     * Package-private and null until setResult is called, so readers must check it before
     * iterating.
     */
    List<MarketEmotionResultBean> result;

    public List<MarketEmotionResultBean> getResult() {
        return result;
    }

    public void setResult(List<MarketEmotionResultBean> result) {
        this.result = result;
    }

    public static class MarketEmotionResultBean {

        private int counts;
        private int mood_type;
        private float proportion;

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public int getMood_type() {
            return mood_type;
        }

        public void setMood_type(int mood_type) {
            this.mood_type = mood_type;
        }

        /**
         * Reads the field proportion, so code that maps by field name sees proportion while code
         * that maps by getter sees percent.
         */
        public float getPercent() {
            return proportion;
        }

        public void setPercent(float proportion) {
            this.proportion = proportion;
        }
    }
}
