package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model LearnSection (Gson: each key is the field name).
 */
public class LearnSection implements Serializable {

    public static class Item implements Serializable {

        private String title;
        private String image;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        /** Where a tap on the item leads (an app deep link or a web page). */
        public String getLink() {
            return link;
        }
    }
}
