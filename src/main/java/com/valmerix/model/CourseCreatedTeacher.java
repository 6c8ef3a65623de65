package com.valmerix.model;

import java.io.Serializable;
import com.valmerix.datamodels.CreatedCoursesResponse;
import java.util.ArrayList;

/**
 * JSON model CourseCreatedTeacher (Gson: each key is the field name).
 */
public class CourseCreatedTeacher implements Serializable {

    private ArrayList<CreatedCoursesResponse.CreatedCourse> createdCourses = new ArrayList<>();
    private ArrayList<AllCourse> allCourses = new ArrayList<>();
    private int studentCount;

    public ArrayList<CreatedCoursesResponse.CreatedCourse> getCreatedCourses() {
        return createdCourses;
    }

    public ArrayList<AllCourse> getAllCourses() {
        return allCourses;
    }

    /** Students across all of this teacher's courses. */
    public int getStudentCount() {
        return studentCount;
    }
}
