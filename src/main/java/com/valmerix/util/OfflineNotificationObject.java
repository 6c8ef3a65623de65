/*
 * Holds the notification list that Gson fills. Each Notification has eight string fields plus a
 * list of action buttons. Equality and the hash use only the eight string fields. Two
 * notifications that differ only in their buttons therefore count as one in a hash set.
 */
package com.valmerix.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * JSON model of the getOfflineNotifications answer (Gson: each key is the field name): the
 * notifications the Learn tab caches and schedules. Equal notifications (same fields) count once,
 * so a LinkedHashSet can drop repeats.
 */
public class OfflineNotificationObject implements Serializable {

    /**
     * This stays null when the JSON has no notifications key. The getter returns this same list,
     * not a copy.
     */
    private ArrayList<Notification> notifications;

    public ArrayList<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<Notification> notifications) {
        this.notifications = notifications;
    }

    public static class Notification implements Serializable {
        private String title;
        private String desc;
        private String link;
        private String image;
        private String type;
        private String notiTypeId;
        private String name;
        private String date;
        private ArrayList<Button> buttons;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getLink() {
            return link;
        }

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }

        public String getNotiTypeId() {
            return notiTypeId;
        }

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public ArrayList<Button> getButtons() {
            return buttons;
        }

        @Override
        public boolean equals(Object o) {
            // instanceof is false for null, so equals(null) returns false.
            if (!(o instanceof Notification)) return false;
            Notification n = (Notification) o;
            // Objects.equals treats two nulls as equal, so two notifications that lack the same
            // fields still match.
            return Objects.equals(title, n.title) && Objects.equals(desc, n.desc) && Objects.equals(link, n.link)
                    && Objects.equals(image, n.image) && Objects.equals(type, n.type) && Objects.equals(notiTypeId, n.notiTypeId)
                    && Objects.equals(name, n.name) && Objects.equals(date, n.date);
        }

        @Override
        public int hashCode() {
            // The hash uses the same eight fields as equals, so equal notifications share a hash,
            // which hash sets need.
            return Objects.hash(title, desc, link, image, type, notiTypeId, name, date);
        }

        @Override
        public String toString() {
            // A null title or desc prints as "null", for example "null: Exam soon".
            return title + ": " + desc;
        }
    }

    /** An action button of a notification; handed on in the publisher's Intent as it came. */
    public static class Button implements Serializable {
        private String text;
        private String link;

        public String getText() {
            return text;
        }

        public String getLink() {
            return link;
        }
    }
}
