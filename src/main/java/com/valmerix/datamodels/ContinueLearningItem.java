package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ContinueLearningItem (Gson: each key is the field name).
 */
public class ContinueLearningItem implements Serializable {

    private String type;
    private long id;
    private String courseId;
    private String title;
    private String image;

    public ContinueLearningItem() {
    }

    /** A recently viewed content of a course: its title, image, type, course and content id. */
    public ContinueLearningItem(String title, String image, String type, String courseId, long id) {
        this.title = title;
        this.image = image;
        this.type = type;
        this.courseId = courseId;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    /** The content id (same as getId()). */
    public long getContentId() {
        return id;
    }

    /** One entry per content of a course: the recently viewed lists drop repeats through a set. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContinueLearningItem)) {
            return false;
        }
        ContinueLearningItem other = (ContinueLearningItem) o;
        return id == other.id && java.util.Objects.equals(courseId, other.courseId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, courseId);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
