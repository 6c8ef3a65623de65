/*
 * API stand-in: the in-memory data of the stand-in for the app's REST service. Seeded from seed.json
 * (categories, courses, chapters, contents, tests with questions and correct options, plans, coupons,
 * notifications, the latest app version, one demo account); every call of the server reads and changes
 * it. Tests may read it and make their own changes (the only way an order becomes paid).
 */
package com.valmerix.apistub;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public final class ApiStore {

    // ---- seeded catalogue ----

    public static final class AppVersion {
        public int versionCode;
        public String versionName;
        public boolean forceUpdate;
        public String message;
    }

    public static final class Category {
        public String id;
        public String title;
        public int orderBy;
        public String icon;
        /** Null for a main category (exam/class group); else the main category it divides. */
        public String parentId;
        /** Heading of the group the sub-category is shown under on the join screen. */
        public String group;
    }

    public static final class Course {
        public String id;
        public String title;
        public String categoryId;
        public String description;
        public String icon;
        public String teacher;
        public boolean paid;
        public double rating;
        public int ratingCount;
        public String baseCourseId;
    }

    public static final class Chapter {
        public String id;
        public String courseId;
        public String title;
        public int orderBy;
    }

    public static final class Content {
        public String id;
        public String chapterId;
        public String courseId;
        /** The app's content kind: "p" (PDF document), "t" (text page) or "v" (video). */
        public String type;
        public String title;
        public String url;
        public int pages;
        public int durationSec;
        public boolean locked;
        public double rating;
        public int ratingCount;
        public int views;
        /** For a flash-card content (type "f"): its slides, as the app's FlashCardSlidesRecord reads them. */
        public List<Map<String, Object>> flashCardSlidesRecordList;
    }

    public static final class Question {
        public String id;
        public String text;
        public List<String> options = new ArrayList<>();
        /** 1-based number of the correct option. */
        public int correct;
        public String solution;
        public String topic;
        /** 1: one correct option (every seeded question). */
        public int type = 1;
        /** Difficulty: 1 easy, 2 medium, 3 hard (the levels the app's dynamic tests ask for). */
        public int level;
    }

    public static final class Test {
        public String id;
        public String guid;
        public String courseId;
        public String chapterId;
        public String title;
        public int durationMin;
        public double marksPerQuestion = 1;
        public double negativeMarks;
        public boolean locked;
        public boolean oneTime;
        public List<Question> questions = new ArrayList<>();
    }

    public static final class Plan {
        public String id;
        public String title;
        public String categoryId;
        public double price;
        public double offerPrice;
        public String currency;
        public String currencySymbol;
        public int durationDays;
        public List<String> courseIds = new ArrayList<>();
        public List<String> features = new ArrayList<>();
        /** The plan's deal of the day (it ends at midnight), or null without one. */
        public String offerTitle;
    }

    public static final class Coupon {
        public String code;
        public int percent;
        public String description;
    }

    public static final class Notice {
        public String id;
        /** Null: for every user. */
        public String userId;
        public String title;
        public String text;
        public String link;
        public String image;
        public String date;
        /**
         * The app's notification type (NotificationAdapter): 15 a teacher published a course, 44
         * "Test yourself", any other not listed there a plain notice (title and text).
         */
        public int type;
        /** Who did it (the bold names of the row), what it opens (course or test id), content kind. */
        public String name;
        public String value;
        public String contentType;
    }

    public static final class SeedGroup {
        public String id;
        public String name;
        public String categoryId;
        public String inviteCode;
        /** Index into users of the owner; the other seeded users are members. */
        public int owner;
    }

    public static final class SeedUser {
        public String name;
        public String email;
        public String password;
        public String phone;
        public String countryCode;
        public List<String> courseIds = new ArrayList<>();
    }

    /** The shape of seed.json. */
    public static final class Seed {
        public AppVersion appVersion;
        public int deviceLimit;
        public List<Category> categories = new ArrayList<>();
        public List<Course> courses = new ArrayList<>();
        public List<Chapter> chapters = new ArrayList<>();
        public List<Content> contents = new ArrayList<>();
        public List<Test> tests = new ArrayList<>();
        public List<Plan> plans = new ArrayList<>();
        public List<Coupon> coupons = new ArrayList<>();
        public List<Notice> notifications = new ArrayList<>();
        public List<String> topSearches = new ArrayList<>();
        public List<SeedUser> users = new ArrayList<>();
        public List<SeedGroup> groups = new ArrayList<>();
        public Map<String, Double> currencyRates = new LinkedHashMap<>();
        /**
         * The gateway of each payment option (SubscriptionPaymentData.DefaultPaymentGateway): 8 is
         * Razorpay, as the app reads it; any other id leaves the option on its own gateway.
         */
        public Map<String, Integer> paymentGateways = new LinkedHashMap<>();
    }

    // ---- state made by calls ----

    public static final class User {
        public int id;
        public String name;
        public String email;
        /** Null for an account made by social login that never set a password. */
        public String password;
        public String phone;
        public String countryCode;
        public boolean phoneVerified;
        public boolean emailVerified;
        public String gender;
        public String image;
        public String city;
        public String about;
        public String institution;
        public String designation;
        public String socialType;
        public String socialId;
        public String joined;
        public String registrationUrl;
        public String couponCode;
        public final Set<String> courseIds = new LinkedHashSet<>();
        public final Set<Integer> following = new LinkedHashSet<>();
        public final Set<Integer> blocked = new LinkedHashSet<>();
        public final Set<String> devices = new LinkedHashSet<>();
        public final Map<String, String> sharedPreferences = new LinkedHashMap<>();
    }

    public static final class Otp {
        public String key;
        /** The opaque id the app gets back and sends with the code (not the code itself). */
        public String securityCode;
        public String code;
        public boolean used;
        public String purpose;
    }

    public static final class Attempt {
        public String id;
        public int userId;
        public String testId;
        /** Question id to the 1-based option chosen; absent = not answered. */
        public final Map<String, Integer> answers = new LinkedHashMap<>();
        public final Map<String, Integer> timeSpent = new LinkedHashMap<>();
        public boolean submitted;
        public int correct;
        public int wrong;
        public int unattempted;
        public double score;
        public double maxScore;
        public int timeTakenSec;
        public String started;
        public String ended;
    }

    public static final class Saved {
        public int userId;
        /** "content", "doubt", "course" or "test". */
        public String type;
        public String itemId;
        public String date;
    }

    public static final class Mark {
        public int userId;
        public String testId;
        public String questionId;
    }

    public static final class Post {
        public String id;
        public int userId;
        /** Null for a question (doubt); the root question's id for an answer or reply. */
        public String parentId;
        public String title;
        public String text;
        public String image;
        public String categoryId;
        public String courseId;
        public String contentId;
        public String questionId;
        public boolean ai;
        public boolean deleted;
        public String date;
        public final Set<Integer> upVotes = new LinkedHashSet<>();
    }

    public static final class View {
        public int userId;
        public String contentId;
        public int seconds;
        public int rating;
        public String date;
    }

    public static final class Group {
        public String id;
        public String name;
        public String categoryId;
        public int ownerId;
        public String inviteCode;
        public final Set<Integer> members = new LinkedHashSet<>();
        public final Set<Integer> admins = new LinkedHashSet<>();
        public final Set<Integer> blocked = new LinkedHashSet<>();
        public final List<Message> messages = new ArrayList<>();
    }

    public static final class Message {
        public String id;
        public int userId;
        public String text;
        /** Attached content, test or question id (with attachType), or null. */
        public String attachId;
        public String attachType;
        public String date;
    }

    public static final class Order {
        public String id;
        public int userId;
        public String planId;
        public String courseId;
        public String gateway;
        public double amount;
        public String currency;
        public String coupon;
        /** "created", "failed", "cancelled", or "paid" (set only by a test through {@link #markPaid}). */
        public String status = "created";
        public String paymentId;
        public String date;
    }

    public static final class Record {
        public int userId;
        public String kind;
        public Map<String, String> fields;
        public String date;
    }

    public final Seed seed;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    public final Map<String, Otp> otps = new LinkedHashMap<>();
    public final Map<String, Attempt> attempts = new LinkedHashMap<>();
    public final List<Saved> saved = new ArrayList<>();
    public final List<Mark> marks = new ArrayList<>();
    public final Map<String, Post> posts = new LinkedHashMap<>();
    public final List<View> views = new ArrayList<>();
    public final Map<String, Group> groups = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Set<String> readNotices = new LinkedHashSet<>();
    /** userId -> date (yyyy-MM-dd) -> seconds studied. */
    public final Map<Integer, Map<String, Integer>> streaks = new LinkedHashMap<>();
    /** Feedback, call-back requests, ratings, reports, demands, page events, devices' first calls. */
    public final List<Record> records = new ArrayList<>();

    private final Random random = new Random(7);
    private int nextUserId = 1001;
    private int nextId = 5001;

    private ApiStore(Seed seed) {
        this.seed = seed;
        for (SeedUser su : seed.users) {
            User u = newUser(su.name, su.email, su.password);
            u.phone = su.phone;
            u.countryCode = su.countryCode;
            u.phoneVerified = su.phone != null;
            u.emailVerified = true;
            u.courseIds.addAll(su.courseIds);
        }
        List<User> seededUsers = new ArrayList<>(users.values());
        for (SeedGroup sg : seed.groups) {
            Group g = new Group();
            g.id = sg.id;
            g.name = sg.name;
            g.categoryId = sg.categoryId;
            g.inviteCode = sg.inviteCode;
            g.ownerId = seededUsers.get(sg.owner).id;
            g.admins.add(g.ownerId);
            for (User u : seededUsers) {
                g.members.add(u.id);
            }
            groups.put(g.id, g);
        }
    }

    /** A store seeded from seed.json beside this class. */
    public static ApiStore seeded() {
        try (InputStream in = ApiStore.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json missing from the class path");
            }
            return new ApiStore(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers used by the methods and by tests ----

    /** A new numeric id (the app's models read most ids as numbers). */
    public String newId() {
        return String.valueOf(nextId++);
    }

    /** The app's date-time form ("MM/dd/yyyy hh:mm:ss a"; DateTimeUtilsKt.formatDateWithYear reads it). */
    static final DateTimeFormatter APP_DATE_TIME = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", java.util.Locale.ENGLISH);

    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    public User newUser(String name, String email, String password) {
        User u = new User();
        u.id = nextUserId++;
        u.name = name;
        u.email = email;
        u.password = password;
        u.joined = LocalDateTime.now().format(APP_DATE_TIME); // joiningDate, in the app's form
        u.couponCode = "VX" + u.id;
        users.put(u.id, u);
        return u;
    }

    public User userByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (User u : users.values()) {
            if (email.equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    public User userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** Issues a new session token for the user. */
    public String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    /** The user holding the token, or null. */
    public User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Any token the user currently holds (the newest), or null. */
    public String tokenOf(User u) {
        String last = null;
        for (Map.Entry<String, Integer> e : tokens.entrySet()) {
            if (e.getValue() == u.id) {
                last = e.getKey();
            }
        }
        return last;
    }

    /** Makes a fresh 6-digit code for the key; an earlier code for it stops working. */
    public Otp newOtp(String key, String purpose) {
        Otp otp = new Otp();
        otp.key = key;
        otp.code = String.format("%06d", random.nextInt(1_000_000));
        otp.securityCode = UUID.randomUUID().toString();
        // Stands for the SMS: shows the code to whoever runs the stand-in by hand.
        System.out.println("API stand-in SMS to " + key + ": code " + otp.code);
        otp.purpose = purpose;
        otps.put(key, otp);
        return otp;
    }

    /** The code made for the key, "<countryCode>-<number>" (tests read it as the SMS would bring it), or null. */
    public String lastOtp(String key) {
        Otp o = otps.get(key);
        return o == null ? null : o.code;
    }

    /** Marks an order paid: only a test's own call does this; the gateway stand-ins never do. */
    public void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        o.status = "paid";
        o.paymentId = "pay_" + orderId;
        User u = users.get(o.userId);
        Plan plan = plan(o.planId);
        if (u != null && plan != null) {
            u.courseIds.addAll(plan.courseIds);
        } else if (u != null && o.courseId != null) {
            u.courseIds.add(o.courseId);
        }
    }

    public Category category(String id) {
        for (Category c : seed.categories) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    public Course course(String id) {
        for (Course c : seed.courses) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    public Chapter chapter(String id) {
        for (Chapter c : seed.chapters) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    public Content content(String id) {
        for (Content c : seed.contents) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** The test with this id or guid. */
    public Test test(String id) {
        for (Test t : seed.tests) {
            if (t.id.equals(id) || id.equals(t.guid)) {
                return t;
            }
        }
        return null;
    }

    public Plan plan(String id) {
        for (Plan p : seed.plans) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** True when a paid order of the user covers the course. */
    public boolean purchased(User u, String courseId) {
        for (Order o : orders.values()) {
            if (o.userId == u.id && "paid".equals(o.status)) {
                Plan p = plan(o.planId);
                if (courseId.equals(o.courseId) || (p != null && p.courseIds.contains(courseId))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Adds study time to today's streak day of the user. */
    public void addStudy(User u, int seconds) {
        streaks.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).merge(today(), Math.max(seconds, 1), Integer::sum);
    }

    public void record(User u, String kind, Map<String, String> fields) {
        Record r = new Record();
        r.userId = u == null ? 0 : u.id;
        r.kind = kind;
        r.fields = new LinkedHashMap<>(fields);
        r.date = now();
        records.add(r);
    }

    /** The records of [kind], copied under the lock the server answers under (tests read them while it runs). */
    public synchronized List<Record> records(String kind) {
        List<Record> out = new ArrayList<>();
        for (Record r : records) {
            if (r.kind.equals(kind)) {
                out.add(r);
            }
        }
        return out;
    }
}
