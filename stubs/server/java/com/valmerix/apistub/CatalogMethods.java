/*
 * API stand-in: the catalogue methods of the stand-in for the app's REST service (categories/classes,
 * courses, enrolment, chapters, contents, viewing, rating, links, search, recommendations).
 */
package com.valmerix.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class CatalogMethods {
    private final ApiStore store;

    CatalogMethods(ApiStore store) {
        this.store = store;
    }

    void register(ApiMethods t) {
        t.add("getMainCategories", this::getMainCategories);
        t.add("getExploreScreenCategories", this::getMainCategories);
        t.add("getDividedSubCategoriesList", this::getDividedSubCategoriesList);
        t.add("getSubCategoriesOrCoursesList", this::getSubCategoriesOrCoursesList);
        t.add("getCategoriesCoursesList", this::getCategoriesCoursesList);
        t.add("getCategoriesCoursesList_Pagination", ApiMethods.listIn("courses", this::getCategoriesCoursesList));
        t.add("getExploreCourseSubcategoryCourseList_Pagination", ApiMethods.listIn("courses", this::getCategoriesCoursesList));
        t.add("getCatCoursesForUser", ApiMethods.listIn("courses", this::getCategoriesCoursesList));
        t.add("getRecommendedPartnerCoursesList", ApiMethods.listIn("courses", this::getRecommendedCourses));
        t.add("getRelatedCourses", this::getRecommendedCourses);
        t.add("searchCourseWithCategories", this::searchCourseWithCategories);
        t.add("searchCourse", this::searchCourse);
        t.add("getUserCategoryList", this::getUserCategoryList);
        t.add("getUserEnrolledCategory", this::getUserEnrolledCategory);
        t.add("getCommonCategoriesOfInterest", this::getCommonCategoriesOfInterest);
        t.add("getTopClasses", this::getTopClasses);
        t.add("getDataTopClasses", this::getTopClasses);
        t.add("enrollMultipleCourses", this::enrollMultipleCourses);
        t.add("enrollCourse", this::enrollCourse);
        t.add("enrollCategoryCourses", this::enrollCategoryCourses);
        t.add("removeEnrolledCourse", this::removeEnrolledCourse);
        t.add("removeEnrolledCategoryCourse", this::removeEnrolledCategoryCourse);
        t.add("getEnrolledCourses", this::getEnrolledCourses);
        t.add("getCourseEnrolledRepo", this::getEnrolledCourses);
        t.add("getAllCourseDetails", this::getAllCourseDetails);
        t.add("getSubCoursesListWithCourseId", this::getSubCoursesListWithCourseId);
        t.add("getCourseAllDoc", ApiMethods.listIn("chapterList", this::getCourseAllDoc));
        t.add("getStudyContent", this::studyHistory);
        t.add("getStudyContentRepo", this::studyHistory);
        t.add("getSearchInCourse", this::getSearchInCourse);
        t.add("getCourseProgress", this::getCourseProgress);
        t.add("createWebUrl", this::createWebUrl);
        t.add("updateContentRating", this::updateContentRating);
        t.add("updateCourseRating", this::updateCourseRating);
        t.add("saveUserRating", this::updateCourseRating);
        t.add("saveTimeSpentContent", this::saveTimeSpentContent);
        t.add("saveTimeSpentRepo", this::saveTimeSpentContent);
        t.add("saveCourseScreenVisit", this::saveVisit);
        t.add("saveSubcourseVisit", this::saveVisit);
        t.add("getRecentlyViewedContent", this::getRecentlyViewedContent);
        t.add("getViewedContent", ApiMethods.listIn("list", this::getRecentlyViewedContent));
        t.add("getViewedContentRepo", ApiMethods.listIn("list", this::getRecentlyViewedContent));
        t.add("getRatedContent", this::getRatedContent);
        t.add("getRecommendedContent", this::getRecommendedContent);
        t.add("getRecommendations", this::getRecommendations);
        t.add("getOldRecommendations", this::getRecommendations);
        t.add("loadRecommendations", this::getRecommendations);
        t.add("getUpNext", this::getUpNext);
        t.add("getUpNextContent", this::getUpNext);
        t.add("getCourseNextPreviousContent", this::getCourseNextPreviousContent);
        t.add("getContentExtraDetail", this::getContentDetail);
        t.add("getContentPage", this::getContentDetail);
        t.add("getContentPageOld", this::getContentDetail);
        t.add("searchContent", this::searchContent);
        t.add("searchContentAutoComplete", this::searchContent);
        t.add("getStudySearhResult", this::getStudySearhResult);
        t.add("searchAllV1", this::searchAll);
        t.add("searchAllV2", this::searchAll);
        t.add("getExamSearch", this::getExamSearch);
        t.add("getTopSearchQueries", this::getTopSearchQueries);
        t.add("getUserStaticContent", this::getUserStaticContent);
        t.add("startedBlockList", ApiMethods.listIn("courses", this::startedBlockList));
        t.add("getStartedBlock", ApiMethods.listIn("courses", this::startedBlockList));
        t.add("getCertificateDownloadLink", this::getCertificateDownloadLink);
        t.add("getAppContentHighlightData_Content", this::getRecommendedContent);
        t.add("getDataAllMyClasses", this::getDataAllMyClasses);
        t.add("getLocationFromIp", this::getLocationFromIp);
        t.add("getUploadedContent", this::getUploadedContent);
        t.add("getTeacherUploadContent", this::teacherContents);
        t.add("getCourseCreatedByTeacher", this::teacherCourses);
        t.add("getTeacherCreatedCourse", ApiMethods.listIn("courses", this::getCourseCreatedByTeacher));
        t.add("applyForCourseCreation", this::applyForCourseCreation);
    }

    // ---- shapes ----

    static JsonObject categoryJson(ApiStore store, ApiStore.Category c, boolean withSubs) {
        List<ApiStore.Category> subs = subCategories(store, c.id);
        int courses = coursesOf(store, c.id).size();
        JsonObject o = Json.obj("Id", c.id, "id", c.id, "Title", c.title, "title", c.title,
                "OrderBy", c.orderBy, "IconImg", c.icon, "IconImage", c.icon,
                "categoryId", c.id, "categoryName", c.title, "name", c.title, "categoryImage", c.icon,
                "courseCount", courses, "parentId", c.parentId);
        if (withSubs) {
            List<JsonObject> s = new ArrayList<>();
            for (ApiStore.Category sc : subs) {
                s.add(categoryJson(store, sc, false));
            }
            o.add("SubCategory", Json.arr(s));
        }
        return o;
    }

    static JsonObject courseJson(ApiStore store, ApiStore.Course c, ApiStore.User u) {
        int docs = 0;
        int videos = 0;
        for (ApiStore.Content x : store.seed.contents) {
            if (x.courseId.equals(c.id)) {
                if ("v".equals(x.type)) {
                    videos++;
                } else {
                    docs++;
                }
            }
        }
        int tests = 0;
        for (ApiStore.Test t : store.seed.tests) {
            if (c.id.equals(t.courseId)) {
                tests++;
            }
        }
        int enrolled = 0;
        for (ApiStore.User x : store.users.values()) {
            if (x.courseIds.contains(c.id)) {
                enrolled++;
            }
        }
        ApiStore.Category cat = store.category(c.categoryId);
        boolean unlocked = !c.paid || (u != null && store.purchased(u, c.id));
        String catName = cat == null ? null : cat.title;
        // Course.categories: the course's class, as the Learn tab's class chips filter by it.
        JsonArray categories = new JsonArray();
        categories.add(Json.obj("categoryId", c.categoryId, "categoryName", catName, "name", catName));
        JsonObject o = Json.obj("courseId", c.id, "CourseId", c.id, "id", c.id,
                "courseTitle", c.title, "title", c.title, "Title", c.title, "courseName", c.title,
                "courseImage", c.icon, "IconImage", c.icon, "image", c.icon,
                "description", c.description, "teacherName", c.teacher,
                "courseType", c.paid ? 1 : 0, "isPaid", c.paid, "freeCurrently", !c.paid, "isLocked", !unlocked,
                "categoryId", c.categoryId, "CategoryId", c.categoryId, "catId", c.categoryId,
                "categoryName", catName, "catName", catName,
                "name", c.teacher, "creatorName", c.teacher,
                "BaseCourse", c.baseCourseId, "baseCourseId", c.baseCourseId,
                "enrollCount", enrolled, "enrolled", enrolled,
                "testCount", tests, "quizCount", tests, "docCount", docs, "videoCount", videos,
                "vidCount", videos, "chapterCount", chaptersOf(store, c.id).size(),
                "rating", c.rating, "ratingCount", c.ratingCount,
                "avgRating", (int) Math.round(c.rating), "usersRated", c.ratingCount,
                "isEnrolled", u != null && u.courseIds.contains(c.id),
                "progress", u == null ? 0 : progress(store, u, c.id));
        o.add("categories", categories);
        return o;
    }

    /** The price of a course: the lowest price of the plans that include it; 0 when none does. */
    static double coursePrice(ApiStore store, String courseId) {
        double price = 0;
        for (ApiStore.Plan p : store.seed.plans) {
            double v = p.offerPrice > 0 ? p.offerPrice : p.price;
            if (p.courseIds.contains(courseId) && (price == 0 || v < price)) {
                price = v;
            }
        }
        return price;
    }

    static JsonObject contentJson(ApiStore store, ApiStore.Content x, ApiStore.User u) {
        ApiStore.Chapter ch = store.chapter(x.chapterId);
        ApiStore.Course co = store.course(x.courseId);
        boolean saved = false;
        boolean viewed = false;
        if (u != null) {
            for (ApiStore.Saved s : store.saved) {
                if (s.userId == u.id && "content".equals(s.type) && x.id.equals(s.itemId)) {
                    saved = true;
                }
            }
            for (ApiStore.View v : store.views) {
                if (v.userId == u.id && x.id.equals(v.contentId)) {
                    viewed = true;
                }
            }
        }
        boolean locked = x.locked && (u == null || !store.purchased(u, x.courseId));
        return Json.obj("contentId", x.id, "conId", x.id, "id", x.id, "guid", x.id, "fileid", x.id, "fileGuid", x.id,
                "title", x.title, "type", x.type, "contentType", x.type,
                "url", locked ? null : x.url, "link", locked ? null : x.url, "videoLink", locked ? null : x.url,
                "pages", x.pages, "duration", x.durationSec == 0 ? null : x.durationSec, "totalVideoTime", x.durationSec,
                "courseId", x.courseId, "couId", x.courseId, "courseName", co == null ? null : co.title,
                "chapterId", x.chapterId, "subCouId", x.chapterId, "chapterName", ch == null ? null : ch.title,
                "isLocked", locked, "permission", !locked, "access", !locked, "isPurchaseable", locked,
                "price", String.valueOf(Math.round(x.locked ? coursePrice(store, x.courseId) : 0)),
                "avgRating", x.rating, "ratingsCount", x.ratingCount, "views", x.views,
                "isSaved", saved, "isViewed", viewed, "viewed", viewed, "viewStatus", viewed ? "1" : "0");
    }

    /**
     * A content as the Content model reads it, whose contentType is a number (1 PDF, 2 video,
     * 3 text page) where the other content models read the letter.
     */
    static JsonObject asContent(JsonObject o) {
        String t = o.get("type").getAsString();
        o.addProperty("contentType", "v".equals(t) ? 2 : "t".equals(t) ? 3 : 1);
        return o;
    }

    static com.google.gson.JsonArray asContents(List<JsonObject> list) {
        for (JsonObject o : list) {
            asContent(o);
        }
        return Json.arr(list);
    }

    static JsonObject chapterJson(ApiStore store, ApiStore.Chapter ch, ApiStore.User u) {
        List<JsonObject> contents = new ArrayList<>();
        int videos = 0;
        for (ApiStore.Content x : store.seed.contents) {
            if (ch.id.equals(x.chapterId)) {
                contents.add(contentJson(store, x, u));
                videos += "v".equals(x.type) ? 1 : 0;
            }
        }
        List<JsonObject> tests = new ArrayList<>();
        for (ApiStore.Test t : store.seed.tests) {
            if (ch.id.equals(t.chapterId)) {
                tests.add(TestMethods.testJson(store, t, u));
            }
        }
        // The chapter card's counts: documents (every content but videos), videos and tests.
        return Json.obj("chapterId", ch.id, "subCourseId", ch.id, "id", ch.id, "title", ch.title,
                "chapterName", ch.title, "orderBy", ch.orderBy, "courseId", ch.courseId,
                "contents", Json.arr(contents), "tests", Json.arr(tests),
                "docCount", contents.size() - videos, "vidCount", videos, "videoCount", videos,
                "testCount", tests.size(), "quizCount", tests.size());
    }

    static List<ApiStore.Category> subCategories(ApiStore store, String parentId) {
        List<ApiStore.Category> out = new ArrayList<>();
        for (ApiStore.Category c : store.seed.categories) {
            if (parentId.equals(c.parentId)) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparingInt(c -> c.orderBy));
        return out;
    }

    /** Courses of the category and of its sub-categories. */
    static List<ApiStore.Course> coursesOf(ApiStore store, String categoryId) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(categoryId);
        for (ApiStore.Category s : subCategories(store, categoryId)) {
            ids.add(s.id);
        }
        List<ApiStore.Course> out = new ArrayList<>();
        for (ApiStore.Course c : store.seed.courses) {
            if (ids.contains(c.categoryId)) {
                out.add(c);
            }
        }
        return out;
    }

    static List<ApiStore.Chapter> chaptersOf(ApiStore store, String courseId) {
        List<ApiStore.Chapter> out = new ArrayList<>();
        for (ApiStore.Chapter ch : store.seed.chapters) {
            if (ch.courseId.equals(courseId)) {
                out.add(ch);
            }
        }
        out.sort(Comparator.comparingInt(c -> c.orderBy));
        return out;
    }

    /** Percent of the course's contents viewed and tests submitted by the user. */
    static int progress(ApiStore store, ApiStore.User u, String courseId) {
        int total = 0;
        int done = 0;
        for (ApiStore.Content x : store.seed.contents) {
            if (x.courseId.equals(courseId)) {
                total++;
                for (ApiStore.View v : store.views) {
                    if (v.userId == u.id && x.id.equals(v.contentId)) {
                        done++;
                        break;
                    }
                }
            }
        }
        for (ApiStore.Test t : store.seed.tests) {
            if (courseId.equals(t.courseId)) {
                total++;
                if (TestMethods.lastAttempt(store, u, t.id) != null) {
                    done++;
                }
            }
        }
        return total == 0 ? 0 : done * 100 / total;
    }

    private ApiStore.Course course(ApiMethods.Call c) {
        String id = c.require("courseId", "CourseId", "couId", "BaseCourseId");
        ApiStore.Course co = store.course(id);
        if (co == null) {
            throw ApiException.notFound("Course not found");
        }
        return co;
    }

    private ApiStore.Content content(ApiMethods.Call c) {
        String id = c.require("contentId", "conId", "ContentId", "guid", "id", "fileGuid");
        ApiStore.Content x = store.content(id);
        if (x == null) {
            throw ApiException.notFound("Content not found");
        }
        return x;
    }

    private static boolean matches(String text, String q) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT));
    }

    // ---- categories and courses ----

    private Object getMainCategories(ApiMethods.Call c) {
        c.optUser();
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Category cat : store.seed.categories) {
            if (cat.parentId == null) {
                out.add(categoryJson(store, cat, true));
            }
        }
        return Json.arr(out);
    }

    /** The sub-categories of MainCategoryId in their groups (SubCategoryDivided). */
    private Object getDividedSubCategoriesList(ApiMethods.Call c) {
        c.optUser();
        String main = c.require("MainCategoryId", "CategoryId", "catId");
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (ApiStore.Category s : subCategories(store, main)) {
            groups.computeIfAbsent(s.group == null ? "" : s.group, k -> new ArrayList<>())
                    .add(categoryJson(store, s, false));
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            // SubCategoryGroup reads name/categories, SubCategoryDivided catTitleHeading/subCategoryList.
            out.add(Json.obj("title", g.getKey(), "groupName", g.getKey(), "name", g.getKey(),
                    "catTitleHeading", g.getKey(), "categories", Json.arr(g.getValue()),
                    "subCategoryList", Json.arr(g.getValue())));
        }
        return Json.arr(out);
    }

    /**
     * The sub-categories of CategoryId, else its courses (CategoryItem); a category with neither
     * answers one item with statusCode 200.
     */
    private Object getSubCategoriesOrCoursesList(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        String id = c.require("CategoryId", "MainCategoryId", "catId");
        if (store.category(id) == null) {
            throw ApiException.notFound("Category not found");
        }
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Category s : subCategories(store, id)) {
            out.add(categoryJson(store, s, false));
        }
        if (out.isEmpty()) {
            for (ApiStore.Course co : coursesOf(store, id)) {
                JsonObject o = courseJson(store, co, u);
                o.addProperty("name", co.title); // CategoryItem.name (read after title and categoryName)
                out.add(o);
            }
        }
        if (out.isEmpty()) {
            JsonObject o = Json.ok("No courses in this category yet");
            out.add(o);
        }
        return Json.arr(out);
    }

    /** Courses of the comma-separated CategoryIds (or catId; every main category when absent), paged by pageNumber/pageSize. */
    private Object getCategoriesCoursesList(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        String ids = c.get("CategoryIds", "CategoryId", "catId", "catIds");
        List<String> catIds = new ArrayList<>();
        if (ids != null) {
            for (String s : ids.split(",")) {
                if (!s.isBlank()) {
                    catIds.add(s.trim());
                }
            }
        } else {
            for (ApiStore.Category cat : store.seed.categories) {
                if (cat.parentId == null) {
                    catIds.add(cat.id);
                }
            }
        }
        int page = c.getInt("pageNumber", c.getInt("page", 0));
        int size = c.getInt("pageSize", 0);
        List<ApiStore.Course> courses = new ArrayList<>();
        for (String id : catIds) {
            if (store.category(id) == null) {
                continue;
            }
            for (ApiStore.Course co : coursesOf(store, id)) {
                if (!courses.contains(co)) {
                    courses.add(co);
                }
            }
        }
        if (size > 0) {
            int from = Math.min(courses.size(), Math.max(page - 1, 0) * size);
            courses = courses.subList(from, Math.min(courses.size(), from + size));
        }
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Course co : courses) {
            out.add(courseJson(store, co, u));
        }
        return Json.arr(out);
    }

    /** Courses of the user's categories (and of CategoryIds) that the user has not enrolled in, best rated first. */
    private Object getRecommendedCourses(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        Set<String> cats = new LinkedHashSet<>();
        String catIds = c.get("catId", "CategoryId", "CategoryIds");
        if (catIds != null) {
            for (String id : catIds.split(",")) {
                cats.add(id.trim());
            }
        }
        for (String id : u.courseIds) {
            ApiStore.Course co = store.course(id);
            if (co != null) {
                cats.add(co.categoryId);
                ApiStore.Category cat = store.category(co.categoryId);
                if (cat != null && cat.parentId != null) {
                    cats.add(cat.parentId);
                }
            }
        }
        List<ApiStore.Course> list = new ArrayList<>();
        for (ApiStore.Course co : store.seed.courses) {
            ApiStore.Category cat = store.category(co.categoryId);
            boolean inCats = cats.isEmpty() || cats.contains(co.categoryId)
                    || (cat != null && cats.contains(cat.parentId));
            if (inCats && !u.courseIds.contains(co.id)) {
                list.add(co);
            }
        }
        list.sort((a, b) -> Double.compare(b.rating, a.rating));
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Course co : list) {
            out.add(courseJson(store, co, u));
        }
        return Json.arr(out);
    }

    /** Categories and courses whose title holds the query (CourseWithCategories). */
    private Object searchCourseWithCategories(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        String q = c.require("query");
        List<JsonObject> cats = new ArrayList<>();
        for (ApiStore.Category cat : store.seed.categories) {
            if (matches(cat.title, q)) {
                cats.add(categoryJson(store, cat, false));
            }
        }
        List<JsonObject> courses = new ArrayList<>();
        for (ApiStore.Course co : store.seed.courses) {
            if (matches(co.title, q) || matches(co.description, q)) {
                courses.add(courseJson(store, co, u));
            }
        }
        return Json.obj("categories", Json.arr(cats), "courses", Json.arr(courses));
    }

    private Object searchCourse(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        String q = c.require("query", "searchText", "searchQuery", "text");
        List<JsonObject> courses = new ArrayList<>();
        for (ApiStore.Course co : store.seed.courses) {
            if (matches(co.title, q) || matches(co.description, q)) {
                courses.add(courseJson(store, co, u));
            }
        }
        return Json.arr(courses);
    }

    /** The main categories the user's courses belong to (the classes the user has joined). */
    private Object getUserCategoryList(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (String id : userMainCategories(store, u)) {
            out.add(categoryJson(store, store.category(id), true));
        }
        return Json.arr(out);
    }

    static List<String> userMainCategories(ApiStore store, ApiStore.User u) {
        List<String> out = new ArrayList<>();
        for (String cid : u.courseIds) {
            ApiStore.Course co = store.course(cid);
            if (co == null) {
                continue;
            }
            ApiStore.Category cat = store.category(co.categoryId);
            String main = cat == null ? co.categoryId : cat.parentId == null ? cat.id : cat.parentId;
            if (!out.contains(main) && store.category(main) != null) {
                out.add(main);
            }
        }
        return out;
    }

    /** The titles of the classes both the user and UserId joined (a list of names). */
    private Object getCommonCategoriesOfInterest(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.User other = otherUser(c);
        List<String> mine = userMainCategories(store, u);
        List<String> out = new ArrayList<>();
        for (String id : userMainCategories(store, other)) {
            if (mine.contains(id)) {
                out.add(store.category(id).title);
            }
        }
        return Json.arr(out);
    }

    ApiStore.User otherUser(ApiMethods.Call c) {
        String id = c.require("otherUserId", "userid", "UserId", "friendId");
        try {
            ApiStore.User o = store.users.get(Integer.parseInt(id));
            if (o != null) {
                return o;
            }
        } catch (NumberFormatException ignored) {
        }
        throw ApiException.notFound("User not found");
    }

    /** Main categories ordered by how many users joined their courses. */
    private Object getTopClasses(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        List<ApiStore.Category> mains = new ArrayList<>();
        for (ApiStore.Category cat : store.seed.categories) {
            if (cat.parentId == null) {
                mains.add(cat);
            }
        }
        Map<String, Integer> joined = new LinkedHashMap<>();
        for (ApiStore.User x : store.users.values()) {
            for (String id : userMainCategories(store, x)) {
                joined.merge(id, 1, Integer::sum);
            }
        }
        mains.sort((a, b) -> Integer.compare(joined.getOrDefault(b.id, 0), joined.getOrDefault(a.id, 0)));
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Category cat : mains) {
            JsonObject o = categoryJson(store, cat, false);
            o.addProperty("userCount", joined.getOrDefault(cat.id, 0));
            o.addProperty("isJoined", u != null && userMainCategories(store, u).contains(cat.id));
            out.add(o);
        }
        return Json.arr(out);
    }

    // ---- enrolment ----

    private int enroll(ApiStore.User u, Iterable<String> ids) {
        int n = 0;
        for (String raw : ids) {
            String id = raw.trim();
            if (id.isEmpty()) {
                continue;
            }
            if (store.course(id) == null) {
                throw ApiException.notFound("Course " + id + " not found");
            }
            if (u.courseIds.add(id)) {
                n++;
            }
        }
        return n;
    }

    private Object enrollMultipleCourses(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String ids = c.require("CourseIdListCommaSeprated", "courseIds");
        int n = enroll(u, List.of(ids.split(",")));
        JsonObject o = Json.ok(n == 0 ? "Already enrolled" : "Enrolled in " + n + " courses");
        o.addProperty("isShowCourses", true);
        return o;
    }

    private Object enrollCourse(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Course co = course(c);
        enroll(u, List.of(co.id));
        return Json.ok("Enrolled in " + co.title);
    }

    /** Enrols the user in every course of the category (catId) and its sub-categories. */
    private Object enrollCategoryCourses(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String catId = c.require("catId", "CategoryId");
        if (store.category(catId) == null) {
            throw ApiException.notFound("Category not found");
        }
        List<String> ids = new ArrayList<>();
        for (ApiStore.Course co : coursesOf(store, catId)) {
            ids.add(co.id);
        }
        int n = enroll(u, ids);
        return Json.ok("Enrolled in " + n + " courses");
    }

    private Object removeEnrolledCourse(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Course co = course(c);
        if (!u.courseIds.remove(co.id)) {
            return Json.status(400, "You are not enrolled in this course");
        }
        return Json.ok("Removed " + co.title);
    }

    /** Leaves the classes catId (comma-separated): drops the user's courses in them (removeall=1: every course). */
    private Object removeEnrolledCategoryCourse(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        if ("1".equals(c.get("removeall"))) {
            u.courseIds.clear();
            return Json.ok("Removed all classes");
        }
        String catIds = c.require("catId", "CategoryId");
        int n = 0;
        for (String catId : catIds.split(",")) {
            for (ApiStore.Course co : coursesOf(store, catId.trim())) {
                if (u.courseIds.remove(co.id)) {
                    n++;
                }
            }
        }
        if (n == 0) {
            return Json.status(400, "You have not joined this class");
        }
        return Json.ok("Left the class");
    }

    /** The user's courses (CourseDictionary), optionally only those of catId. */
    private Object getEnrolledCourses(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String catId = c.get("catId", "CategoryId");
        Set<String> inCat = null;
        if (catId != null) {
            inCat = new LinkedHashSet<>();
            for (ApiStore.Course co : coursesOf(store, catId)) {
                inCat.add(co.id);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (String id : u.courseIds) {
            ApiStore.Course co = store.course(id);
            if (co != null && (inCat == null || inCat.contains(id))) {
                list.add(courseJson(store, co, u));
            }
        }
        List<JsonObject> cats = new ArrayList<>();
        for (String id : userMainCategories(store, u)) {
            cats.add(categoryJson(store, store.category(id), false));
        }
        // CourseDictionary.categoriesOfInterest: the classes of the listed courses (their catId/catName).
        Map<String, JsonObject> interests = new LinkedHashMap<>();
        for (JsonObject co : list) {
            interests.putIfAbsent(co.get("catId").getAsString(), co.getAsJsonArray("categories").get(0).getAsJsonObject());
        }
        return Json.obj("enrolledCourses", Json.arr(list), "courses", Json.arr(list),
                "categories", Json.arr(cats), "categoriesOfInterest", Json.arr(interests.values()),
                "count", list.size());
    }

    /** The course with its chapters, their contents and tests. */
    private Object getAllCourseDetails(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        String id = c.get("courseId", "CourseId", "couId", "BaseCourseId");
        if (id != null && store.course(id) == null && store.chapter(id) != null) {
            return chapterDetails(store.chapter(id), u);
        }
        ApiStore.Course co = course(c);
        JsonObject o = courseJson(store, co, u);
        List<JsonObject> chapters = new ArrayList<>();
        for (ApiStore.Chapter ch : chaptersOf(store, co.id)) {
            chapters.add(chapterJson(store, ch, u));
        }
        o.add("chapters", Json.arr(chapters));
        o.add("subCourses", Json.arr(chapters));
        // As CourseDetailsObject reads it: the course itself under "course" (the course screen) and
        // "courseDetails" (the older course screens), its contents, and whether the user bought it.
        o.add("course", courseJson(store, co, u));
        o.add("courseDetails", courseJson(store, co, u));
        List<JsonObject> contents = new ArrayList<>();
        for (ApiStore.Content x : store.seed.contents) {
            if (x.courseId.equals(co.id)) {
                contents.add(contentJson(store, x, u));
            }
        }
        o.add("contents", Json.arr(contents));
        o.add("contentItems", Json.arr(contents));
        o.addProperty("purchased", u != null && store.purchased(u, co.id));
        // CourseDetailsObject.data: the Learn tab opens a course kept in the local cache only when
        // its stored answer has it (CourseDetailsResultHandler).
        o.addProperty("data", co.description);
        return o;
    }

    private Object getSubCoursesListWithCourseId(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        ApiStore.Course co = course(c);
        List<JsonObject> chapters = new ArrayList<>();
        for (ApiStore.Chapter ch : chaptersOf(store, co.id)) {
            chapters.add(chapterJson(store, ch, u));
        }
        return Json.arr(chapters);
    }

    /**
     * Contents of a course (or of every enrolled course) by chapter as ChapterItem reads them (id,
     * name/title and the chapter's contents as Content): of one type when asked (the videos' "v"),
     * the documents (every content but videos) when not, as the All Docs screens ask; "q" (the
     * app's letter for a test) asks for the course's tests, each a Content of type "q".
     */
    private Object getCourseAllDoc(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String courseId = c.get("courseId", "CourseId");
        String type = c.get("type", "contentType");
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Content x : orderedContents(courseId, u)) {
            if (type == null ? !"v".equals(x.type) && !"c".equals(x.type) : type.equalsIgnoreCase(x.type)) {
                inChapter(out, x.chapterId).add(asContent(contentJson(store, x, u)));
            }
        }
        for (ApiStore.Test t : store.seed.tests) {
            if ("q".equalsIgnoreCase(type) && t.courseId.equals(courseId)) {
                JsonObject o = TestMethods.testJson(store, t, u);
                o.addProperty("type", "q");
                inChapter(out, t.chapterId).add(o);
            }
        }
        return Json.arr(out);
    }

    /** The contents of the chapter [chapterId] in [out]: the last one's, or a new chapter's after it. */
    private JsonArray inChapter(List<JsonObject> out, String chapterId) {
        ApiStore.Chapter ch = store.chapter(chapterId);
        JsonObject last = out.isEmpty() ? null : out.get(out.size() - 1);
        if (last == null || !ch.id.equals(last.get("id").getAsString())) {
            last = Json.obj("id", ch.id, "chapterId", ch.id, "name", ch.title, "title", ch.title,
                    "contents", new JsonArray());
            out.add(last);
        }
        return last.getAsJsonArray("contents");
    }

    /**
     * The course's contents and tests whose title holds the query, as CourseItem reads them: a
     * content by its letter in contentType, a test (no contentType) by type "test"; each with its
     * chapter as the subtitle and whether it is locked.
     */
    private Object getSearchInCourse(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        ApiStore.Course co = course(c);
        String q = c.require("query", "searchText", "text");
        List<JsonObject> contents = new ArrayList<>();
        for (ApiStore.Content x : store.seed.contents) {
            if (x.courseId.equals(co.id) && matches(x.title, q)) {
                JsonObject o = contentJson(store, x, u);
                o.add("subtitle", o.get("chapterName"));
                o.add("fileUrl", o.get("url"));
                o.add("rating", o.get("avgRating"));
                o.add("locked", o.get("isLocked"));
                contents.add(o);
            }
        }
        List<JsonObject> tests = new ArrayList<>();
        for (ApiStore.Test t : store.seed.tests) {
            if (co.id.equals(t.courseId) && matches(t.title, q)) {
                JsonObject o = TestMethods.testJson(store, t, u);
                ApiStore.Chapter ch = store.chapter(t.chapterId);
                o.addProperty("type", "test");
                o.addProperty("subtitle", ch == null ? co.title : ch.title);
                o.addProperty("locked", t.locked && (u == null || !store.purchased(u, t.courseId)));
                tests.add(o);
            }
        }
        List<JsonObject> out = new ArrayList<>(contents);
        out.addAll(tests);
        return Json.arr(out);
    }

    private Object getCourseProgress(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Course co = course(c);
        return Json.obj("courseId", co.id, "progress", progress(store, u, co.id));
    }

    // ---- contents ----

    /** A share link to a content, course, test or post (WebUrlResponse). */
    private Object createWebUrl(ApiMethods.Call c) {
        c.optUser();
        String type = c.get("type", "contentType");
        String id = c.get("contentId", "conId", "courseId", "CourseId", "quizId", "testId", "postId", "forumId", "id");
        if (id == null) {
            throw ApiException.badRequest("id is required");
        }
        String kind = type != null ? type.toLowerCase(Locale.ROOT)
                : store.content(id) != null ? "content" : store.course(id) != null ? "course"
                : store.test(id) != null ? "test" : store.posts.containsKey(id) ? "post" : null;
        if (kind == null) {
            throw ApiException.notFound("Nothing to share with id " + id);
        }
        String url = "https://www.learning-app.example/" + kind + "/" + id;
        JsonObject o = Json.ok("Link created");
        o.addProperty("url", url);
        o.addProperty("webUrl", url);
        return o;
    }

    private ApiStore.View view(ApiStore.User u, String contentId) {
        for (ApiStore.View v : store.views) {
            if (v.userId == u.id && v.contentId.equals(contentId)) {
                return v;
            }
        }
        ApiStore.View v = new ApiStore.View();
        v.userId = u.id;
        v.contentId = contentId;
        v.date = ApiStore.now();
        store.views.add(v);
        return v;
    }

    /** The rating sent ("4" or "4.0"); 0 when none is (feedback alone). */
    private static int rating(ApiMethods.Call c) {
        String r = c.get("rating", "Rating");
        try {
            return r == null ? 0 : (int) Math.round(Double.parseDouble(r));
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("rating must be a number");
        }
    }

    /**
     * Rates a content 1 to 5 and keeps the feedback text; rating 0 (the app's "no rating") keeps
     * only the feedback. Answers the user's rating of the content.
     */
    private Object updateContentRating(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Content x = content(c);
        int rating = rating(c);
        if (rating < 0 || rating > 5) {
            throw ApiException.badRequest("rating must be 1 to 5");
        }
        if (c.get("feedback") != null) {
            store.record(u, "feedback", c.params.asMap());
        }
        if (rating == 0) {
            for (ApiStore.View v : viewsOf(u)) {
                if (v.contentId.equals(x.id)) {
                    return v.rating;
                }
            }
            return 0;
        }
        ApiStore.View v = view(u, x.id);
        double sum = x.rating * x.ratingCount - v.rating + rating;
        if (v.rating == 0) {
            x.ratingCount++;
        }
        v.rating = rating;
        x.rating = x.ratingCount == 0 ? 0 : sum / x.ratingCount;
        return rating;
    }

    /** A course (or app) rating 1 to 5 with its feedback; rating 0 keeps only the feedback. */
    private Object updateCourseRating(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        int rating = rating(c);
        if (rating < 0 || rating > 5 || (rating == 0 && c.get("feedback") == null)) {
            throw ApiException.badRequest("rating must be 1 to 5");
        }
        String courseId = c.get("courseId", "CourseId");
        if (courseId != null && rating > 0) {
            ApiStore.Course co = course(c);
            co.rating = (co.rating * co.ratingCount + rating) / (co.ratingCount + 1);
            co.ratingCount++;
        }
        store.record(u, "rating", c.params.asMap());
        return Json.ok("Thanks for rating");
    }

    /** Adds the seconds spent on a content to the user's view of it and to today's streak. */
    private Object saveTimeSpentContent(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Content x = content(c);
        // The content screens send milliSeconds.
        int seconds = c.getInt("timeSpent", c.getInt("TimeSpent", c.getInt("seconds", c.getInt("milliSeconds", 0) / 1000)));
        ApiStore.View v = view(u, x.id);
        if (v.seconds == 0) {
            x.views++;
        }
        v.seconds += Math.max(seconds, 0);
        v.date = ApiStore.now();
        store.addStudy(u, seconds);
        return Json.ok("Saved");
    }

    private Object saveVisit(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        store.record(u, c.method, c.params.asMap());
        return Json.ok("Saved");
    }

    private List<ApiStore.View> viewsOf(ApiStore.User u) {
        List<ApiStore.View> out = new ArrayList<>();
        for (ApiStore.View v : store.views) {
            if (v.userId == u.id) {
                out.add(v);
            }
        }
        out.sort((a, b) -> b.date.compareTo(a.date));
        return out;
    }

    private Object getRecentlyViewedContent(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.View v : viewsOf(u)) {
            JsonObject o = contentJson(store, store.content(v.contentId), u);
            o.addProperty("timeSpent", v.seconds);
            o.addProperty("viewedOn", v.date);
            out.add(o);
        }
        return asContents(out);
    }

    private Object getRatedContent(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.View v : viewsOf(u)) {
            if (v.rating > 0) {
                JsonObject o = contentJson(store, store.content(v.contentId), u);
                o.addProperty("rated", v.rating);
                out.add(o);
            }
        }
        return Json.arr(out);
    }

    /** Contents of the user's courses not yet viewed, best rated first. */
    private Object getRecommendedContent(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<ApiStore.Content> list = new ArrayList<>();
        for (ApiStore.Content x : store.seed.contents) {
            boolean seen = false;
            for (ApiStore.View v : store.views) {
                if (v.userId == u.id && v.contentId.equals(x.id)) {
                    seen = true;
                }
            }
            if (!seen && (u.courseIds.isEmpty() || u.courseIds.contains(x.courseId))) {
                list.add(x);
            }
        }
        list.sort((a, b) -> Double.compare(b.rating, a.rating));
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Content x : list) {
            out.add(contentJson(store, x, u));
        }
        return asContents(out);
    }

    /**
     * The user's recommendations (RecommendationsResponse; Recommendation reads content/test):
     * the recommended contents, and the tests of the user's courses not yet submitted (only the
     * tests for type "recommended_test", only the contents for "recommended_content").
     */
    private Object getRecommendations(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String type = c.or("type", "");
        com.google.gson.JsonArray contents = "recommended_test".equals(type) ? empty()
                : (com.google.gson.JsonArray) getRecommendedContent(c);
        List<JsonObject> tests = new ArrayList<>();
        if (!"recommended_content".equals(type)) {
            for (ApiStore.Test t : store.seed.tests) {
                if ((u.courseIds.isEmpty() || u.courseIds.contains(t.courseId))
                        && TestMethods.lastAttempt(store, u, t.id) == null) {
                    JsonObject o = TestMethods.testJson(store, t, u);
                    ApiStore.Chapter ch = store.chapter(t.chapterId);
                    o.addProperty("chapterName", ch == null ? null : ch.title);
                    o.addProperty("chapterId", t.chapterId);
                    o.addProperty("locked", t.locked && !store.purchased(u, t.courseId));
                    tests.add(o);
                }
            }
        }
        com.google.gson.JsonArray testArr = Json.arr(tests);
        return Json.obj("contents", contents, "content", contents, "tests", testArr, "test", testArr,
                "count", contents.size() + tests.size());
    }

    /**
     * The classes the user joined, as BundlesResponse reads them under "data" (MyPurchasesActivityK):
     * each with its title, picture, course count and the plan (bundle) sold for it.
     */
    private Object getUserEnrolledCategory(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (String id : userMainCategories(store, u)) {
            ApiStore.Category cat = store.category(id);
            String bundle = null;
            for (ApiStore.Plan p : store.seed.plans) {
                if (bundle == null && id.equals(p.categoryId)) {
                    bundle = p.id;
                }
            }
            out.add(Json.obj("id", cat.id, "catId", cat.id, "catName", cat.title, "title", cat.title,
                    "name", cat.title, "imageUrl", cat.icon, "image", cat.icon, "bundleId", bundle,
                    "count", String.valueOf(coursesOf(store, cat.id).size())));
        }
        return Json.obj("data", Json.arr(out));
    }

    /** Study search (SearchResponse.results): the contents the user viewed whose title holds searchData. */
    private Object getStudySearhResult(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String q = c.require("searchData", "query");
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.View v : viewsOf(u)) {
            ApiStore.Content x = store.content(v.contentId);
            if (x != null && matches(x.title, q)) {
                out.add(contentJson(store, x, u));
            }
        }
        return Json.obj("results", asContents(out), "count", out.size());
    }

    /** The next content after the given one in course order, or the first unseen one. */
    private Object getUpNext(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<ApiStore.Content> ordered = orderedContents(c.get("courseId", "CourseId"), u);
        String cur = c.get("contentId", "conId");
        for (int i = 0; i < ordered.size(); i++) {
            if (ordered.get(i).id.equals(cur) && i + 1 < ordered.size()) {
                return Json.arr(List.of(contentJson(store, ordered.get(i + 1), u)));
            }
        }
        for (ApiStore.Content x : ordered) {
            boolean seen = false;
            for (ApiStore.View v : store.views) {
                if (v.userId == u.id && v.contentId.equals(x.id)) {
                    seen = true;
                }
            }
            if (!seen && !x.id.equals(cur)) {
                return Json.arr(List.of(contentJson(store, x, u)));
            }
        }
        return empty();
    }

    private List<ApiStore.Content> orderedContents(String courseId, ApiStore.User u) {
        List<ApiStore.Content> out = new ArrayList<>();
        for (ApiStore.Course co : store.seed.courses) {
            if (courseId != null ? !co.id.equals(courseId) : !u.courseIds.contains(co.id)) {
                continue;
            }
            for (ApiStore.Chapter ch : chaptersOf(store, co.id)) {
                for (ApiStore.Content x : store.seed.contents) {
                    if (ch.id.equals(x.chapterId)) {
                        out.add(x);
                    }
                }
            }
        }
        return out;
    }

    private Object getCourseNextPreviousContent(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        ApiStore.Content x = content(c);
        List<ApiStore.Content> ordered = orderedContents(x.courseId, u);
        int i = ordered.indexOf(x);
        List<JsonObject> out = new ArrayList<>();
        if (i > 0) {
            JsonObject o = contentJson(store, ordered.get(i - 1), u);
            o.addProperty("position", "previous");
            out.add(o);
        }
        if (i >= 0 && i + 1 < ordered.size()) {
            JsonObject o = contentJson(store, ordered.get(i + 1), u);
            o.addProperty("position", "next");
            out.add(o);
        }
        return Json.arr(out);
    }

    private Object getContentDetail(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        ApiStore.Content x = content(c);
        JsonObject o = contentJson(store, x, u);
        // ContentDetail: the video's save needs its contentGuid, the document's save and download its docUrl;
        // its saved state is read as "saved".
        o.addProperty("contentGuid", x.id);
        o.add("docUrl", "v".equals(x.type) ? null : o.get("url"));
        o.add("saved", o.get("isSaved"));
        // The document screen's Continue Learning entry reads its title as "docId" and its type as "countView".
        o.add("docId", "v".equals(x.type) ? null : o.get("title"));
        o.add("countView", "v".equals(x.type) ? null : o.get("type"));
        if (x.flashCardSlidesRecordList != null) {
            o.add("flashCardSlidesRecordList", new com.google.gson.Gson().toJsonTree(x.flashCardSlidesRecordList));
        }
        return o;
    }

    private Object searchContent(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        String q = c.require("query", "searchText", "searchQuery", "text", "keyword");
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Content x : store.seed.contents) {
            if (matches(x.title, q)) {
                out.add(contentJson(store, x, u));
            }
        }
        return asContents(out);
    }

    /** Courses, contents, tests and questions (forum posts) whose text holds the query. */
    private Object searchAll(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        String q = c.require("query", "searchText", "searchQuery", "text", "keyword");
        List<JsonObject> courses = new ArrayList<>();
        for (ApiStore.Course co : store.seed.courses) {
            if (matches(co.title, q) || matches(co.description, q)) {
                courses.add(courseJson(store, co, u));
            }
        }
        List<JsonObject> contents = new ArrayList<>();
        for (ApiStore.Content x : store.seed.contents) {
            if (matches(x.title, q)) {
                contents.add(contentJson(store, x, u));
            }
        }
        List<JsonObject> tests = new ArrayList<>();
        for (ApiStore.Test t : store.seed.tests) {
            if (matches(t.title, q)) {
                tests.add(TestMethods.testJson(store, t, u));
            }
        }
        List<JsonObject> questions = new ArrayList<>();
        // SearchResultResponse.docVideos: the questions asked on a document or video (ForumPosts, opened as questions).
        List<JsonObject> docVideos = new ArrayList<>();
        for (ApiStore.Post p : store.posts.values()) {
            if (!p.deleted && p.parentId == null && (matches(p.title, q) || matches(p.text, q))) {
                questions.add(CommunityMethods.postJson(store, p, u));
                if (p.contentId != null) {
                    docVideos.add(CommunityMethods.postJson(store, p, u));
                }
            }
        }
        return Json.obj("courses", Json.arr(courses), "contents", asContents(contents),
                "tests", Json.arr(tests), "questions", Json.arr(questions), "docVideos", Json.arr(docVideos));
    }

    private Object getExamSearch(ApiMethods.Call c) {
        c.optUser();
        String q = c.require("query", "searchText", "text");
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Category cat : store.seed.categories) {
            if (matches(cat.title, q)) {
                out.add(categoryJson(store, cat, false));
            }
        }
        return Json.arr(out);
    }

    private Object getTopSearchQueries(ApiMethods.Call c) {
        c.optUser();
        return Json.arr(store.seed.topSearches);
    }

    /**
     * The Learn tab's (and feed's) featured content, as FeedResponse reads it: the contents of the
     * user's courses as cards (title, the course as the subtitle, the letter in contentType and its
     * number in type).
     */
    private Object getUserStaticContent(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> items = new ArrayList<>();
        for (ApiStore.Content x : orderedContents(null, u)) {
            ApiStore.Course co = store.course(x.courseId);
            boolean locked = x.locked && !store.purchased(u, x.courseId);
            items.add(Json.obj("id", x.id, "contentId", x.id, "conId", x.id, "title", x.title,
                    "subTitle", co == null ? null : co.title, "contentType", x.type,
                    "type", "v".equals(x.type) ? 2 : "t".equals(x.type) ? 3 : 1,
                    "link", locked ? null : x.url, "courseId", x.courseId));
        }
        return Json.obj("items", Json.arr(items));
    }

    /** Courses the user enrolled in and has started (some progress) but not finished. */
    private Object startedBlockList(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (String id : u.courseIds) {
            ApiStore.Course co = store.course(id);
            int p = co == null ? 0 : progress(store, u, id);
            if (p > 0 && p < 100) {
                out.add(courseJson(store, co, u));
            }
        }
        return Json.arr(out);
    }

    /** A certificate link once every content and test of the course is done. */
    private Object getCertificateDownloadLink(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Course co = course(c);
        if (progress(store, u, co.id) < 100) {
            return Json.status(400, "Finish the course to get its certificate");
        }
        JsonObject o = Json.ok("Certificate ready");
        o.addProperty("url", "https://www.learning-app.example/certificate/" + co.id + "/" + u.id);
        o.add("data", o.get("url")); // CommonResponse.data, which the course screen opens
        return o;
    }

    /** Contents uploaded by a teacher: this stand-in holds none uploaded by users. */
    private Object getUploadedContent(ApiMethods.Call c) {
        c.user();
        return Json.arr(List.of());
    }

    private Object getCourseCreatedByTeacher(ApiMethods.Call c) {
        c.user();
        return Json.arr(List.of());
    }

    /** The contents of the courses the seed names the user (userId) teacher of: the other profile's "Top Content", of the kinds its rows show (no decks). */
    private Object teacherContents(ApiMethods.Call c) {
        c.user();
        ApiStore.User teacher = otherUser(c);
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Content x : store.seed.contents) {
            ApiStore.Course co = store.course(x.courseId);
            if (co != null && co.teacher != null && co.teacher.equals(teacher.name) && List.of("c", "t", "p", "v").contains(x.type)) {
                out.add(Json.obj("conId", Long.parseLong(x.id), "contentType", x.type, "title", x.title,
                        "pageCount", "p".equals(x.type) ? String.valueOf(x.pages) : null, "contentIconLink", "", "defaultIconLink", co.icon));
            }
        }
        return Json.obj("uploadedContent", Json.arr(out));
    }

    /** The courses the seed names the user (UserId) teacher of, and how many users joined them: the other profile's courses. */
    private Object teacherCourses(ApiMethods.Call c) {
        ApiStore.User me = c.user();
        ApiStore.User teacher = otherUser(c);
        List<JsonObject> all = new ArrayList<>();
        java.util.Set<Integer> students = new java.util.HashSet<>();
        for (ApiStore.Course co : store.seed.courses) {
            if (co.teacher != null && co.teacher.equals(teacher.name)) {
                JsonObject o = courseJson(store, co, me);
                o.add("documentCount", o.get("docCount"));
                o.addProperty("liveCount", 0);
                o.addProperty("price", String.valueOf(coursePrice(store, co.id)));
                all.add(o);
                for (ApiStore.User x : store.users.values()) {
                    if (x.courseIds.contains(co.id)) {
                        students.add(x.id);
                    }
                }
            }
        }
        return Json.obj("createdCourses", Json.arr(List.of()), "allCourses", Json.arr(all), "studentCount", students.size());
    }

    private Object applyForCourseCreation(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        store.record(u, "courseCreation", c.params.asMap());
        return Json.ok("Thanks! We will get back to you");
    }

    /** The main categories the user has joined, as course items (CourseId = the class). */
    private Object getDataAllMyClasses(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (String id : userMainCategories(store, u)) {
            ApiStore.Category cat = store.category(id);
            JsonObject o = categoryJson(store, cat, false);
            o.addProperty("CourseId", cat.id);
            o.addProperty("CategoryId", cat.id);
            out.add(o);
        }
        return Json.arr(out);
    }

    /** Where the caller is: this stand-in only knows the country code the app sent. */
    private Object getLocationFromIp(ApiMethods.Call c) {
        return Json.obj("data", c.or("ER_CountryCode", "IN"), "count", 1);
    }

    static JsonArray empty() {
        return new JsonArray();
    }

    /**
     * The user's study history, one entry a day, newest first, for the days from startDate up to
     * (not including) endDate (yyyy-MM-dd; the last 11 days when absent): the day ("dd-MM-yy"),
     * the documents and videos viewed (contentList, docCount, videoCount), the tests submitted
     * (testCount) and a summary line. count is the number of days listed; hasMore tells whether
     * anything was studied before startDate.
     */
    private Object studyHistory(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        java.time.LocalDate end = c.or("endDate", "").isEmpty() ? java.time.LocalDate.now().plusDays(1)
                : java.time.LocalDate.parse(c.or("endDate", ""));
        java.time.LocalDate start = c.or("startDate", "").isEmpty() ? end.minusDays(11)
                : java.time.LocalDate.parse(c.or("startDate", ""));
        java.util.TreeMap<java.time.LocalDate, JsonObject> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        boolean more = false;
        for (ApiStore.View v : store.views) {
            ApiStore.Content x = store.content(v.contentId);
            if (v.userId != u.id || x == null) {
                continue;
            }
            java.time.LocalDate d = java.time.LocalDate.parse(v.date.substring(0, 10));
            more |= d.isBefore(start);
            if (!d.isBefore(start) && d.isBefore(end)) {
                JsonObject day = days.computeIfAbsent(d, this::studyDay);
                JsonObject item = contentJson(store, x, u);
                item.remove("contentType"); // Content.contentType is a number; the kind is in "type"
                day.getAsJsonArray("contentList").add(item);
                String key = "v".equals(x.type) ? "videoCount" : "docCount";
                day.addProperty(key, day.get(key).getAsInt() + 1);
            }
        }
        for (ApiStore.Attempt a : store.attempts.values()) {
            if (a.userId != u.id || !a.submitted || a.ended == null) {
                continue;
            }
            java.time.LocalDate d = java.time.LocalDate.parse(a.ended.substring(0, 10));
            more |= d.isBefore(start);
            if (!d.isBefore(start) && d.isBefore(end)) {
                JsonObject day = days.computeIfAbsent(d, this::studyDay);
                day.addProperty("testCount", day.get("testCount").getAsInt() + 1);
            }
        }
        for (JsonObject day : days.values()) {
            day.addProperty("summary", day.get("docCount").getAsInt() + " docs, " + day.get("videoCount").getAsInt()
                    + " videos, " + day.get("testCount").getAsInt() + " tests");
        }
        return Json.obj("list", Json.arr(new ArrayList<>(days.values())), "count", days.size(), "hasMore", more);
    }

    private JsonObject studyDay(java.time.LocalDate d) {
        JsonObject day = Json.obj("date", d.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yy")),
                "label", d.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US),
                "docCount", 0, "videoCount", 0, "testCount", 0);
        day.add("contentList", new com.google.gson.JsonArray());
        return day;
    }

    /**
     * A chapter asked for as a course (the sub-course screen opens a chapter by its id): the
     * chapter as the course, its contents and its tests (category 2, as the screens pick tests).
     */
    private JsonObject chapterDetails(ApiStore.Chapter ch, ApiStore.User u) {
        ApiStore.Course parent = store.course(ch.courseId);
        JsonObject course = courseJson(store, parent, u);
        course.addProperty("courseId", ch.id);
        course.addProperty("id", ch.id);
        course.addProperty("title", ch.title);
        course.addProperty("courseTitle", ch.title);
        course.addProperty("baseCourseId", parent.id);
        List<JsonObject> items = new ArrayList<>();
        // The older sub-course screen's sections (CourseContentList): a content (type 1) by its letter, a test (type 2).
        List<JsonObject> sections = new ArrayList<>();
        for (ApiStore.Content x : store.seed.contents) {
            if (ch.id.equals(x.chapterId)) {
                items.add(contentJson(store, x, u));
                sections.add(Json.obj("sortOrder", items.size(), "type", 1, "contentType", x.type));
            }
        }
        for (ApiStore.Test t : store.seed.tests) {
            if (ch.id.equals(t.chapterId)) {
                JsonObject test = TestMethods.testJson(store, t, u);
                test.addProperty("category", 2);
                items.add(test);
                sections.add(Json.obj("sortOrder", items.size(), "type", 2, "contentType", "q"));
            }
        }
        JsonObject o = Json.obj("course", course, "courseDetails", course,
                "purchased", u != null && store.purchased(u, parent.id));
        o.add("contents", Json.arr(items));
        o.add("contentItems", Json.arr(items));
        o.add("courseContentList", Json.arr(sections));
        return o;
    }
}
