/*
 * API stand-in: the test methods of the stand-in for the app's REST service (start, questions,
 * answers, one-time attempts, scoring, marked-for-review, reports, results, analysis, weak topics,
 * levels and the comparison with another user).
 */
package com.valmerix.apistub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class TestMethods {
    private final ApiStore store;

    TestMethods(ApiStore store) {
        this.store = store;
    }

    void register(ApiMethods t) {
        t.add("startQuiz", this::startQuiz);
        t.add("checkForOneTimeAttempt", this::checkForOneTimeAttempt);
        t.add("attemptTest", this::attemptTest);
        t.add("attemptTopicTest", this::attemptTopicTest);
        t.add("getDynamicTestQuestions", this::getDynamicTestQuestions);
        t.add("saveQuestionsAnswerOneTime", this::saveAnswer);
        t.add("endOneTimeQuiz", this::endOneTimeQuiz);
        t.add("getQuizResultPracticeStats", this::getQuizResultPracticeStats);
        t.add("reportQuestion", this::reportQuestion);
        t.add("markForReview", this::markForReview);
        t.add("getAllMarkedForReviewQuestions", this::getAllMarkedForReviewQuestions);
        t.add("getMarkedForReviewTestList", this::getMarkedForReviewTestList);
        t.add("getMarkedForReviewQuestionPerQuiz", this::getMarkedForReviewQuestionPerQuiz);
        t.add("getAttemptedTests", this::getAttemptedTests);
        t.add("getAttemptedTest", ApiMethods.listIn("test", this::getAttemptedTests));
        t.add("getAttemptedTestsPRepo", this::getAttemptedTests);
        t.add("getUnattemptedTestwithCourseId", ApiMethods.listIn("tests", this::getUnattemptedTests));
        t.add("getUnAttemptedTestWithCourseId", ApiMethods.listIn("tests", this::getUnattemptedTests));
        t.add("getCoursesWithTests", this::getCoursesWithTests);
        t.add("getTestFromEnrolledCourses", this::getTestFromEnrolledCourses);
        t.add("getCourseListOfAttemptedTest", ApiMethods.listIn("courses", this::getCourseListOfAttemptedTest));
        t.add("getCourseListOfAttemptedTestPRepo", ApiMethods.listIn("courses", this::getCourseListOfAttemptedTest));
        t.add("getCourseStats", this::courseStats);
        t.add("getCourseStatsPRepo", this::courseStats);
        t.add("getCourseStatsByCategoryRepo", this::courseStats);
        t.add("getAnalysis", this::getAnalysisItems);
        t.add("getAnalysisPRepo", this::getAnalysisItems);
        t.add("getAnalysisPRepoNew", this::getAnalysis);
        t.add("getWeakTopics", this::getWeakTopics);
        t.add("getWeakTopic_Test", this::getWeakTopics);
        t.add("getUserAnalyticsCounts", this::getUserAnalyticsCounts);
        t.add("getUserAnalyticCount", this::getUserAnalyticsCounts);
        t.add("getUserAnalyticCountRepo", this::getUserAnalyticsCounts);
        t.add("getUserLevelDetails", this::getUserLevelDetails);
        t.add("getUserDynamicTestCount", this::getUserDynamicTestCount);
        t.add("showDynamicTest", this::showDynamicTest);
        t.add("getQuestionTypeCount", this::getQuestionTypeCount);
        t.add("getTopDynamicTestAndCourseData", this::getTopDynamicTestAndCourseData);
        t.add("getAttemptedTestFilters", ApiMethods.listIn("data", this::getAttemptedTestFilters));
        t.add("getAttemptedTestFiltersQuestions", this::getAttemptedTestFiltersQuestions);
        t.add("getSimilarQuestions", this::getSimilarQuestions);
        t.add("searchTest", this::searchTest);
        t.add("getCommonTests", this::getCommonTests);
        t.add("otherUsersTopResults", this::otherUsersTopResults);
        t.add("getQuizResult", this::getQuizResult);
        t.add("getQuizSolutions", this::getQuizSolutions);
        t.add("getAllTestRanksList", this::getAllTestRanksList);
    }

    // ---- shapes ----

    static JsonObject testJson(ApiStore store, ApiStore.Test t, ApiStore.User u) {
        boolean purchased = u != null && store.purchased(u, t.courseId);
        ApiStore.Attempt last = u == null ? null : lastAttempt(store, u, t.id);
        ApiStore.Attempt open = u == null ? null : openAttempt(store, u, t.id);
        ApiStore.Course co = store.course(t.courseId);
        ApiStore.Chapter ch = store.chapter(t.chapterId);
        JsonObject o = Json.obj("quizId", t.id, "id", t.id, "quizGuid", t.guid, "guid", t.guid,
                "quizName", t.title, "title", t.title, "courseId", t.courseId,
                "courseName", co == null ? null : co.title, "subCourseId", t.chapterId,
                "chapterName", ch == null ? null : ch.title,
                "timeLimit", t.durationMin, "duration", t.durationMin,
                "totalQuestions", t.questions.size(), "questionCount", t.questions.size(),
                "totalMarks", t.questions.size() * t.marksPerQuestion,
                "isPaid", t.locked, "isPaidTest", t.locked, "isFree", !t.locked,
                "isPurchased", purchased, "isInfinity", t.locked, "isAlwaysOpen", true,
                "isOneTime", t.oneTime, "isStarted", open != null, "isResume", open != null,
                "isExpired", false, "isAttempted", last != null,
                "score", last == null ? null : last.score, "startDate", null, "endDate", null);
        // StartQuiz reads the flags under their plain names; no test has a schedule, so each has started.
        o.add("paid", o.get("isPaid"));
        o.add("purchased", o.get("isPurchased"));
        o.add("infinity", o.get("isInfinity"));
        o.add("alwaysOpen", o.get("isAlwaysOpen"));
        o.addProperty("started", true);
        o.add("expired", o.get("isExpired"));
        o.add("resume", o.get("isResume"));
        o.add("attempted", o.get("isAttempted"));
        o.add("free", o.get("isFree"));
        o.add("paidTest", o.get("isPaidTest"));
        // A locked test costs its course's price, a whole number (course items parse it as an int).
        o.addProperty("price", String.valueOf(Math.round(t.locked ? CatalogMethods.coursePrice(store, t.courseId) : 0)));
        return o;
    }

    private static String letter(int option) {
        return String.valueOf((char) ('A' + option - 1));
    }

    /** A question; with the key and solution when the test is a practice run or already submitted. */
    static JsonObject questionJson(ApiStore.Test t, ApiStore.Question q, ApiStore.Attempt a, boolean withKey) {
        JsonObject o = Json.obj("questionId", q.id, "id", q.id, "quizId", t.id,
                "questionText", q.text, "ques", q.text, "questionType", q.type,
                "category", q.topic, "section", q.topic,
                "marksForCorrect", t.marksPerQuestion, "correctMarks", t.marksPerQuestion,
                "marksForIncorrect", t.negativeMarks, "wrongMarks", t.negativeMarks,
                "negative", t.negativeMarks, "marks", t.marksPerQuestion);
        for (int i = 0; i < q.options.size() && i < 5; i++) {
            o.addProperty("option" + letter(i + 1), q.options.get(i));
        }
        Integer chosen = a == null ? null : a.answers.get(q.id);
        // The page state the test screen starts from (Question.state): 99999 not visited, 99 answered.
        o.addProperty("state", chosen == null ? 99999 : 99);
        if (chosen != null) {
            o.addProperty("userAnswer", letter(chosen));
            o.addProperty("attemptedAnswer", letter(chosen));
            o.addProperty("isAttempted", true);
        } else {
            o.addProperty("isAttempted", false);
        }
        if (withKey) {
            o.addProperty("correctAnswer", letter(q.correct));
            o.addProperty("answer", letter(q.correct));
            o.addProperty("solution", q.solution);
            o.addProperty("explanation", q.solution);
            if (a != null && a.submitted) {
                // The codes Question.answerStatus holds in the app: 5 right, 55 wrong, 9 skipped.
                int state = chosen == null ? 9 : chosen == q.correct ? 5 : 55;
                o.addProperty("answerStatus", state);
                o.addProperty("answerState", state);
            }
        }
        return o;
    }

    static ApiStore.Attempt lastAttempt(ApiStore store, ApiStore.User u, String testId) {
        ApiStore.Attempt last = null;
        for (ApiStore.Attempt a : store.attempts.values()) {
            if (a.userId == u.id && a.testId.equals(testId) && a.submitted) {
                last = a;
            }
        }
        return last;
    }

    static ApiStore.Attempt openAttempt(ApiStore store, ApiStore.User u, String testId) {
        for (ApiStore.Attempt a : store.attempts.values()) {
            if (a.userId == u.id && a.testId.equals(testId) && !a.submitted) {
                return a;
            }
        }
        return null;
    }

    static List<ApiStore.Attempt> submitted(ApiStore store, ApiStore.User u) {
        List<ApiStore.Attempt> out = new ArrayList<>();
        for (ApiStore.Attempt a : store.attempts.values()) {
            if (a.userId == u.id && a.submitted) {
                out.add(a);
            }
        }
        return out;
    }

    /** 1 + one level per 50 points. */
    static int level(ApiStore store, ApiStore.User u) {
        return 1 + points(store, u) / 50;
    }

    /** The level's points (the levels screen's rows): 1 per correct answer, per 10 learning minutes, per upvote. */
    static int points(ApiStore store, ApiStore.User u) {
        return correctAnswers(store, u) + learnMinutes(store, u) / 10 + upvotes(store, u);
    }

    static int correctAnswers(ApiStore store, ApiStore.User u) {
        int n = 0;
        for (ApiStore.Attempt a : submitted(store, u)) {
            n += a.correct;
        }
        return n;
    }

    /** Whole minutes of study (content viewed, tests taken) over all the user's streak days. */
    static int learnMinutes(ApiStore store, ApiStore.User u) {
        int seconds = 0;
        for (int s : store.streaks.getOrDefault(u.id, Map.of()).values()) {
            seconds += s;
        }
        return seconds / 60;
    }

    /** Upvotes the user's posts received. */
    static int upvotes(ApiStore store, ApiStore.User u) {
        int n = 0;
        for (ApiStore.Post post : store.posts.values()) {
            if (post.userId == u.id && !post.deleted) {
                n += post.upVotes.size();
            }
        }
        return n;
    }

    /** The option "A".."E" or "1".."5"; null for "N" or blank (not answered). */
    static Integer option(String value) {
        if (value == null || value.isBlank() || value.equalsIgnoreCase("N")) {
            return null;
        }
        String v = value.trim().toUpperCase(Locale.ROOT);
        if (v.length() == 1 && v.charAt(0) >= 'A' && v.charAt(0) <= 'E') {
            return v.charAt(0) - 'A' + 1;
        }
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("selectedValue must be A-E, 1-5 or N");
        }
    }

    private static void score(ApiStore.Test t, ApiStore.Attempt a) {
        a.correct = 0;
        a.wrong = 0;
        a.unattempted = 0;
        for (ApiStore.Question q : t.questions) {
            Integer chosen = a.answers.get(q.id);
            if (chosen == null) {
                a.unattempted++;
            } else if (chosen == q.correct) {
                a.correct++;
            } else {
                a.wrong++;
            }
        }
        a.maxScore = t.questions.size() * t.marksPerQuestion;
        a.score = a.correct * t.marksPerQuestion - a.wrong * t.negativeMarks;
        a.timeTakenSec = 0;
        for (int ms : a.timeSpent.values()) {
            a.timeTakenSec += ms / 1000;
        }
    }

    /** Each taker's best submitted score on the test, by user id. */
    private Map<Integer, Double> bestScores(ApiStore.Test t) {
        Map<Integer, Double> best = new LinkedHashMap<>();
        for (ApiStore.Attempt x : store.attempts.values()) {
            if (x.testId.equals(t.id) && x.submitted) {
                best.merge(x.userId, x.score, Math::max);
            }
        }
        return best;
    }

    /** 1 + number of users whose best submitted score on the test is higher. */
    private int rank(ApiStore.Test t, ApiStore.Attempt a) {
        int rank = 1;
        for (Map.Entry<Integer, Double> e : bestScores(t).entrySet()) {
            if (e.getKey() != a.userId && e.getValue() > a.score) {
                rank++;
            }
        }
        return rank;
    }

    private int takers(ApiStore.Test t) {
        return bestScores(t).size();
    }

    JsonObject resultJson(ApiStore.Test t, ApiStore.Attempt a) {
        int rank = rank(t, a);
        int takers = takers(t);
        double percentile = takers == 0 ? 100 : 100.0 * (takers - rank + 1) / takers;
        return Json.obj("attemptId", a.id, "quizId", t.id, "quizGuid", t.guid, "quizName", t.title,
                "courseId", t.courseId, "score", a.score, "totalMarks", a.maxScore,
                "correct", a.correct, "wrong", a.wrong, "unattempted", a.unattempted,
                "correctCount", a.correct, "incorrectCount", a.wrong, "unattemptedCount", a.unattempted,
                "accuracy", a.correct + a.wrong == 0 ? 0 : 100 * a.correct / (a.correct + a.wrong),
                "timeTaken", a.timeTakenSec, "rank", rank, "totalAttempt", takers,
                "percentile", Math.round(percentile * 100) / 100.0, "attemptedOn", a.ended);
    }

    private ApiStore.Test test(ApiMethods.Call c) {
        String id = c.get("quizId", "QuizId", "quizid", "testId");
        String guid = c.get("quizguid", "quizGuid");
        ApiStore.Test t = id != null && !id.equals("-1") ? store.test(id) : null;
        if (t == null && guid != null) {
            t = store.test(guid);
        }
        if (t == null) {
            throw ApiException.notFound("Test not found");
        }
        return t;
    }

    private boolean locked(ApiStore.Test t, ApiStore.User u) {
        return t.locked && !store.purchased(u, t.courseId);
    }

    private ApiStore.Attempt attemptFor(ApiStore.User u, ApiStore.Test t) {
        ApiStore.Attempt a = openAttempt(store, u, t.id);
        if (a == null) {
            a = new ApiStore.Attempt();
            a.id = store.newId();
            a.userId = u.id;
            a.testId = t.id;
            a.started = ApiStore.now();
            store.attempts.put(a.id, a);
        }
        return a;
    }

    // ---- taking a test ----

    /** The test's details (StartQuiz); refused while it is locked for the user. */
    private Object startQuiz(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Test t = test(c);
        JsonObject o = testJson(store, t, u);
        o.addProperty("status", locked(t, u) ? 402 : 200);
        o.addProperty("message", locked(t, u) ? "Buy this course to attempt the test" : "Ready");
        return o;
    }

    private Object checkForOneTimeAttempt(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Test t = test(c);
        boolean first = lastAttempt(store, u, t.id) == null;
        return Json.obj("isFirstAttempt", first, "firstAttempt", first, "attempted", !first, "quizId", t.id);
    }

    /** Starts or resumes an attempt (AttemptQuiz); a locked test answers no questions and limit 5. */
    private Object attemptTest(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Test t = test(c);
        if (locked(t, u)) {
            return Json.obj("id", t.id, "title", t.title, "questions", Json.arr(List.of()),
                    "attemptLimit", 5, "attemptMessage", "This test is part of a paid course");
        }
        if (t.oneTime && lastAttempt(store, u, t.id) != null) {
            return Json.obj("id", t.id, "title", t.title, "questions", Json.arr(List.of()),
                    "attemptLimit", 25, "attemptMessage", "You have already attempted this test");
        }
        ApiStore.Attempt a = attemptFor(u, t);
        List<JsonObject> qs = new ArrayList<>();
        for (ApiStore.Question q : t.questions) {
            qs.add(questionJson(t, q, a, !t.oneTime));
        }
        int usedSec = 0;
        for (int ms : a.timeSpent.values()) {
            usedSec += ms / 1000;
        }
        return Json.obj("id", t.id, "quizId", t.id, "quizGuid", t.guid, "attemptId", a.id,
                "title", t.title, "questions", Json.arr(qs), "ques", Json.arr(qs),
                "attemptLimit", 0, "attemptMessage", null, "isUseCalculator", false,
                "remainingSeconds", Math.max(0, t.durationMin * 60 - usedSec));
    }

    /** Practice questions of one topic from every test (AttemptQuiz, key included). */
    private Object attemptTopicTest(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String topic = c.require("topicId", "topic");
        List<JsonObject> qs = new ArrayList<>();
        for (ApiStore.Test t : store.seed.tests) {
            if (locked(t, u)) {
                continue;
            }
            for (ApiStore.Question q : t.questions) {
                if (topic.equalsIgnoreCase(q.topic)) {
                    qs.add(questionJson(t, q, null, true));
                }
            }
        }
        return Json.obj("id", "topic-" + topic, "title", topic, "questions", Json.arr(qs),
                "ques", Json.arr(qs), "attemptLimit", 0);
    }

    /** "count" practice questions from the course's unlocked tests, unanswered ones first. */
    private Object getDynamicTestQuestions(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String courseId = c.require("couId", "courseId", "CourseId");
        int count = Math.max(1, c.getInt("count", 10));
        Set<String> answered = new LinkedHashSet<>();
        for (ApiStore.Attempt a : submitted(store, u)) {
            answered.addAll(a.answers.keySet());
        }
        List<JsonObject> fresh = new ArrayList<>();
        List<JsonObject> seen = new ArrayList<>();
        for (ApiStore.Test t : store.seed.tests) {
            if (!courseId.equals(t.courseId) || locked(t, u)) {
                continue;
            }
            for (ApiStore.Question q : t.questions) {
                (answered.contains(q.id) ? seen : fresh).add(questionJson(t, q, null, true));
            }
        }
        fresh.addAll(seen);
        List<JsonObject> qs = fresh.subList(0, Math.min(count, fresh.size()));
        store.record(u, "dynamicTest", c.params.asMap());
        return Json.obj("id", "dyn-" + courseId, "title", "Practice test", "ques", Json.arr(qs),
                "questions", Json.arr(qs));
    }

    private void answer(ApiMethods.Call c, ApiStore.User u, ApiStore.Test t) {
        ApiStore.Attempt a = attemptFor(u, t);
        String qid = c.require("QuestionId");
        ApiStore.Question q = null;
        for (ApiStore.Question x : t.questions) {
            if (x.id.equals(qid)) {
                q = x;
            }
        }
        if (q == null) {
            throw ApiException.notFound("Question not in this test");
        }
        Integer chosen = option(c.get("selectedValue"));
        if (chosen == null) {
            a.answers.remove(q.id);
        } else {
            if (chosen < 1 || chosen > q.options.size()) {
                throw ApiException.badRequest("No option " + chosen);
            }
            a.answers.put(q.id, chosen);
        }
        a.timeSpent.merge(q.id, (int) Math.min(Integer.MAX_VALUE, parseLong(c.get("timeTaken"))), Integer::sum);
    }

    private static long parseLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Object saveAnswer(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Test t = test(c);
        if (locked(t, u)) {
            throw new ApiException(402, "Buy this course to attempt the test");
        }
        answer(c, u, t);
        return Json.ok("Saved");
    }

    /** Saves the last answer, submits the attempt and scores it (StatusMessage with the result). */
    private Object endOneTimeQuiz(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Test t = test(c);
        if (locked(t, u)) {
            throw new ApiException(402, "Buy this course to attempt the test");
        }
        if (c.get("QuestionId") != null) {
            answer(c, u, t);
        }
        ApiStore.Attempt a = attemptFor(u, t);
        score(t, a);
        a.submitted = true;
        a.ended = ApiStore.now();
        store.addStudy(u, Math.max(a.timeTakenSec, 1));
        JsonObject o = resultJson(t, a);
        o.addProperty("status", 200);
        o.addProperty("message", "Test submitted. You scored " + a.score + " of " + a.maxScore);
        return o;
    }

    /**
     * The score card of the caller's last submitted attempt (TestResultActivity's Scorecard tab):
     * counts, score, rank and percentile among takers, and the takers' averages.
     */
    private Object getQuizResult(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Test t = test(c);
        ApiStore.Attempt a = lastAttempt(store, u, t.id);
        if (a == null) {
            throw ApiException.notFound("You have not submitted this test yet");
        }
        int n = 0;
        double scorePct = 0;
        double accuracy = 0;
        double time = 0;
        for (ApiStore.Attempt x : store.attempts.values()) {
            if (x.testId.equals(t.id) && x.submitted) {
                n++;
                scorePct += x.maxScore == 0 ? 0 : 100 * x.score / x.maxScore;
                accuracy += x.correct + x.wrong == 0 ? 0 : 100.0 * x.correct / (x.correct + x.wrong);
                time += x.timeTakenSec * 1000.0;
            }
        }
        ApiStore.Course co = store.course(t.courseId);
        JsonObject o = resultJson(t, a);
        o.addProperty("resultDeclared", true);
        o.addProperty("resultFinal", true);
        o.addProperty("resultBeingCalculated", false);
        o.addProperty("examTitle", t.title);
        o.addProperty("courseName", co == null ? null : co.title);
        o.addProperty("totalScore", String.valueOf(a.score));
        o.addProperty("maxScore", String.valueOf(a.maxScore));
        o.addProperty("totalQuestions", String.valueOf(t.questions.size()));
        o.addProperty("totalStudents", String.valueOf(takers(t)));
        o.addProperty("scorePercent", String.valueOf(a.maxScore == 0 ? 0 : 100 * a.score / a.maxScore));
        o.addProperty("averageScorePercent", String.valueOf(n == 0 ? 0 : scorePct / n));
        o.addProperty("averageAccuracy", String.valueOf(n == 0 ? 0 : accuracy / n));
        o.addProperty("timeTaken", String.valueOf(a.timeTakenSec * 1000L));
        o.addProperty("averageTimeTaken", String.valueOf(n == 0 ? 0 : time / n));
        o.add("sectionList", Json.arr(List.of()));
        return o;
    }

    /**
     * The score card's rank chart (TestRanksResponse): rankList holds each taker's best score and rank,
     * best first; chartList holds, per score (label, lowest first), how many takers got it (count).
     */
    private Object getAllTestRanksList(ApiMethods.Call c) {
        List<Double> scores = new ArrayList<>(bestScores(test(c)).values());
        scores.sort(java.util.Collections.reverseOrder());
        List<JsonObject> ranks = new ArrayList<>();
        Map<Double, Integer> perScore = new java.util.TreeMap<>();
        for (double score : scores) {
            // As rank(): 1 + the takers with a higher best score, the ones before its first place here.
            ranks.add(Json.obj("rank", String.valueOf(scores.indexOf(score) + 1), "marks", String.valueOf(score)));
            perScore.merge(score, 1, Integer::sum);
        }
        List<JsonObject> chart = new ArrayList<>();
        for (Map.Entry<Double, Integer> e : perScore.entrySet()) {
            chart.add(Json.obj("label", String.valueOf(e.getKey()), "count", String.valueOf(e.getValue())));
        }
        return Json.obj("rankList", Json.arr(ranks), "chartList", Json.arr(chart));
    }

    /** The questions of the caller's last submitted attempt with the key, their answer and the solution. */
    private Object getQuizSolutions(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Test t = test(c);
        ApiStore.Attempt a = lastAttempt(store, u, t.id);
        if (a == null) {
            throw ApiException.notFound("You have not submitted this test yet");
        }
        List<JsonObject> qs = new ArrayList<>();
        for (ApiStore.Question q : t.questions) {
            qs.add(questionJson(t, q, a, true));
        }
        return Json.obj("id", t.id, "quizId", t.id, "title", t.title, "questions", Json.arr(qs), "ques", Json.arr(qs));
    }

    /** How every user did on the test: attempts, average, best, and correct share per question. */
    private Object getQuizResultPracticeStats(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Test t = test(c);
        int n = 0;
        double sum = 0;
        double best = 0;
        Map<String, int[]> perQ = new LinkedHashMap<>();
        for (ApiStore.Attempt a : store.attempts.values()) {
            if (!a.testId.equals(t.id) || !a.submitted) {
                continue;
            }
            n++;
            sum += a.score;
            best = Math.max(best, a.score);
            for (ApiStore.Question q : t.questions) {
                int[] cnt = perQ.computeIfAbsent(q.id, k -> new int[2]);
                cnt[1]++;
                if (Integer.valueOf(q.correct).equals(a.answers.get(q.id))) {
                    cnt[0]++;
                }
            }
        }
        List<JsonObject> qs = new ArrayList<>();
        for (Map.Entry<String, int[]> e : perQ.entrySet()) {
            qs.add(Json.obj("questionId", e.getKey(), "correctPercent", 100 * e.getValue()[0] / e.getValue()[1]));
        }
        ApiStore.Attempt mine = lastAttempt(store, u, t.id);
        JsonObject myResult = mine == null ? null : resultJson(t, mine);
        // QuizResultPractiseStats reads the caller's rank and percentile beside the count.
        return Json.obj("quizId", t.id, "totalAttempt", n, "averageScore", n == 0 ? 0 : sum / n,
                "topScore", best, "questions", Json.arr(qs), "myResult", myResult,
                "rank", myResult == null ? null : myResult.get("rank"),
                "percentile", myResult == null ? null : myResult.get("percentile"));
    }

    private Object reportQuestion(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        c.require("QuestionId");
        c.require("ErrorMessage");
        store.record(u, "reportQuestion", c.params.asMap());
        return Json.ok("Thanks, we will look into it");
    }

    // ---- marked for review ----

    /** selectedValue "1"/"true" marks the question, anything else unmarks it. */
    private Object markForReview(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Test t = test(c);
        String qid = c.require("QuestionId");
        String v = c.or("selectedValue", "1");
        boolean mark = v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("Y");
        store.marks.removeIf(m -> m.userId == u.id && m.testId.equals(t.id) && m.questionId.equals(qid));
        if (mark) {
            ApiStore.Mark m = new ApiStore.Mark();
            m.userId = u.id;
            m.testId = t.id;
            m.questionId = qid;
            store.marks.add(m);
        }
        return Json.ok(mark ? "Marked for review" : "Removed from review");
    }

    private List<JsonObject> markedQuestions(ApiStore.User u, String testId) {
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Mark m : store.marks) {
            if (m.userId != u.id || (testId != null && !m.testId.equals(testId))) {
                continue;
            }
            ApiStore.Test t = store.test(m.testId);
            for (ApiStore.Question q : t.questions) {
                if (q.id.equals(m.questionId)) {
                    JsonObject o = questionJson(t, q, lastAttempt(store, u, t.id), true);
                    o.addProperty("markedForReview", true);
                    out.add(o);
                }
            }
        }
        return out;
    }

    private Object getAllMarkedForReviewQuestions(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> qs = markedQuestions(u, null);
        return Json.obj("id", "marked", "title", "Marked for review", "questions", Json.arr(qs),
                "ques", Json.arr(qs), "questionList", Json.arr(qs));
    }

    private Object getMarkedForReviewTestList(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (ApiStore.Mark m : store.marks) {
            if (m.userId == u.id) {
                counts.merge(m.testId, 1, Integer::sum);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject o = testJson(store, store.test(e.getKey()), u);
            o.addProperty("markedCount", e.getValue());
            out.add(o);
        }
        return Json.arr(out);
    }

    private Object getMarkedForReviewQuestionPerQuiz(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Test t = test(c);
        List<JsonObject> qs = markedQuestions(u, t.id);
        return Json.obj("id", t.id, "title", t.title, "questions", Json.arr(qs), "ques", Json.arr(qs));
    }

    // ---- results and lists ----

    private Object getAttemptedTests(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String courseId = c.get("courseId", "CourseId");
        // Each test's last attempt, in the order the tests were first attempted (the app sorts them).
        Map<String, ApiStore.Attempt> lastPerTest = new LinkedHashMap<>();
        for (ApiStore.Attempt a : submitted(store, u)) {
            lastPerTest.put(a.testId, a);
        }
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Attempt a : lastPerTest.values()) {
            ApiStore.Test t = store.test(a.testId);
            if (courseId == null || courseId.equals(t.courseId)) {
                JsonObject o = testJson(store, t, u);
                JsonObject r = resultJson(t, a);
                o.add("result", r);
                // Test reads these of the attempt at the top: the analysis charts their figures, the
                // attempted list its date in the form AttemptedTestAdapter reads, and the title as name.
                o.addProperty("date", a.ended == null ? null : a.ended.substring(0, 16).replace('T', ' '));
                o.addProperty("name", t.title);
                // A row's tap in the test discussion passes these on under Test's names.
                o.addProperty("testId", t.id);
                o.addProperty("testName", t.title);
                o.addProperty("chapterId", t.chapterId);
                o.add("accuracy", r.get("accuracy"));
                o.add("percentile", r.get("percentile"));
                o.addProperty("percentage", a.maxScore == 0 ? 0 : Math.round(10000 * a.score / a.maxScore) / 100.0);
                out.add(o);
            }
        }
        return Json.arr(out);
    }

    private Object getUnattemptedTests(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String courseId = c.get("courseId", "CourseId");
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Test t : store.seed.tests) {
            boolean inScope = courseId != null && !courseId.equals("-1") ? courseId.equals(t.courseId)
                    : u.courseIds.contains(t.courseId);
            if (inScope && lastAttempt(store, u, t.id) == null) {
                out.add(testJson(store, t, u));
            }
        }
        return Json.arr(out);
    }

    /** The user's courses that have tests, each with its tests and the unattempted count. */
    private Object getCoursesWithTests(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (String id : u.courseIds) {
            ApiStore.Course co = store.course(id);
            if (co == null) {
                continue;
            }
            List<JsonObject> tests = new ArrayList<>();
            int unattempted = 0;
            for (ApiStore.Test t : store.seed.tests) {
                if (id.equals(t.courseId)) {
                    tests.add(testJson(store, t, u));
                    if (lastAttempt(store, u, t.id) == null) {
                        unattempted++;
                    }
                }
            }
            if (!tests.isEmpty()) {
                JsonObject o = CatalogMethods.courseJson(store, co, u);
                o.add("tests", Json.arr(tests));
                o.addProperty("unattemptedCount", unattempted);
                out.add(o);
            }
        }
        return Json.arr(out);
    }

    private Object getTestFromEnrolledCourses(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Test t : store.seed.tests) {
            if (u.courseIds.contains(t.courseId)) {
                out.add(testJson(store, t, u));
            }
        }
        return Json.arr(out);
    }

    private Object getCourseListOfAttemptedTest(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        Set<String> ids = new LinkedHashSet<>();
        for (ApiStore.Attempt a : submitted(store, u)) {
            ids.add(store.test(a.testId).courseId);
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            ApiStore.Course co = store.course(id);
            if (co != null) {
                out.add(CatalogMethods.courseJson(store, co, u));
            }
        }
        return Json.arr(out);
    }

    /** Per enrolled course (of catId when given): tests attempted of total and average score. */
    private Object getCourseStats(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String catId = c.get("catId", "CategoryId");
        List<JsonObject> out = new ArrayList<>();
        Set<String> scope = new LinkedHashSet<>(u.courseIds);
        if (catId != null) {
            scope.clear();
            for (ApiStore.Course co : CatalogMethods.coursesOf(store, catId)) {
                if (u.courseIds.contains(co.id)) {
                    scope.add(co.id);
                }
            }
        }
        for (String id : scope) {
            ApiStore.Course co = store.course(id);
            if (co == null) {
                continue;
            }
            int total = 0;
            int done = 0;
            double pct = 0;
            for (ApiStore.Test t : store.seed.tests) {
                if (id.equals(t.courseId)) {
                    total++;
                    ApiStore.Attempt a = lastAttempt(store, u, t.id);
                    if (a != null) {
                        done++;
                        pct += a.maxScore == 0 ? 0 : 100 * a.score / a.maxScore;
                    }
                }
            }
            out.add(Json.obj("courseId", id, "courseName", co.title, "totalTests", total,
                    "attemptedTests", done, "averageScore", done == 0 ? 0 : pct / done,
                    "progress", CatalogMethods.progress(store, u, id)));
        }
        return Json.arr(out);
    }

    /**
     * The per-course stats under "courses" (AttemptedCoursesResponse); with a courseId, that
     * course's figures also at the top, as the course screen's CourseStats reads them: tests and
     * contents in it, and how many of them the user attempted or viewed.
     */
    private Object courseStats(ApiMethods.Call c) {
        JsonObject o = (JsonObject) ApiMethods.listIn("courses", this::getCourseStats).answer(c);
        String id = c.get("courseId", "CourseId");
        if (id != null) {
            ApiStore.User u = c.user();
            int tests = 0;
            int attempted = 0;
            for (ApiStore.Test t : store.seed.tests) {
                if (id.equals(t.courseId)) {
                    tests++;
                    attempted += lastAttempt(store, u, t.id) == null ? 0 : 1;
                }
            }
            Set<String> viewed = new LinkedHashSet<>();
            for (ApiStore.View v : store.views) {
                if (v.userId == u.id) {
                    viewed.add(v.contentId);
                }
            }
            int contents = 0;
            int seen = 0;
            for (ApiStore.Content x : store.seed.contents) {
                if (id.equals(x.courseId)) {
                    contents++;
                    seen += viewed.contains(x.id) ? 1 : 0;
                }
            }
            o.addProperty("totalTests", tests);
            o.addProperty("attemptedTests", attempted);
            o.addProperty("totalContents", contents);
            o.addProperty("viewedContents", seen);
        }
        return o;
    }

    /** Accuracy per topic over the user's submitted answers. */
    private Map<String, int[]> topicStats(ApiStore.User u) {
        Map<String, int[]> topics = new LinkedHashMap<>();
        for (ApiStore.Attempt a : submitted(store, u)) {
            ApiStore.Test t = store.test(a.testId);
            for (ApiStore.Question q : t.questions) {
                int[] cnt = topics.computeIfAbsent(q.topic == null ? "General" : q.topic, k -> new int[3]);
                Integer chosen = a.answers.get(q.id);
                if (chosen == null) {
                    cnt[2]++;
                } else if (chosen == q.correct) {
                    cnt[0]++;
                } else {
                    cnt[1]++;
                }
            }
        }
        return topics;
    }

    private Object getAnalysis(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<ApiStore.Attempt> done = submitted(store, u);
        int correct = 0;
        int wrong = 0;
        int skipped = 0;
        double pct = 0;
        int time = 0;
        for (ApiStore.Attempt a : done) {
            correct += a.correct;
            wrong += a.wrong;
            skipped += a.unattempted;
            pct += a.maxScore == 0 ? 0 : 100 * a.score / a.maxScore;
            time += a.timeTakenSec;
        }
        List<JsonObject> topics = new ArrayList<>();
        for (Map.Entry<String, int[]> e : topicStats(u).entrySet()) {
            int[] v = e.getValue();
            topics.add(Json.obj("topic", e.getKey(), "correct", v[0], "wrong", v[1], "unattempted", v[2],
                    "accuracy", v[0] + v[1] == 0 ? 0 : 100 * v[0] / (v[0] + v[1])));
        }
        return Json.obj("testsAttempted", done.size(), "totalCorrect", correct, "totalWrong", wrong,
                "totalUnattempted", skipped, "accuracy", correct + wrong == 0 ? 0 : 100 * correct / (correct + wrong),
                "averageScore", done.isEmpty() ? 0 : pct / done.size(), "timeSpent", time,
                "topics", Json.arr(topics), "level", level(store, u), "points", points(store, u),
                "streak", CommunityMethods.currentStreak(store, u));
    }

    /**
     * The analysis rows (AnalysisItem: title, value, category): tests attempted ("--" for none),
     * correct:incorrect, unattempted questions, contents viewed, and the strong ("insightsgoods")
     * and weak ("insightsbads") topics.
     */
    static List<JsonObject> analysisItems(ApiStore store, ApiStore.User u) {
        List<ApiStore.Attempt> done = submitted(store, u);
        int correct = 0;
        int wrong = 0;
        int skipped = 0;
        for (ApiStore.Attempt a : done) {
            correct += a.correct;
            wrong += a.wrong;
            skipped += a.unattempted;
        }
        JsonObject counts = counts(store, u);
        List<JsonObject> out = new ArrayList<>();
        out.add(Json.obj("title", "Tests Attempted", "value", done.isEmpty() ? "--" : String.valueOf(done.size()), "category", "test"));
        out.add(Json.obj("title", "Correct : Incorrect", "value", correct + ":" + wrong, "category", "test"));
        out.add(Json.obj("title", "Total Unattempted Questions", "value", String.valueOf(skipped), "category", "test"));
        out.add(Json.obj("title", "Documents Read", "value", counts.get("docCount").getAsString(), "category", "content"));
        out.add(Json.obj("title", "Videos Watched", "value", counts.get("videoCount").getAsString(), "category", "content"));
        for (Map.Entry<String, int[]> e : new TestMethods(store).topicStats(u).entrySet()) {
            int[] v = e.getValue();
            int total = v[0] + v[1] + v[2];
            int pct = total == 0 ? 0 : 100 * v[0] / total;
            out.add(Json.obj("title", e.getKey(), "value", pct + "%", "category", pct >= 60 ? "insightsgoods" : "insightsbads"));
        }
        return out;
    }

    private Object getAnalysisItems(ApiMethods.Call c) {
        return Json.arr(analysisItems(store, c.user()));
    }

    /**
     * What the store holds for a topic: [0] its contents to learn (those of the chapters whose
     * tests ask it), [1] its questions to practise (the ones attemptTopicTest gives the user).
     */
    private int[] topicMaterial(String topic, ApiStore.User u) {
        Set<String> chapters = new LinkedHashSet<>();
        int questions = 0;
        for (ApiStore.Test t : store.seed.tests) {
            for (ApiStore.Question q : t.questions) {
                if (topic.equalsIgnoreCase(q.topic)) {
                    chapters.add(t.chapterId);
                    questions += locked(t, u) ? 0 : 1;
                }
            }
        }
        int contents = 0;
        for (ApiStore.Content x : store.seed.contents) {
            contents += chapters.contains(x.chapterId) ? 1 : 0;
        }
        return new int[] {contents, questions};
    }

    /** The first submitted test of the user with a question on the topic (keyed as topicStats keys it). */
    private ApiStore.Test topicTest(String topic, ApiStore.User u) {
        for (ApiStore.Attempt a : submitted(store, u)) {
            ApiStore.Test t = store.test(a.testId);
            for (ApiStore.Question q : t.questions) {
                if (topic.equals(q.topic == null ? "General" : q.topic)) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Topics answered with under 60% accuracy, weakest first. */
    private Object getWeakTopics(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<Map.Entry<String, int[]>> weak = new ArrayList<>();
        for (Map.Entry<String, int[]> e : topicStats(u).entrySet()) {
            int[] v = e.getValue();
            int total = v[0] + v[1] + v[2];
            if (total > 0 && 100 * v[0] / total < 60) {
                weak.add(e);
            }
        }
        weak.sort((a, b) -> Integer.compare(100 * a.getValue()[0] / (a.getValue()[0] + a.getValue()[1] + a.getValue()[2]),
                100 * b.getValue()[0] / (b.getValue()[0] + b.getValue()[1] + b.getValue()[2])));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, int[]> e : weak) {
            int[] v = e.getValue();
            int[] material = topicMaterial(e.getKey(), u);
            // The cards' Learn opens the test's chapter (_id) and Practice the test (testid).
            ApiStore.Test from = topicTest(e.getKey(), u);
            // The analysis's WeakTopicAdapter (adapterk) reads the counts as correct, inCorrect and
            // unAttempted; the Attempted page's (adapter) reads incorrectCount and skippedCount, and
            // shows the card when the topic has contents to learn (learnCount) or questions to
            // practise (practiceCount).
            out.add(Json.obj("topicId", e.getKey(), "topicName", e.getKey(), "title", e.getKey(),
                    "accuracy", 100 * v[0] / (v[0] + v[1] + v[2]), "questionCount", v[0] + v[1] + v[2],
                    "correct", v[0], "inCorrect", v[1], "unAttempted", v[2],
                    "incorrectCount", v[1], "skippedCount", v[2],
                    "learnCount", material[0], "practiceCount", material[1],
                    "_id", from.chapterId, "testid", from.id, "baseCourseId", from.courseId));
        }
        JsonObject o = Json.ok(out.isEmpty() ? "No weak topics" : out.size() + " weak topics");
        o.add("weakTopics", Json.arr(out));
        // Test-wise: each submitted test with wrong answers (AttemptedTestFragment reads both lists;
        // the date in the app's form, ApiStore.APP_DATE_TIME).
        List<JsonObject> incorrect = new ArrayList<>();
        for (ApiStore.Attempt a : submitted(store, u)) {
            if (a.wrong > 0) {
                incorrect.add(Json.obj("id", a.testId, "topicId", a.testId, "topicName", store.test(a.testId).title,
                        "title", store.test(a.testId).title, "incorrectCount", a.wrong, "correctCount", a.correct,
                        "skippedCount", a.unattempted, "date", a.ended == null ? null : java.time.LocalDateTime.parse(a.ended).format(ApiStore.APP_DATE_TIME)));
            }
        }
        o.add("incorrectQuestions", Json.arr(incorrect));
        return o;
    }

    static JsonObject counts(ApiStore store, ApiStore.User u) {
        int docs = 0;
        int videos = 0;
        int seconds = 0;
        for (ApiStore.View v : store.views) {
            if (v.userId == u.id) {
                ApiStore.Content x = store.content(v.contentId);
                if (x != null && "v".equals(x.type)) {
                    videos++;
                } else {
                    docs++;
                }
                seconds += v.seconds;
            }
        }
        int asked = 0;
        int answered = 0;
        for (ApiStore.Post p : store.posts.values()) {
            if (p.userId == u.id && !p.deleted) {
                if (p.parentId == null) {
                    asked++;
                } else {
                    answered++;
                }
            }
        }
        int saved = 0;
        for (ApiStore.Saved s : store.saved) {
            if (s.userId == u.id) {
                saved++;
            }
        }
        return Json.obj("testCount", submitted(store, u).size(), "docCount", docs, "videoCount", videos,
                "questionCount", asked, "answerCount", answered, "savedCount", saved,
                "courseCount", u.courseIds.size(), "timeSpent", seconds,
                "level", level(store, u), "points", points(store, u));
    }

    /** The counts, also under AnalyticCount's names (learning time in whole minutes, as a string). */
    private Object getUserAnalyticsCounts(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String other = c.get("otherUserId");
        if (other != null) {
            u = new CatalogMethods(store).otherUser(c);
        }
        JsonObject o = counts(store, u);
        String minutes = String.valueOf(learnMinutes(store, u));
        o.addProperty("totalTestsAttempted", o.get("testCount").getAsString());
        o.addProperty("testsAttemptedCount", o.get("testCount").getAsInt());
        o.addProperty("totalVideosViewed", o.get("videoCount").getAsInt());
        o.addProperty("videosViewedCount", o.get("videoCount").getAsInt());
        o.addProperty("totalDocsViewed", o.get("docCount").getAsInt());
        o.addProperty("docsViewedCount", o.get("docCount").getAsInt());
        o.addProperty("totalTimeSpent", minutes);
        o.addProperty("totalLearningTime", minutes);
        return o;
    }

    /**
     * The level of the user UserId names (else the caller) and its parts, as UserLevelDetails
     * reads them: correct answers, learning minutes and upvotes with the points each gave.
     */
    private Object getUserLevelDetails(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.User named = store.users.get(c.getInt("UserId", u.id));
        if (named != null) {
            u = named;
        }
        int points = points(store, u);
        int level = level(store, u);
        int correct = correctAnswers(store, u);
        int minutes = learnMinutes(store, u);
        int upvotes = upvotes(store, u);
        JsonObject counts = counts(store, u);
        int contents = counts.get("docCount").getAsInt() + counts.get("videoCount").getAsInt();
        int tests = counts.get("testCount").getAsInt();
        return Json.obj("level", level, "points", points, "nextLevelPoints", level * 50,
                "pointsToNextLevel", level * 50 - points,
                "correctAnswers", correct, "correctAnswerCount", correct, "correctAnswerPoints", String.valueOf(correct),
                "learnMinutes", minutes, "learningMinutes", minutes,
                "upvotes", upvotes, "upvoteCount", upvotes, "upvotePoints", String.valueOf(upvotes),
                "content", contents, "contentCount", contents, "test", tests, "testCount", tests,
                "statusCode", 200, "message", "Level " + level);
    }

    private Object getUserDynamicTestCount(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        int n = 0;
        for (ApiStore.Record r : store.records("dynamicTest")) {
            if (r.userId == u.id) {
                n++;
            }
        }
        return Json.obj("count", n, "dynamicTestCount", n);
    }

    /** Shown when an enrolled course has unlocked questions to practise. */
    private Object showDynamicTest(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        boolean show = false;
        for (ApiStore.Test t : store.seed.tests) {
            if (u.courseIds.contains(t.courseId) && !locked(t, u) && !t.questions.isEmpty()) {
                show = true;
            }
        }
        return Json.obj("showDynamicTest", show, "show", show ? 1 : 0, "status", 200);
    }

    /**
     * The questions of a chapter's tests (subCourseId; or a course's, or the user's courses') by
     * difficulty, as QuestionTypeCount reads them: easy, medium and hard, and the same counts as
     * easyCount, mediumCount and hardCount.
     */
    private Object getQuestionTypeCount(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String chapterId = c.get("subCourseId");
        String courseId = c.get("courseId", "CourseId", "couId");
        int[] counts = new int[4];
        for (ApiStore.Test t : store.seed.tests) {
            boolean asked = chapterId != null ? chapterId.equals(t.chapterId)
                    : courseId != null ? courseId.equals(t.courseId) : u.courseIds.contains(t.courseId);
            if (asked) {
                for (ApiStore.Question q : t.questions) {
                    if (q.level >= 1 && q.level <= 3) {
                        counts[q.level]++;
                    }
                }
            }
        }
        return Json.obj("easy", counts[1], "medium", counts[2], "hard", counts[3],
                "easyCount", counts[1], "mediumCount", counts[2], "hardCount", counts[3]);
    }

    /** The most taken unlocked tests, with their courses. */
    private Object getTopDynamicTestAndCourseData(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<ApiStore.Test> tests = new ArrayList<>(store.seed.tests);
        tests.sort((a, b) -> Integer.compare(takers(b), takers(a)));
        List<JsonObject> out = new ArrayList<>();
        Set<String> courses = new LinkedHashSet<>();
        for (ApiStore.Test t : tests) {
            out.add(testJson(store, t, u));
            courses.add(t.courseId);
        }
        List<JsonObject> cj = new ArrayList<>();
        for (String id : courses) {
            ApiStore.Course co = store.course(id);
            if (co != null) {
                cj.add(CatalogMethods.courseJson(store, co, u));
            }
        }
        return Json.obj("tests", Json.arr(out), "courses", Json.arr(cj));
    }

    /**
     * The forum's filters (FilterOption): one per test the user submitted, newest first, with the
     * test's id (the screen asks for its questions by it) and title.
     */
    private Object getAttemptedTestFilters(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        Map<String, ApiStore.Attempt> lastPerTest = new LinkedHashMap<>();
        for (ApiStore.Attempt a : submitted(store, u)) {
            lastPerTest.remove(a.testId);
            lastPerTest.put(a.testId, a);
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : lastPerTest.keySet()) {
            ApiStore.Test t = store.test(id);
            out.add(0, Json.obj("id", Integer.parseInt(t.id), "testId", t.id, "name", t.title));
        }
        return Json.arr(out);
    }

    /**
     * The questions of the user's last submitted attempt on testId (AttemptedQuestionsResponse),
     * with the key and the answer given; a "filter" (correct, incorrect, unattempted) keeps only
     * those. One page: nextPage false.
     */
    private Object getAttemptedTestFiltersQuestions(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String testId = c.get("testId", "quizId");
        String filter = c.get("filter", "type");
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Attempt a : submitted(store, u)) {
            ApiStore.Test t = store.test(a.testId);
            if (testId != null && !t.id.equals(testId) || a != lastAttempt(store, u, t.id)) {
                continue;
            }
            for (ApiStore.Question q : t.questions) {
                Integer chosen = a.answers.get(q.id);
                String state = chosen == null ? "unattempted" : chosen == q.correct ? "correct" : "incorrect";
                if (filter == null || filter.equalsIgnoreCase(state)) {
                    out.add(questionJson(t, q, a, true));
                }
            }
        }
        return Json.obj("questions", Json.arr(out), "nextPage", false, "count", out.size());
    }

    /**
     * Forum questions (ForumPost) sharing a word with SearchString, or with the test question
     * QuestionId, newest first, without CurrentPostId; a catName that names a category keeps the
     * questions of that category (or of its courses).
     */
    private Object getSimilarQuestions(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String qid = c.get("QuestionId", "questionId");
        String text = c.get("SearchString", "query", "searchText");
        for (ApiStore.Test t : store.seed.tests) {
            for (ApiStore.Question q : t.questions) {
                if (text == null && q.id.equals(qid)) {
                    text = q.text;
                }
            }
        }
        if (text == null) {
            throw ApiException.badRequest("SearchString is required");
        }
        String current = c.or("CurrentPostId", "");
        String catId = null;
        for (ApiStore.Category cat : store.seed.categories) {
            if (cat.title.equalsIgnoreCase(c.or("catName", ""))) {
                catId = cat.id;
            }
        }
        String[] words = text.toLowerCase(Locale.ROOT).split("\\W+");
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Post p : store.posts.values()) {
            ApiStore.Course co = p.courseId == null ? null : store.course(p.courseId);
            boolean inCategory = catId == null || catId.equals(p.categoryId) || co != null && catId.equals(co.categoryId);
            if (p.parentId == null && !p.deleted && !p.id.equals(current) && inCategory
                    && CommunityMethods.overlap(words, p.text) >= 1) {
                out.add(0, CommunityMethods.postJson(store, p, u));
            }
        }
        return Json.arr(out);
    }

    private Object searchTest(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        String q = c.require("query", "searchText", "text", "keyword");
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Test t : store.seed.tests) {
            if (t.title.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))) {
                out.add(testJson(store, t, u));
            }
        }
        return Json.arr(out);
    }

    /** Tests both the user and otherUserId submitted, with both results. */
    private Object getCommonTests(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.User o = new CatalogMethods(store).otherUser(c);
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Test t : store.seed.tests) {
            ApiStore.Attempt mine = lastAttempt(store, u, t.id);
            ApiStore.Attempt theirs = lastAttempt(store, o, t.id);
            if (mine != null && theirs != null) {
                JsonObject j = testJson(store, t, u);
                j.add("myResult", resultJson(t, mine));
                j.add("otherResult", resultJson(t, theirs));
                out.add(j);
            }
        }
        return Json.arr(out);
    }

    /**
     * The other profile's top-scoring tests (OtherUsersTopResultsItem) of the user UserId names: the
     * best submitted attempt at each test, the best share of its marks first.
     */
    private Object otherUsersTopResults(ApiMethods.Call c) {
        c.user();
        ApiStore.User u = new CatalogMethods(store).otherUser(c);
        Map<String, ApiStore.Attempt> best = new LinkedHashMap<>();
        for (ApiStore.Attempt a : submitted(store, u)) {
            ApiStore.Attempt b = best.get(a.testId);
            if (b == null || a.score > b.score) {
                best.put(a.testId, a);
            }
        }
        List<ApiStore.Attempt> list = new ArrayList<>(best.values());
        list.sort((a, b) -> Double.compare(b.maxScore == 0 ? 0 : b.score / b.maxScore, a.maxScore == 0 ? 0 : a.score / a.maxScore));
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Attempt a : list) {
            ApiStore.Test t = store.test(a.testId);
            out.add(Json.obj("quizGuid", t.guid, "id", t.id, "testTitle", t.title, "score", a.score, "totalMarks", a.maxScore));
        }
        return Json.arr(out);
    }
}
