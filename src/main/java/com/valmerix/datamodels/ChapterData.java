package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * A course the user has, known only by its id: added to the cached profile's course list right
 * after the user joins or buys it, before the server's profile lists it.
 */
public class ChapterData extends Course implements Serializable {

    public ChapterData() {
    }

    public ChapterData(Long courseId) {
        setCourseId(String.valueOf(courseId));
    }
}
