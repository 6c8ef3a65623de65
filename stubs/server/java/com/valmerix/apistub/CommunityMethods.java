/*
 * API stand-in: the community and personal-data methods of the stand-in for the app's REST service
 * (doubts forum with AI answers, saved items, notifications, streaks, class groups and their chat,
 * profile counts and timelines, call-back requests, feedback, banners).
 */
package com.valmerix.apistub;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CommunityMethods {
    private final ApiStore store;

    CommunityMethods(ApiStore store) {
        this.store = store;
    }

    void register(ApiMethods t) {
        t.add("discussQuestion", this::discussQuestion);
        t.add("discussContent", this::discussContent);
        t.add("saveDemand", this::saveDemand);
        t.add("forumPostAi", this::forumPostAi);
        t.add("saveForumPostReply", this::saveForumPostReply);
        t.add("getForumPostDetails", this::getForumPostDetails);
        t.add("deleteForumPost", this::deleteForumPost);
        t.add("editForumDetails", this::editForumDetails);
        t.add("updateForumPost", this::updateForumPost);
        t.add("getRecentAnsweredQuestions", this::getRecentAnsweredQuestions);
        t.add("getUserProfileTimelineForum", ApiMethods.listIn("feedList", this::getUserProfileTimelineForum));
        t.add("getUserTimeline", ApiMethods.listIn("feedList", this::getUserTimeline));
        t.add("getUserTimelineRepo", ApiMethods.listIn("feedList", this::getUserTimeline));
        t.add("relatedContentDataQuestionPage", this::relatedContentDataQuestionPage);
        t.add("getTestDiscussion", ApiMethods.listIn("list", this::getTestDiscussion));
        t.add("upload/addImage", this::uploadForumImage);
        t.add("uploadImage", this::uploadForumImage);
        t.add("uploadAttachment", this::uploadForumImage);
        t.add("addToSavedList", this::addToSavedList);
        t.add("removeFromSavedList", this::removeFromSavedList);
        t.add("getSavedList", ApiMethods.listIn("contentList", this::getSavedList));
        t.add("getDocAndVideoSavedContent", this::getDocAndVideoSavedContent);
        t.add("savedListDoubt", this::savedListDoubt);
        t.add("getNotifications", this::getNotifications);
        t.add("getOfflineNotifications", ApiMethods.listIn("notifications", this::getNotifications));
        t.add("getNotificationCount", this::getNotificationCount);
        t.add("markNotificationRead", this::markNotificationRead);
        t.add("updateNotifications", this::updateNotifications);
        t.add("saveNotificationClick", this::saveNotificationClick);
        t.add("saveStreakData", this::saveStreakData);
        t.add("getDailyStreakData", this::getDailyStreakData);
        t.add("getLastStreakData", this::getLastStreakData);
        t.add("getStreakDataForDates", this::getStreakDataForDates);
        t.add("getWeeklyStreakData", this::getWeeklyStreakData);
        t.add("getStreakLeaderBoard", this::getStreakLeaderBoard);
        t.add("getLearningStats", this::getLearningStats);
        t.add("getLearningStatsNew", this::getLearningStats);
        t.add("getAnalysisWithStreakTime", this::getAnalysisWithStreakTime);
        t.add("getChatGroupList", this::getChatGroupList);
        t.add("getDataChatGroupList", this::getChatGroupList);
        t.add("getDataRecommendedPeople", this::getDataRecommendedPeople);
        t.add("getChatPeopleList", this::getChatPeopleList);
        t.add("getClassInfoByToken", this::getClassInfoByToken);
        t.add("joinClassGroup", this::joinClassGroup);
        t.add("getClassDetail", this::getClassDetail);
        t.add("getClassGroupUsers", this::getClassGroupUsers);
        t.add("getClassGroupChatHistory", this::getClassGroupChatHistory);
        t.add("saveClassMessage", this::saveClassMessage);
        t.add("getClassGroupInvitationLink", this::getClassGroupInvitationLink);
        t.add("removeUsersFromClassGroup", this::removeUsersFromClassGroup);
        t.add("leaveClassGroup", this::leaveClassGroup);
        t.add("deleteClassGroup", this::deleteClassGroup);
        t.add("addAsAdmin", this::addAsAdmin);
        t.add("unblockClassGroup", this::unblockClassGroup);
        t.add("updateClassName", this::updateClassName);
        t.add("getClassQuestionsAnswered", this::getClassQuestionsAnswered);
        t.add("getUserQuestions", this::getUserQuestions);
        t.add("getClassTestDetails", ApiMethods.listIn("results", this::getClassTestDetails));
        t.add("getClassCommonTests", this::getClassCommonTests);
        t.add("getClassTestList", this::getClassTestList);
        t.add("getOtherProfileBasicCounts", this::getOtherProfileBasicCounts);
        t.add("getOtherProfileBasicCountsKRepo", this::getOtherProfileBasicCounts);
        t.add("getTeacherProfileBasicCounts", this::getOtherProfileBasicCounts);
        t.add("getCommonCounts", this::getCommonCounts);
        t.add("getCommonCountsNew", this::getCommonCounts);
        t.add("getFriendListForChallenge", this::getFriendList);
        t.add("getFollowList", this::getFollowList);
        t.add("getScheduleCallData", this::getScheduleCallData);
        t.add("scheduleCallApi", this::scheduleCallApi);
        t.add("sendFeedback", this::sendFeedback);
        t.add("submitProblemDuringPayment", this::sendFeedback);
        t.add("showLearnTabBannerAdsList", ApiMethods.listIn("bannerList", this::banners));
        t.add("getBannerListRepo", ApiMethods.listIn("bannerList", this::banners));
    }

    // ---- shapes ----

    static JsonObject userBrief(ApiStore.User u) {
        return Json.obj("userId", u.id, "name", u.name, "userName", u.name, "imageUrl", u.image,
                "userImage", u.image);
    }

    static JsonObject postJson(ApiStore store, ApiStore.Post p, ApiStore.User viewer) {
        ApiStore.User author = store.users.get(p.userId);
        List<JsonObject> replies = new ArrayList<>();
        for (ApiStore.Post r : store.posts.values()) {
            if (p.id.equals(r.parentId) && !r.deleted) {
                replies.add(postJson(store, r, viewer));
            }
        }
        boolean saved = false;
        if (viewer != null) {
            for (ApiStore.Saved s : store.saved) {
                if (s.userId == viewer.id && "doubt".equals(s.type) && p.id.equals(s.itemId)) {
                    saved = true;
                }
            }
        }
        return Json.obj("postId", p.id, "forumId", p.id, "id", p.id,
                "rootPostId", p.parentId == null ? p.id : p.parentId, "parentId", p.parentId,
                "title", p.title, "postMessage", p.text, "message", p.text, "image", p.image,
                "userId", p.userId, "name", author == null ? "Assistant" : author.name,
                "imageUrl", author == null ? null : author.image,
                "catId", p.categoryId, "courseId", p.courseId, "contentId", p.contentId,
                "questionId", p.questionId, "isAi", p.ai,
                // The date in the app's form (timeAgo reads ApiStore.APP_DATE_TIME).
                "date", java.time.LocalDateTime.parse(p.date).format(ApiStore.APP_DATE_TIME),
                "answerCount", replies.size(), "replies", Json.arr(replies),
                "isSaved", saved, "isMine", viewer != null && viewer.id == p.userId,
                "upVotes", p.upVotes.size(),
                // ForumPost's names: the author, the question's text and HTML, the counts as
                // strings, postType and type (the kind the forum's rows read) 1 for a question and 3
                // for an answer, savedStatus 1 when saved.
                "userName", author == null ? "Assistant" : author.name,
                "userImage", author == null || author.image == null ? "" : author.image,
                "questionText", p.parentId == null ? p.text : null, "text", p.text, "content", p.text,
                "aiAnswer", p.ai, "upvoteCount", String.valueOf(p.upVotes.size()),
                "upvoted", viewer != null && p.upVotes.contains(viewer.id),
                "replyCount", String.valueOf(replies.size()), "postType", p.parentId == null ? 1 : 3,
                "type", p.parentId == null ? 1 : 3,
                "savedStatus", saved ? 1 : 0, "tag", p.title);
    }

    private ApiStore.Post newPost(ApiStore.User u, String parentId, String text) {
        ApiStore.Post p = new ApiStore.Post();
        p.id = store.newId();
        p.userId = u == null ? 0 : u.id;
        p.parentId = parentId;
        p.text = text;
        p.date = ApiStore.now();
        store.posts.put(p.id, p);
        return p;
    }

    private ApiStore.Post post(ApiMethods.Call c, String... keys) {
        String id = c.require(keys);
        ApiStore.Post p = store.posts.get(id);
        if (p == null || p.deleted) {
            throw ApiException.notFound("Post not found");
        }
        return p;
    }

    // ---- forum ----

    /** A doubt about a test question: the thread for it, made on first ask. */
    private Object discussQuestion(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String qid = c.require("QuestionId");
        for (ApiStore.Post p : store.posts.values()) {
            if (qid.equals(p.questionId) && p.parentId == null && !p.deleted) {
                return threadReply(p, "Discussion opened");
            }
        }
        String quizId = c.get("QuizId");
        ApiStore.Test t = quizId == null ? null : store.test(quizId);
        String text = null;
        if (t != null) {
            for (ApiStore.Question q : t.questions) {
                if (q.id.equals(qid)) {
                    text = q.text;
                }
            }
        }
        if (text == null) {
            throw ApiException.notFound("Question not found");
        }
        ApiStore.Post p = newPost(u, null, text);
        p.questionId = qid;
        p.courseId = t.courseId;
        p.title = t.title;
        return threadReply(p, "Discussion opened");
    }

    private JsonObject threadReply(ApiStore.Post p, String message) {
        JsonObject o = Json.ok(message);
        o.addProperty("forumId", p.id);
        o.addProperty("postId", p.id);
        o.addProperty("url", "https://www.learning-app.example/post/" + p.id);
        return o;
    }

    /** A doubt asked on a content (ContentId + QuestionText). */
    private Object discussContent(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String text = c.require("QuestionText");
        // ContentId 0 is the app's "no content" (a doubt from the search screen).
        String contentId = c.or("ContentId", "0");
        ApiStore.Content x = contentId.equals("0") ? null : store.content(contentId);
        if (x == null && !contentId.equals("0")) {
            throw ApiException.notFound("Content not found");
        }
        ApiStore.Post p = newPost(u, null, text);
        if (x != null) {
            p.contentId = x.id;
            p.courseId = x.courseId;
            p.title = x.title;
        } else if (!u.courseIds.isEmpty()) {
            // No content: the asker's class (of their first course) is the question's tag.
            ApiStore.Course co = store.course(u.courseIds.iterator().next());
            ApiStore.Category cat = co == null ? null : store.category(co.categoryId);
            if (cat != null) {
                p.categoryId = cat.id;
                p.title = cat.title;
            }
        }
        return threadReply(p, "Your question is posted");
    }

    /** A request for content the app lacks (recorded) that also opens a doubt thread. */
    private Object saveDemand(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        store.record(u, "demand", c.params.asMap());
        return Json.ok("Thanks, we have noted your request");
    }

    /**
     * A doubt answered by the assistant (SaveForumPostResponse): the question is posted, and the
     * answer is built from the seeded questions and contents matching its words.
     */
    private Object forumPostAi(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String text = c.require("Post");
        ApiStore.Post p = newPost(u, null, text);
        p.ai = true;
        p.categoryId = c.get("ChatForumCategoryId");
        p.title = c.get("Tags");
        StringBuilder answer = new StringBuilder();
        String[] words = text.toLowerCase(Locale.ROOT).split("\\W+");
        for (ApiStore.Test t : store.seed.tests) {
            for (ApiStore.Question q : t.questions) {
                if (overlap(words, q.text) >= 2 && q.solution != null) {
                    answer.append(q.solution).append('\n');
                }
            }
        }
        for (ApiStore.Content x : store.seed.contents) {
            if (overlap(words, x.title) >= 1) {
                answer.append("See: ").append(x.title).append(" (").append(x.url).append(")\n");
            }
        }
        String reply = answer.length() == 0
                ? "I could not find this in the course material yet. Teachers and students can answer it here."
                : answer.toString().trim();
        ApiStore.Post r = newPost(null, p.id, reply);
        r.ai = true;
        JsonObject o = Json.ok("Posted");
        o.addProperty("postId", p.id);
        o.addProperty("forumId", p.id);
        o.addProperty("answer", r.text);
        o.addProperty("answerText", r.text);
        o.addProperty("answerId", r.id);
        return o;
    }

    private static final java.util.Set<String> STOP = java.util.Set.of("what", "is", "the", "of", "and",
            "a", "an", "to", "in", "on", "for", "how", "why", "which", "are", "does", "do", "its", "it",
            "with", "this", "that", "be", "by", "as", "at", "or", "from", "can", "you", "me", "i", "please");

    /** How many significant words of the asked text also stand in the given text. */
    static int overlap(String[] words, String text) {
        if (text == null) {
            return 0;
        }
        String t = " " + text.toLowerCase(Locale.ROOT).replaceAll("\\W+", " ") + " ";
        int n = 0;
        for (String w : new java.util.LinkedHashSet<>(List.of(words))) {
            if (!w.isEmpty() && !STOP.contains(w) && t.contains(" " + w + " ")) {
                n++;
            }
        }
        return n;
    }

    private Object saveForumPostReply(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Post root = post(c, "RootPostId", "ParentId");
        // The question screen URL-encodes the answer before it sends it (QuestionActivity).
        String text = java.net.URLDecoder.decode(c.require("PostMessage"), java.nio.charset.StandardCharsets.UTF_8);
        ApiStore.Post r = newPost(u, root.id, text);
        JsonObject o = Json.ok("Reply posted");
        o.addProperty("postId", r.id);
        o.addProperty("forumId", root.id);
        return o;
    }

    /** The post first, then its replies (oldest first), each with its own details. */
    private Object getForumPostDetails(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Post p = post(c, "RootPostId", "PostId");
        // The post asked for first, then the posts under it (a question's answers, an answer's
        // replies): the app reads element 0 as the post itself.
        List<JsonObject> out = new ArrayList<>();
        out.add(postJson(store, p, u));
        for (ApiStore.Post r : store.posts.values()) {
            if (p.id.equals(r.parentId) && !r.deleted) {
                out.add(postJson(store, r, u));
            }
        }
        return Json.arr(out);
    }

    private ApiStore.Post own(ApiMethods.Call c, ApiStore.User u) {
        ApiStore.Post p = post(c, "PostId", "RootPostId");
        if (p.userId != u.id) {
            throw new ApiException(403, "You can only change your own posts");
        }
        return p;
    }

    private Object deleteForumPost(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Post p = own(c, u);
        p.deleted = true;
        for (ApiStore.Post r : store.posts.values()) {
            if (p.id.equals(r.parentId)) {
                r.deleted = true;
            }
        }
        return Json.ok("Deleted");
    }

    /** Moves a post to another class (catId). */
    private Object editForumDetails(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Post p = own(c, u);
        p.categoryId = c.or("catId", p.categoryId);
        return postJson(store, p, u);
    }

    private Object updateForumPost(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Post p = own(c, u);
        p.text = c.require("ForumComment");
        return Json.ok("Updated");
    }

    /** Questions that have answers, newest answer first. */
    private Object getRecentAnsweredQuestions(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        // catId (a study group's): only that category's questions.
        String catId = c.get("catId");
        List<ApiStore.Post> roots = new ArrayList<>();
        for (ApiStore.Post r : store.posts.values()) {
            if (r.parentId != null && !r.deleted) {
                ApiStore.Post root = store.posts.get(r.parentId);
                if (root != null && !root.deleted && !roots.contains(root) && (catId == null || inCategory(root, catId))) {
                    roots.add(0, root);
                }
            }
        }
        // FeedItem2's names: the feed type (18, 20 with an image: a question card), the question,
        // and the newest answer with its author.
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Post p : roots) {
            JsonObject o = postJson(store, p, u);
            ApiStore.Post last = null;
            for (ApiStore.Post r : store.posts.values()) {
                if (p.id.equals(r.parentId) && !r.deleted) {
                    last = r;
                }
            }
            o.addProperty("feedType", p.image == null ? 18 : 20);
            o.addProperty("question", p.text);
            o.addProperty("questionId", p.id);
            o.addProperty("answer", last.text);
            o.addProperty("answerUserId", String.valueOf(last.userId));
            out.add(o);
        }
        return Json.arr(out);
    }

    private ApiStore.User subject(ApiMethods.Call c, ApiStore.User me) {
        String id = c.get("userId", "otherUserId", "userid");
        // The streak page sends the caller's token as its userId.
        if (id == null || id.equals(c.get("token"))) {
            return me;
        }
        return new CatalogMethods(store).otherUser(c);
    }

    /**
     * The user's activity, newest first (FeedItem2): tests submitted (feed type 12, the title as
     * subTitle), contents viewed (1, with their contentType), questions asked (18) and answers (20).
     */
    private Object getUserTimeline(ApiMethods.Call c) {
        ApiStore.User me = c.user();
        ApiStore.User u = subject(c, me);
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Attempt a : TestMethods.submitted(store, u)) {
            ApiStore.Test t = store.test(a.testId);
            out.add(Json.obj("type", 12, "feedType", 12, "itemId", t.id, "testId", t.id, "title", t.title,
                    "subTitle", t.title, "date", a.ended, "userName", u.name,
                    "description", "Scored " + a.score + " of " + a.maxScore));
        }
        for (ApiStore.View v : store.views) {
            if (v.userId == u.id) {
                ApiStore.Content x = store.content(v.contentId);
                out.add(Json.obj("type", 1, "feedType", 1, "contentType", x.type, "itemId", x.id,
                        "contentId", Long.parseLong(x.id), "title", x.title, "date", v.date,
                        "userName", u.name, "description", "Viewed"));
            }
        }
        out.addAll(forumFeed(u));
        out.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return Json.arr(out);
    }

    /** The user's questions asked (18) and answers (20) as FeedItem2 reads them, oldest first. */
    private List<JsonObject> forumFeed(ApiStore.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Post p : store.posts.values()) {
            if (p.userId == u.id && !p.deleted) {
                // The thread's question: a reply's parent is an answer, whose parent is the question.
                ApiStore.Post root = p;
                while (root.parentId != null) {
                    root = store.posts.get(root.parentId);
                }
                out.add(Json.obj("type", p.parentId == null ? 18 : 20, "feedType", p.parentId == null ? 18 : 20,
                        "itemId", p.id, "id", root.id, "questionId", root.id, "title", p.text, "question", root.text,
                        "answer", p.parentId == null ? null : p.text, "date", p.date, "userName", u.name,
                        "description", p.parentId == null ? "Asked" : "Answered"));
            }
        }
        return out;
    }

    /**
     * My Activity's forum timeline (FeedItem2, as getUserTimeline): the user's questions and
     * answers, newest first, 10 a page (page from 0; the screen asks for the next page at the end).
     */
    private Object getUserProfileTimelineForum(ApiMethods.Call c) {
        ApiStore.User me = c.user();
        List<JsonObject> out = forumFeed(subject(c, me));
        java.util.Collections.reverse(out);
        int from = Math.min(out.size(), 10 * c.getInt("page", 0));
        return Json.arr(out.subList(from, Math.min(out.size(), from + 10)));
    }

    /**
     * The question page's side lists (QuestionPageContentDataResponse): the courses of catId
     * (topCourseslist, with their content counts) and their documents and videos
     * (recomendedcontent); with a post (RootPostId) or a query, the contents matching its words.
     */
    private Object relatedContentDataQuestionPage(ApiMethods.Call c) {
        c.optUser();
        ApiStore.Post p = store.posts.get(c.or("RootPostId", c.or("PostId", "")));
        String text = p != null ? p.text : c.get("query", "QuestionText");
        String[] words = text == null ? null : text.toLowerCase(Locale.ROOT).split("\\W+");
        List<ApiStore.Course> courses = CatalogMethods.coursesOf(store, c.or("catId", "0"));
        List<JsonObject> top = new ArrayList<>();
        for (ApiStore.Course co : courses) {
            int docs = 0;
            int videos = 0;
            for (ApiStore.Content x : store.seed.contents) {
                if (co.id.equals(x.courseId)) {
                    docs += "v".equals(x.type) ? 0 : 1;
                    videos += "v".equals(x.type) ? 1 : 0;
                }
            }
            int tests = 0;
            for (ApiStore.Test t : store.seed.tests) {
                tests += co.id.equals(t.courseId) ? 1 : 0;
            }
            top.add(Json.obj("CourseId", co.id, "Title", co.title, "CategoryId", co.categoryId,
                    "BaseCourse", co.baseCourseId == null ? co.id : co.baseCourseId, "IconImage", co.icon == null ? "" : co.icon,
                    "URL", "https://www.learning-app.example/course/" + co.id, "liveClassCount", "0",
                    "docCount", docs, "vidCount", videos, "testCount", tests));
        }
        List<JsonObject> contents = new ArrayList<>();
        int order = 0;
        for (ApiStore.Content x : store.seed.contents) {
            boolean related = words != null ? overlap(words, x.title) >= 1 : courses.contains(store.course(x.courseId));
            if (related) {
                contents.add(Json.obj("guid", x.id, "fileid", x.id, "type", x.type, "title", x.title,
                        "link", x.url, "pages", String.valueOf(x.pages), "iconLink", "", "orderid", ++order));
            }
        }
        return Json.obj("topCourseslist", Json.arr(top), "recomendedcontent", Json.arr(contents));
    }

    private Object getTestDiscussion(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Test t = store.test(c.require("quizId", "QuizId", "TestGuid"));
        if (t == null) {
            throw ApiException.notFound("Test not found");
        }
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Post p : store.posts.values()) {
            if (p.parentId != null || p.deleted || p.questionId == null) {
                continue;
            }
            for (ApiStore.Question q : t.questions) {
                if (q.id.equals(p.questionId)) {
                    out.add(postJson(store, p, u));
                }
            }
        }
        return Json.arr(out);
    }

    /** Multipart image for a post: answers the URL the image would be served at. */
    private Object uploadForumImage(ApiMethods.Call c) {
        String token = c.get("token", "id");
        ApiStore.User u = store.userByToken(token);
        if (u == null) {
            throw ApiException.unauthorized("Invalid token. Please login again");
        }
        String file = c.require("uploadedFile");
        String url = "https://cdn.learning-app.example/forum/" + u.id + "/" + file;
        JsonObject o = Json.ok("Image uploaded");
        o.addProperty("url", url);
        return o;
    }

    // ---- saved items ----

    /** Type: "doubt"/"question"/"forum" for posts, else a content (doc/video). */
    private static String savedType(String type) {
        String t = type == null ? "" : type.toLowerCase(Locale.ROOT);
        return t.contains("doubt") || t.contains("question") || t.contains("forum") || t.contains("post")
                ? "doubt" : "content";
    }

    private Object addToSavedList(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String id = c.require("ContentId");
        String type = savedType(c.get("Type"));
        if ("doubt".equals(type) ? !store.posts.containsKey(id) : store.content(id) == null) {
            throw ApiException.notFound("Nothing to save with id " + id);
        }
        for (ApiStore.Saved s : store.saved) {
            if (s.userId == u.id && s.type.equals(type) && s.itemId.equals(id)) {
                return Json.ok("Already saved");
            }
        }
        ApiStore.Saved s = new ApiStore.Saved();
        s.userId = u.id;
        s.type = type;
        s.itemId = id;
        s.date = ApiStore.now();
        store.saved.add(s);
        return Json.ok("Saved to your list");
    }

    private Object removeFromSavedList(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String id = c.require("ContentId");
        String type = savedType(c.get("Type"));
        boolean removed = store.saved.removeIf(s -> s.userId == u.id && s.type.equals(type) && s.itemId.equals(id));
        return removed ? Json.ok("Removed from your list") : Json.status(404, "Not in your list");
    }

    private List<JsonObject> savedContents(ApiStore.User u, String onlyType) {
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Saved s : store.saved) {
            if (s.userId == u.id && "content".equals(s.type)) {
                ApiStore.Content x = store.content(s.itemId);
                if (onlyType == null || onlyType.equalsIgnoreCase(x.type)) {
                    JsonObject o = CatalogMethods.contentJson(store, x, u);
                    o.addProperty("savedOn", s.date);
                    out.add(0, o);
                }
            }
        }
        return out;
    }

    private Object getSavedList(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        return Json.arr(savedContents(u, c.get("Type", "type")));
    }

    private Object getDocAndVideoSavedContent(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String type = c.get("Type", "type", "contentType");
        return Json.arr(savedContents(u, type == null || savedType(type).equals("doubt") ? null : type));
    }

    private Object savedListDoubt(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Saved s : store.saved) {
            if (s.userId == u.id && "doubt".equals(s.type)) {
                ApiStore.Post p = store.posts.get(s.itemId);
                if (p != null && !p.deleted) {
                    // SaveDoubtList's names: the question and who asked it.
                    JsonObject o = postJson(store, p, u);
                    o.addProperty("question", p.text);
                    o.add("userNames", o.get("userName"));
                    out.add(0, o);
                }
            }
        }
        return Json.arr(out);
    }

    // ---- notifications ----

    private List<ApiStore.Notice> noticesOf(ApiStore.User u) {
        List<ApiStore.Notice> out = new ArrayList<>();
        for (ApiStore.Notice n : store.seed.notifications) {
            if (n.userId == null || n.userId.equals(String.valueOf(u.id))) {
                out.add(n);
            }
        }
        return out;
    }

    private boolean read(ApiStore.User u, ApiStore.Notice n) {
        return store.readNotices.contains(u.id + ":" + n.id);
    }

    /**
     * The user's notices, newest first, as NotificationItem (the inbox) and the offline notices
     * (OfflineNotificationObject) read them: names, what a tap opens ("value"), the date in the
     * app's form, and no action buttons. userId 0: sent by the app's team, not by a user.
     */
    private Object getNotifications(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Notice n : noticesOf(u)) {
            String date = java.time.LocalDateTime.parse(n.date).format(ApiStore.APP_DATE_TIME);
            out.add(0, Json.obj("notificationId", n.id, "id", n.id, "title", n.title, "message", n.text,
                    "text", n.text, "desc", n.text, "link", n.link, "imageUrl", n.image, "image", n.image,
                    "userImage", n.image == null ? "" : n.image, "date", date, "type", n.type,
                    "name", n.name, "value", n.value, "contentType", n.contentType, "userId", 0,
                    "notiTypeId", n.value, "buttons", Json.arr(List.of()), "isRead", read(u, n)));
        }
        return Json.arr(out);
    }

    /** The number of unread notifications, as a bare JSON number. */
    private Object getNotificationCount(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        int n = 0;
        for (ApiStore.Notice x : noticesOf(u)) {
            if (!read(u, x)) {
                n++;
            }
        }
        return n;
    }

    /** notification_list: comma-separated ids, or empty/"all" for every notification. */
    private Object markNotificationRead(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String list = c.get("notification_list");
        for (ApiStore.Notice n : noticesOf(u)) {
            boolean named = list == null || list.equalsIgnoreCase("all")
                    || List.of(list.split(",")).contains(n.id);
            if (named) {
                store.readNotices.add(u.id + ":" + n.id);
            }
        }
        return Json.ok("Marked as read");
    }

    /** Turns notification kinds off ("disabled": comma-separated kinds) for the user. */
    private Object updateNotifications(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        u.sharedPreferences.put("disabledNotifications", c.or("disabled", ""));
        return Json.ok("Notification settings saved");
    }

    private Object saveNotificationClick(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        store.record(u, "notificationClick", c.params.asMap());
        return Json.ok("Saved");
    }

    // ---- streaks ----

    static int currentStreak(ApiStore store, ApiStore.User u) {
        Map<String, Integer> days = store.streaks.get(u.id);
        if (days == null) {
            return 0;
        }
        LocalDate d = LocalDate.now();
        if (!days.containsKey(d.toString())) {
            d = d.minusDays(1);
        }
        int n = 0;
        while (days.containsKey(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private static int longestStreak(Map<String, Integer> days) {
        int best = 0;
        for (String day : days.keySet()) {
            LocalDate d = LocalDate.parse(day);
            if (days.containsKey(d.minusDays(1).toString())) {
                continue;
            }
            int n = 0;
            while (days.containsKey(d.toString())) {
                n++;
                d = d.plusDays(1);
            }
            best = Math.max(best, n);
        }
        return best;
    }

    /** Stores the day's study time ("readtime" seconds, the app's running total of the day) on "date" (the app's dd_MM_yyyy, or yyyy-MM-dd; default today). */
    private Object saveStreakData(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String date = c.or("date", ApiStore.today());
        try {
            date = date.contains("_") ? LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern("dd_MM_yyyy")).toString()
                    : LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date).toString();
        } catch (RuntimeException e) {
            throw ApiException.badRequest("date must be dd_MM_yyyy or yyyy-MM-dd");
        }
        int seconds = Math.max(1, c.getInt("readtime", 1));
        store.streaks.computeIfAbsent(u.id, k -> new java.util.LinkedHashMap<>()).put(date, seconds);
        return streakJson(u);
    }

    private JsonObject streakJson(ApiStore.User u) {
        Map<String, Integer> days = store.streaks.getOrDefault(u.id, Map.of());
        List<JsonObject> list = new ArrayList<>();
        days.forEach((d, s) -> list.add(Json.obj("date", d, "readTime", s, "readtime", s)));
        int total = 0;
        for (int s : days.values()) {
            total += s;
        }
        JsonObject counts = TestMethods.counts(store, u);
        int today = days.getOrDefault(ApiStore.today(), 0);
        // StreakResponse, LearningStatsResponse and StreakStats read the figures as strings;
        // times in seconds.
        return Json.obj("status", 200, "currentStreak", currentStreak(store, u), "streakCount", currentStreak(store, u),
                "longestStreak", longestStreak(days), "longestStreakCount", longestStreak(days), "totalDays", days.size(),
                "totalLearningDays", days.size(), "todayReadTime", today, "todayTime", today, "duration", today,
                "totalTime", total, "totalLearningTime", total, "totalReadTime", total,
                "totalDocs", counts.get("docCount").getAsInt() + counts.get("videoCount").getAsInt(),
                "totalTests", counts.get("testCount").getAsInt(),
                "docCount", counts.get("docCount").getAsInt() + counts.get("videoCount").getAsInt(),
                "testCount", counts.get("testCount").getAsInt(), "days", Json.arr(list));
    }

    private Object getDailyStreakData(ApiMethods.Call c) {
        return streakJson(c.user());
    }

    private Object getLastStreakData(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        Map<String, Integer> days = store.streaks.getOrDefault(u.id, Map.of());
        String last = null;
        for (String d : days.keySet()) {
            if (last == null || d.compareTo(last) > 0) {
                last = d;
            }
        }
        return Json.obj("date", last, "readTime", last == null ? 0 : days.get(last),
                "streakCount", currentStreak(store, u), "totalDays", days.size(), "totalLearningDays", days.size());
    }

    /** Days between startDate and endDate (inclusive) with their study seconds (0 when none). */
    private Object getStreakDataForDates(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        LocalDate end = parse(c.get("endDate", "toDate"), LocalDate.now());
        LocalDate start = parse(c.get("startDate", "fromDate"), end.minusDays(6));
        Map<String, Integer> days = store.streaks.getOrDefault(u.id, Map.of());
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            int s = days.getOrDefault(d.toString(), 0);
            // StreakDay's names: "minutes" carries the seconds (the screens divide by 60),
            // "timeSpent" and "streakValue" the whole minutes, "isToday" marks today.
            out.add(Json.obj("date", d.toString(), "readTime", s, "isStreak", s > 0,
                    "minutes", String.valueOf(s), "timeSpent", String.valueOf(s / 60),
                    "streakValue", String.valueOf(s / 60), "isToday", d.equals(LocalDate.now())));
        }
        return Json.arr(out);
    }

    private static LocalDate parse(String s, LocalDate fallback) {
        try {
            return s == null ? fallback : LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            throw ApiException.badRequest("dates must be yyyy-MM-dd");
        }
    }

    private Object getWeeklyStreakData(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        Map<String, Integer> days = store.streaks.getOrDefault(u.id, Map.of());
        List<JsonObject> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 6; i >= 0; i--) {
            LocalDate d = today.minusDays(i);
            out.add(Json.obj("date", d.toString(), "day", d.getDayOfWeek().toString().substring(0, 3),
                    "readTime", days.getOrDefault(d.toString(), 0)));
        }
        return Json.arr(out);
    }

    /** Users ordered by current streak, then total days. */
    private Object getStreakLeaderBoard(ApiMethods.Call c) {
        ApiStore.User me = c.user();
        List<ApiStore.User> users = new ArrayList<>(store.users.values());
        users.sort((a, b) -> {
            int x = Integer.compare(currentStreak(store, b), currentStreak(store, a));
            return x != 0 ? x : Integer.compare(store.streaks.getOrDefault(b.id, Map.of()).size(),
                    store.streaks.getOrDefault(a.id, Map.of()).size());
        });
        List<JsonObject> out = new ArrayList<>();
        int rank = 0;
        for (ApiStore.User u : users) {
            JsonObject o = userBrief(u);
            o.addProperty("rank", ++rank);
            o.addProperty("streakCount", currentStreak(store, u));
            o.addProperty("isMe", u == me);
            // StreakLeaderboardEntry and StreakLeader: the image, the streak and the minutes studied.
            o.addProperty("image", u.image == null ? "" : u.image);
            o.addProperty("streakDays", String.valueOf(currentStreak(store, u)));
            o.addProperty("totalMinutes", String.valueOf(TestMethods.learnMinutes(store, u)));
            o.addProperty("streakReadAllMinutes", String.valueOf(TestMethods.learnMinutes(store, u)));
            out.add(o);
        }
        return Json.arr(out);
    }

    /** Study seconds per day for the last 7 days, with the totals and streak. */
    private Object getLearningStats(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        JsonObject o = streakJson(u);
        o.add("counts", TestMethods.counts(store, u));
        return o;
    }

    /** AnalysisNewWithStreakData: the analysis rows and the longest streak. */
    private Object getAnalysisWithStreakTime(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        return Json.obj("list", Json.arr(TestMethods.analysisItems(store, u)),
                "longestStreaksCount", longestStreak(store.streaks.getOrDefault(u.id, Map.of())));
    }

    /** Users the caller does not follow, most active first (ChatList). */
    private Object getDataRecommendedPeople(ApiMethods.Call c) {
        ApiStore.User me = c.user();
        List<ApiStore.User> users = new ArrayList<>();
        for (ApiStore.User u : store.users.values()) {
            if (u != me && !me.following.contains(u.id) && !me.blocked.contains(u.id)) {
                users.add(u);
            }
        }
        users.sort((a, b) -> Integer.compare(TestMethods.points(store, b), TestMethods.points(store, a)));
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.User u : users) {
            out.add(Json.obj("UserId", String.valueOf(u.id), "UserName", u.name, "UserImage", u.image,
                    "IsPerson", "1", "IsFolow", "0"));
        }
        return Json.arr(out);
    }

    /** The Messages screen's people: everyone who shares a class group with the caller. */
    private Object getChatPeopleList(ApiMethods.Call c) {
        ApiStore.User me = c.user();
        java.util.Set<Object> seen = new java.util.LinkedHashSet<>();
        for (ApiStore.Group g : store.groups.values()) {
            if (g.members.contains(me.id)) {
                seen.addAll(g.members);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.User u : store.users.values()) {
            if (u != me && seen.contains(u.id) && !me.blocked.contains(u.id)) {
                out.add(Json.obj("userId", String.valueOf(u.id), "name", u.name, "email", u.email,
                        "phone", u.phone, "image", u.image));
            }
        }
        return Json.arr(out);
    }

    // ---- class groups ----

    private ApiStore.Group group(ApiMethods.Call c, ApiStore.User u) {
        String id = c.require("classId", "groupId", "ClassId");
        ApiStore.Group g = store.groups.get(id);
        if (g == null) {
            throw ApiException.notFound("Class not found");
        }
        if (!g.members.contains(u.id)) {
            throw new ApiException(403, "You are not a member of this class");
        }
        return g;
    }

    private ApiStore.Group adminGroup(ApiMethods.Call c, ApiStore.User u) {
        ApiStore.Group g = group(c, u);
        if (!g.admins.contains(u.id)) {
            throw new ApiException(403, "Only class admins can do this");
        }
        return g;
    }

    private JsonObject groupJson(ApiStore.Group g, ApiStore.User u) {
        ApiStore.Message last = g.messages.isEmpty() ? null : g.messages.get(g.messages.size() - 1);
        return Json.obj("classId", Integer.parseInt(g.id), "groupId", g.id, "ChatGroupId", g.id, "className", g.name,
                "ChatGroupName", g.name, "name", g.name, "groupName", g.name, "title", g.name,
                "id", g.categoryId, "categoryId", g.categoryId, "activeStudentCount", activeThisWeek(g),
                "memberCount", g.members.size(), "isAdmin", g.admins.contains(u.id),
                "isOwner", g.ownerId == u.id, "isMember", g.members.contains(u.id),
                "LastMessageDate", last == null ? null : last.date, "IsPerson", "0");
    }

    /** The members who wrote in the group in the last 7 days (ChatGroup's activeStudentCount). */
    private static int activeThisWeek(ApiStore.Group g) {
        java.util.Set<Integer> active = new java.util.HashSet<>();
        for (ApiStore.Message m : g.messages) {
            if (java.time.LocalDateTime.parse(m.date).isAfter(java.time.LocalDateTime.now().minusDays(7))) {
                active.add(m.userId);
            }
        }
        return active.size();
    }

    private static String inviteLink(ApiStore.Group g) {
        return "https://www.learning-app.example/class/" + g.inviteCode;
    }

    /**
     * The user's study groups (ChatGroup): the categories of the user's courses, a group's id
     * being the forum's catId; activeStudentCount counts who asked or answered in it in 7 days.
     */
    private Object getChatGroupList(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<String> ids = new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        for (String cid : u.courseIds) {
            ApiStore.Course co = store.course(cid);
            ApiStore.Category cat = co == null ? null : store.category(co.categoryId);
            if (cat != null && !ids.contains(cat.id)) {
                ids.add(cat.id);
                java.util.Set<Integer> active = new java.util.HashSet<>();
                for (ApiStore.Post p : store.posts.values()) {
                    if (!p.deleted && inCategory(p, cat.id)
                            && java.time.LocalDateTime.parse(p.date).isAfter(java.time.LocalDateTime.now().minusDays(7))) {
                        active.add(p.userId);
                    }
                }
                out.add(Json.obj("id", cat.id, "groupId", cat.id, "categoryId", cat.id, "name", cat.title,
                        "groupName", cat.title, "title", cat.title, "activeStudentCount", active.size()));
            }
        }
        return Json.arr(out);
    }

    /** Whether the post (or its thread's question) is in the category, by its own or its course's. */
    private boolean inCategory(ApiStore.Post p, String catId) {
        while (p.parentId != null && store.posts.containsKey(p.parentId)) {
            p = store.posts.get(p.parentId);
        }
        ApiStore.Course co = p.courseId == null ? null : store.course(p.courseId);
        return catId.equals(p.categoryId) || co != null && catId.equals(co.categoryId);
    }

    private ApiStore.Group byInvite(ApiMethods.Call c) {
        String code = c.require("inviteToken");
        for (ApiStore.Group g : store.groups.values()) {
            if (code.equals(g.inviteCode)) {
                return g;
            }
        }
        return null;
    }

    /**
     * The class an invite code opens (ClassGroupInfo). A code no class has is refused in the body
     * (statusCode 400, as ClassInfoResolver and JoinClassResolver read it).
     */
    private Object getClassInfoByToken(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = byInvite(c);
        if (g == null) {
            return Json.status(400, "This invite link is not valid");
        }
        JsonObject o = groupJson(g, u);
        o.addProperty("classGroupName", g.name);
        o.addProperty("classInviteLink", inviteLink(g));
        o.addProperty("inviteText", store.users.get(g.ownerId).name + " invited you to join the class group");
        return o;
    }

    private Object joinClassGroup(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = byInvite(c);
        if (g == null) {
            return Json.status(400, "This invite link is not valid");
        }
        if (g.blocked.contains(u.id)) {
            return Json.status(400, "You were removed from this class");
        }
        g.members.add(u.id);
        JsonObject o = groupJson(g, u);
        o.addProperty("status", 200);
        o.addProperty("message", "You joined " + g.name);
        return o;
    }

    /**
     * The class itself (classDetailBean) and its leaderboard lists (classLeaderBoardDetail), the
     * shape ClassDetails reads. The lists hold the members who submitted a test: best score, best
     * accuracy, most and fewest tests; all empty while no member has submitted one.
     */
    private Object getClassDetail(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = group(c, u);
        JsonObject bean = Json.obj("className", g.name, "classGroupName", g.name,
                "classId", Integer.parseInt(g.id), "admin", g.admins.contains(u.id), "active", true);
        List<JsonObject> scored = new ArrayList<>();
        List<JsonObject> accurate = new ArrayList<>();
        List<JsonObject> active = new ArrayList<>();
        for (int id : g.members) {
            ApiStore.User m = store.users.get(id);
            List<ApiStore.Attempt> done = TestMethods.submitted(store, m);
            if (done.isEmpty()) {
                continue;
            }
            double best = 0;
            int correct = 0;
            int answered = 0;
            for (ApiStore.Attempt a : done) {
                best = Math.max(best, a.maxScore > 0 ? 100 * a.score / a.maxScore : 0);
                correct += a.correct;
                answered += a.correct + a.wrong;
            }
            scored.add(leaderJson(m, "percentage", Math.round(best) + "%", best));
            double accuracy = answered == 0 ? 0 : 100.0 * correct / answered;
            accurate.add(leaderJson(m, "accuracy", Math.round(accuracy) + "%", accuracy));
            active.add(leaderJson(m, "testCount", String.valueOf(done.size()), done.size()));
        }
        java.util.Comparator<JsonObject> byRank = (a, b) -> Double.compare(b.get("rankValue").getAsDouble(), a.get("rankValue").getAsDouble());
        scored.sort(byRank);
        accurate.sort(byRank);
        active.sort(byRank);
        List<JsonObject> least = new ArrayList<>(active);
        java.util.Collections.reverse(least);
        JsonObject board = new JsonObject();
        board.add("mostScored", Json.arr(scored));
        board.add("mostAccurate", Json.arr(accurate));
        board.add("mostActive", Json.arr(active));
        board.add("leastActive", Json.arr(least));
        JsonObject o = new JsonObject();
        o.add("classDetailBean", bean);
        o.add("classLeaderBoardDetail", board);
        return o;
    }

    private com.google.gson.JsonArray members(ApiStore.Group g) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : g.members) {
            ApiStore.User m = store.users.get(id);
            JsonObject o = userBrief(m);
            o.addProperty("isAdmin", g.admins.contains(id));
            o.addProperty("points", TestMethods.points(store, m));
            out.add(o);
        }
        out.sort((a, b) -> Integer.compare(b.get("points").getAsInt(), a.get("points").getAsInt()));
        return Json.arr(out);
    }

    /** The class's members (GroupMemberData's "members") and, for its admins, the removed users. */
    private Object getClassGroupUsers(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = group(c, u);
        List<JsonObject> blocked = new ArrayList<>();
        if (g.admins.contains(u.id)) {
            for (int id : g.blocked) {
                blocked.add(userBrief(store.users.get(id)));
            }
        }
        return Json.obj("members", members(g), "blockedUsers", Json.arr(blocked));
    }

    /**
     * One page (up to 20) of the messages older than lastMessageDateTime (.NET ticks of local time,
     * as the chat screen sends it; all when absent), oldest first: the screen pages back with the
     * first item's dateTime. Each message carries its text also as "text" (the screen drops items
     * with neither text nor content).
     */
    private Object getClassGroupChatHistory(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = group(c, u);
        String before = c.get("lastMessageDateTime");
        long cursor = before == null || before.isEmpty() ? Long.MAX_VALUE : Long.parseLong(before);
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Message m : g.messages) {
            long ticks = dotNetTicks(m.date);
            if (ticks < cursor) {
                ApiStore.User from = store.users.get(m.userId);
                JsonObject o = userBrief(from);
                o.addProperty("messageId", m.id);
                o.addProperty("message", m.text);
                o.addProperty("text", m.text);
                o.addProperty("postType", m.attachType);
                o.addProperty("attachId", m.attachId);
                // FeedItem: the attachment's kind in type, what its card shows in details; a share
                // sent without text (a question) keeps the attachment's title as its text.
                JsonObject details = m.attachType == null || m.attachId == null ? null : attachmentDetails(m, u);
                if (details != null) {
                    o.addProperty("type", Integer.parseInt(m.attachType));
                    o.add("details", details);
                    if (m.text == null || m.text.isEmpty()) {
                        o.add("text", details.get("title"));
                    }
                }
                // The card shows the date as sent: in the form the app shows dates in ("Mar 15, 2024").
                o.addProperty("date", java.time.LocalDateTime.parse(m.date).format(
                        java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)));
                o.addProperty("dateTime", ticks);
                o.addProperty("isMine", m.userId == u.id);
                out.add(o);
            }
        }
        return Json.arr(out.subList(Math.max(0, out.size() - 20), out.size()));
    }

    /**
     * The card of an attached item as FeedItemDetails reads it: a content (postType 2), a test
     * (3, 4, 8), a forum question with its first answer (5) or a course (9); title is its name.
     * Null when the store has no such item.
     */
    private JsonObject attachmentDetails(ApiStore.Message m, ApiStore.User viewer) {
        String id = m.attachId;
        switch (m.attachType) {
            case "2": {
                ApiStore.Content x = store.content(id);
                ApiStore.Course co = x == null ? null : store.course(x.courseId);
                return x == null ? null : Json.obj("title", x.title, "contentId", x.id,
                        "contentTitle", x.title, "contentType", x.type,
                        "videoUrl", "v".equals(x.type) ? x.url : null, "courseId", x.courseId,
                        "courseTitle", co == null ? null : co.title);
            }
            case "3":
            case "4":
            case "8": {
                ApiStore.Test t = store.test(id);
                return t == null ? null : Json.obj("title", t.title, "quizId", t.id,
                        "testTitle", t.title, "testDuration", t.durationMin,
                        "testQuestionCount", t.questions.size(), "courseId", t.courseId);
            }
            case "5": {
                ApiStore.Post p = store.posts.get(id);
                if (p == null) {
                    return null;
                }
                // Dates in the app's form (timeAgo reads ApiStore.APP_DATE_TIME).
                JsonObject o = Json.obj("title", p.text, "questionId", p.id, "question", p.text,
                        "questionDate", java.time.LocalDateTime.parse(p.date).format(ApiStore.APP_DATE_TIME));
                for (ApiStore.Post r : store.posts.values()) {
                    if (p.id.equals(r.parentId) && !r.deleted && !o.has("answer")) {
                        ApiStore.User by = store.users.get(r.userId);
                        o.addProperty("answer", r.text);
                        o.addProperty("answerId", r.id);
                        o.addProperty("answerUserId", String.valueOf(r.userId));
                        o.addProperty("answerUserName", by == null ? "Assistant" : by.name);
                        o.addProperty("answerUserImage", by == null ? null : by.image);
                        o.addProperty("answerDate", java.time.LocalDateTime.parse(r.date).format(ApiStore.APP_DATE_TIME));
                        o.addProperty("upvoteCount", String.valueOf(r.upVotes.size()));
                        o.addProperty("upvoted", r.upVotes.contains(viewer.id));
                    }
                }
                return o;
            }
            case "9": {
                ApiStore.Course co = store.course(id);
                if (co == null) {
                    return null;
                }
                JsonObject cj = CatalogMethods.courseJson(store, co, viewer);
                return Json.obj("title", co.title, "courseId", co.id, "courseTitle", co.title,
                        "courseImage", co.icon, "docCount", cj.get("docCount").getAsInt(),
                        "videoCount", cj.get("videoCount").getAsInt(), "testCount", cj.get("testCount").getAsInt());
            }
            default:
                return null;
        }
    }

    private Object saveClassMessage(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = group(c, u);
        ApiStore.Message m = new ApiStore.Message();
        m.id = store.newId();
        m.userId = u.id;
        m.text = c.get("message");
        m.attachType = c.get("postType");
        m.attachId = c.get("attachId", "contentId", "quizId", "QuestionId");
        m.date = ApiStore.now();
        g.messages.add(m);
        JsonObject o = Json.ok("Sent");
        o.addProperty("messageId", m.id);
        o.addProperty("date", m.date);
        return o;
    }

    private Object getClassGroupInvitationLink(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = group(c, u);
        JsonObject o = Json.ok("Invite link");
        o.addProperty("url", inviteLink(g));
        o.addProperty("inviteToken", g.inviteCode);
        return o;
    }

    private ApiStore.User member(ApiMethods.Call c, ApiStore.Group g) {
        String id = c.require("userId", "UserId", "memberId", "adminUserId");
        try {
            int uid = Integer.parseInt(id);
            if (g.members.contains(uid) || g.blocked.contains(uid)) {
                return store.users.get(uid);
            }
        } catch (NumberFormatException ignored) {
        }
        throw ApiException.notFound("Not a member of this class");
    }

    private Object removeUsersFromClassGroup(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = adminGroup(c, u);
        ApiStore.User m = member(c, g);
        if (m.id == g.ownerId) {
            return Json.status(400, "The owner can't be removed");
        }
        g.members.remove(m.id);
        g.admins.remove(m.id);
        g.blocked.add(m.id);
        return Json.ok(m.name + " was removed");
    }

    private Object leaveClassGroup(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = group(c, u);
        if (g.ownerId == u.id) {
            return Json.status(400, "The owner can't leave; delete the class instead");
        }
        g.members.remove(u.id);
        g.admins.remove(u.id);
        return Json.ok("You left " + g.name);
    }

    private Object deleteClassGroup(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = group(c, u);
        if (g.ownerId != u.id) {
            throw new ApiException(403, "Only the owner can delete the class");
        }
        store.groups.remove(g.id);
        return Json.ok("Class deleted");
    }

    private Object addAsAdmin(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = adminGroup(c, u);
        ApiStore.User m = member(c, g);
        g.admins.add(m.id);
        return Json.ok(m.name + " is now an admin");
    }

    private Object unblockClassGroup(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = adminGroup(c, u);
        ApiStore.User m = member(c, g);
        g.blocked.remove(m.id);
        return Json.ok(m.name + " can join again");
    }

    private Object updateClassName(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = adminGroup(c, u);
        g.name = c.require("className");
        return Json.ok("Class renamed");
    }

    /** The answers the user posted ("Answered by Me" of the class's question picker), newest first. */
    private Object getClassQuestionsAnswered(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Post p : store.posts.values()) {
            if (p.parentId != null && !p.deleted && p.userId == u.id) {
                // The picker's row: the question answered, the answer under it.
                JsonObject o = postJson(store, p, u);
                ApiStore.Post q = store.posts.get(p.parentId);
                o.addProperty("questionText", q == null ? null : q.text);
                out.add(0, o);
            }
        }
        return Json.arr(out);
    }

    /** The questions the user asked ("Asked by Me" of the class's question picker), newest first. */
    private Object getUserQuestions(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Post p : store.posts.values()) {
            if (p.parentId == null && !p.deleted && p.userId == u.id) {
                // The picker's row is the question alone (a postMessage would show under it).
                JsonObject o = postJson(store, p, u);
                o.remove("postMessage");
                out.add(0, o);
            }
        }
        return Json.arr(out);
    }

    /** Each member's last result on the test (TestGuid), best first. */
    private Object getClassTestDetails(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = group(c, u);
        ApiStore.Test t = store.test(c.require("TestGuid", "quizId"));
        if (t == null) {
            throw ApiException.notFound("Test not found");
        }
        TestMethods tm = new TestMethods(store);
        List<JsonObject> out = new ArrayList<>();
        for (int id : g.members) {
            ApiStore.User m = store.users.get(id);
            ApiStore.Attempt a = TestMethods.lastAttempt(store, m, t.id);
            if (a != null) {
                JsonObject o = tm.resultJson(t, a);
                o.add("user", userBrief(m));
                out.add(o);
            }
        }
        out.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
        // The rank within the class, not among everyone who took the test.
        for (int i = 0; i < out.size(); i++) {
            out.get(i).addProperty("rank", i + 1);
        }
        return Json.arr(out);
    }

    /**
     * The tests that two or more of the class's members submitted, the ones they compete on
     * (CommonTest: id, title); the test the most members took first. Empty while no two members
     * share a test.
     */
    private Object getClassCommonTests(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = group(c, u);
        List<ApiStore.Test> shared = new ArrayList<>();
        Map<String, Integer> takers = new java.util.HashMap<>();
        for (ApiStore.Test t : store.seed.tests) {
            int n = takers(g, t);
            if (n >= 2) {
                shared.add(t);
                takers.put(t.id, n);
            }
        }
        shared.sort((a, b) -> takers.get(b.id) - takers.get(a.id));
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Test t : shared) {
            out.add(Json.obj("id", t.id, "title", t.title));
        }
        return Json.arr(out);
    }

    /**
     * The tests any of the class's members submitted, the leaderboard's "Choose test" list
     * (ClassTest: testName, testGuid). Empty while no member has submitted one.
     */
    private Object getClassTestList(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Group g = group(c, u);
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Test t : store.seed.tests) {
            if (takers(g, t) > 0) {
                out.add(Json.obj("testName", t.title, "testGuid", t.guid));
            }
        }
        return Json.arr(out);
    }

    /** How many of the class's members submitted the test. */
    private int takers(ApiStore.Group g, ApiStore.Test t) {
        int n = 0;
        for (int id : g.members) {
            n += TestMethods.lastAttempt(store, store.users.get(id), t.id) != null ? 1 : 0;
        }
        return n;
    }

    // ---- profiles ----

    private Object getOtherProfileBasicCounts(ApiMethods.Call c) {
        ApiStore.User me = c.user();
        ApiStore.User u = subject(c, me);
        JsonObject o = TestMethods.counts(store, u);
        int followers = 0;
        for (ApiStore.User x : store.users.values()) {
            if (x.following.contains(u.id)) {
                followers++;
            }
        }
        o.addProperty("followers", followers);
        o.addProperty("following", u.following.size());
        o.addProperty("isFollowing", me.following.contains(u.id));
        o.addProperty("streak", currentStreak(store, u));
        // OtherProfileBasicCounts and TeacherProfileCounts: the streak figures (times in seconds)
        // and the documents viewed.
        for (Map.Entry<String, com.google.gson.JsonElement> e : streakJson(u).entrySet()) {
            if (!o.has(e.getKey())) {
                o.add(e.getKey(), e.getValue());
            }
        }
        o.addProperty("learningMinutes", String.valueOf(TestMethods.learnMinutes(store, u)));
        o.addProperty("learningTime", String.valueOf(TestMethods.learnMinutes(store, u)));
        o.add("documentCount", o.get("docCount"));
        o.addProperty("countText", String.valueOf(TestMethods.correctAnswers(store, u)));
        return o;
    }

    /**
     * The caller beside another user: the counts ("my", "other"), the comparison's figures
     * (UsersCountComparison's myStats/otherStats) and the level's parts with the categories of
     * the courses joined (CommonCountNew's myUserPointsData/otherUserPointsData).
     */
    private Object getCommonCounts(ApiMethods.Call c) {
        ApiStore.User me = c.user();
        ApiStore.User o = new CatalogMethods(store).otherUser(c);
        return Json.obj("my", TestMethods.counts(store, me), "other", TestMethods.counts(store, o),
                "myStats", comparisonStats(me), "otherStats", comparisonStats(o),
                "myUserPointsData", pointsData(me), "otherUserPointsData", pointsData(o));
    }

    private JsonObject comparisonStats(ApiStore.User u) {
        List<ApiStore.Attempt> done = TestMethods.submitted(store, u);
        TestMethods tm = new TestMethods(store);
        double rank = 0;
        double pct = 0;
        double percentile = 0;
        int correct = 0;
        int answered = 0;
        for (ApiStore.Attempt a : done) {
            JsonObject r = tm.resultJson(store.test(a.testId), a);
            rank += r.get("rank").getAsInt();
            percentile += r.get("percentile").getAsDouble();
            pct += a.maxScore == 0 ? 0 : 100 * a.score / a.maxScore;
            correct += a.correct;
            answered += a.correct + a.wrong;
        }
        int n = Math.max(1, done.size());
        int docs = 0;
        int rated = 0;
        for (ApiStore.View v : store.views) {
            if (v.userId == u.id) {
                docs++;
                rated += v.rating > 0 ? 1 : 0;
            }
        }
        JsonObject counts = TestMethods.counts(store, u);
        return Json.obj("testsAttempted", String.valueOf(done.size()), "level", String.valueOf(TestMethods.level(store, u)),
                "documentsRead", String.valueOf(docs), "documentsRated", String.valueOf(rated),
                "averageRank", String.valueOf(Math.round(rank / n)), "averagePercentage", String.valueOf(Math.round(pct / n)),
                "averagePercentile", String.valueOf(Math.round(percentile / n)),
                "averageAccuracy", String.valueOf(answered == 0 ? 0 : 100 * correct / answered),
                "correctAnswers", String.valueOf(correct), "totalUpvotes", String.valueOf(TestMethods.upvotes(store, u)),
                "totalAnswers", counts.get("answerCount").getAsString());
    }

    private JsonObject pointsData(ApiStore.User u) {
        List<JsonObject> interests = new ArrayList<>();
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        for (String id : u.courseIds) {
            ApiStore.Course co = store.course(id);
            ApiStore.Category cat = co == null ? null : store.category(co.categoryId);
            if (cat != null && seen.add(cat.id)) {
                interests.add(Json.obj("catId", cat.id, "catName", cat.title, "catImage", cat.icon == null ? "" : cat.icon));
            }
        }
        return Json.obj("studyTime", String.valueOf(TestMethods.learnMinutes(store, u)),
                "level", String.valueOf(TestMethods.level(store, u)),
                "correctAnswers", String.valueOf(TestMethods.correctAnswers(store, u)),
                "upvotes", String.valueOf(TestMethods.upvotes(store, u)), "categoriesOfInterest", Json.arr(interests));
    }

    /** A user's followers (type 1) or the users they follow (type 2), each with the caller's follow state. */
    private Object getFollowList(ApiMethods.Call c) {
        ApiStore.User me = c.user();
        ApiStore.User u = new CatalogMethods(store).otherUser(c);
        boolean following = "2".equals(c.get("type"));
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.User x : store.users.values()) {
            if (following ? u.following.contains(x.id) : x.following.contains(u.id)) {
                JsonObject o = userBrief(x);
                // QuestionItem's names for the profile row.
                o.addProperty("designation", x.designation);
                o.addProperty("institute", x.institution);
                o.addProperty("city", x.city);
                o.addProperty("level", String.valueOf(TestMethods.level(store, x)));
                o.addProperty("following", me.following.contains(x.id));
                o.addProperty("follower", x.following.contains(me.id));
                out.add(o);
            }
        }
        return Json.arr(out);
    }

    /** The users the caller follows. */
    private Object getFriendList(ApiMethods.Call c) {
        ApiStore.User me = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (int id : me.following) {
            out.add(userBrief(store.users.get(id)));
        }
        return Json.arr(out);
    }

    // ---- support ----

    /** The call-back slots of the next 3 days, without those already requested. */
    private Object getScheduleCallData(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> days = new ArrayList<>();
        String[] slots = {"10:00-12:00", "12:00-14:00", "14:00-16:00", "16:00-18:00"};
        for (int i = 1; i <= 3; i++) {
            String d = LocalDate.now().plusDays(i).toString();
            List<String> free = new ArrayList<>();
            for (String s : slots) {
                boolean taken = false;
                for (ApiStore.Record r : store.records("callBack")) {
                    if (d.equals(r.fields.get("calldate")) && s.equals(r.fields.get("slot"))) {
                        taken = true;
                    }
                }
                if (!taken) {
                    free.add(s);
                }
            }
            days.add(Json.obj("date", d, "slots", Json.arr(free)));
        }
        return Json.obj("name", u.name, "phone", u.phone, "days", Json.arr(days),
                "purposes", Json.arr(List.of(Json.obj("id", 1, "name", "Course guidance"),
                        Json.obj("id", 2, "name", "Payment help"), Json.obj("id", 3, "name", "Technical problem"))));
    }

    private Object scheduleCallApi(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        c.require("name");
        c.require("phone");
        c.require("purpose");
        c.require("details");
        // The app's form sends no date (calldate "", slot 0): the team then calls back at the next free time.
        if (c.get("calldate") == null) {
            store.record(u, "callBack", c.params.asMap());
            return Json.ok("We will call you back soon");
        }
        c.require("slot");
        for (ApiStore.Record r : store.records("callBack")) {
            if (c.get("calldate").equals(r.fields.get("calldate")) && c.get("slot").equals(r.fields.get("slot"))) {
                return Json.status(400, "This slot is taken. Please pick another");
            }
        }
        store.record(u, "callBack", c.params.asMap());
        return Json.ok("We will call you on " + c.get("calldate") + " between " + c.get("slot"));
    }

    private Object sendFeedback(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        c.require("message", "details", "Problem", "problem");
        store.record(u, c.method, c.params.asMap());
        return Json.ok("Thanks for your feedback");
    }

    /**
     * Learn-tab banners (BannerItem): one image banner per plan the user has not bought, opening
     * the plan's page ("url"); the tab reloads them after 3 taps on its type.
     */
    private Object banners(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Plan p : store.seed.plans) {
            if (!PaymentMethods.owns(store, u, p)) {
                String link = "https://www.learning-app.example/plan/" + p.id;
                out.add(Json.obj("bannerId", p.id, "title", p.title, "planId", p.id,
                        "imageUrl", "https://cdn.learning-app.example/banner/" + p.id + ".png",
                        "link", link, "url", link, "type", "plan", "maxClicks", 3));
            }
        }
        return Json.arr(out);
    }

    private static JsonObject leaderJson(ApiStore.User m, String key, String value, double rankValue) {
        return Json.obj("userName", m.name, "imageUrl", m.image, "subtitle", value, key, value,
                "rankValue", rankValue);
    }

    /**
     * A stored local date-time as .NET ticks (100 ns since 0001-01-01), the chat screen's cursor
     * unit, counted as the screen counts them: the instant plus the zone's raw offset (no DST).
     */
    private static long dotNetTicks(String localDateTime) {
        long millis = java.time.LocalDateTime.parse(localDateTime).atZone(java.time.ZoneId.systemDefault())
                .toInstant().toEpochMilli() + java.util.TimeZone.getDefault().getRawOffset();
        return (millis + 62135596800000L) * 10000;
    }
}
