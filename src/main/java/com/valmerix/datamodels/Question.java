/*
 * Models a test or practice question parsed by Gson, with option texts, answer and marking fields,
 * display strings and a video time. For option questions, userAnswer holds the chosen letters
 * joined in sorted order. The transient TreeSet selectedOptions caches those letters: it is built
 * lazily from userAnswer and dropped whenever userAnswer is replaced as a whole. Each add, remove
 * or clear goes through selected() and then joinSelected(), which keeps the set and the string in
 * step. The many alias methods only forward to addAnswer, removeAnswer, clearAnswers or
 * markAnswer.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Question (Gson: each key is the field name).
 */
public class Question implements Serializable {

    private int questionType;
    private String ques;
    private String A;
    private String B;
    private String C;
    private String D;
    private String E;
    private String answer;
    /**
     * Holds sorted option letters such as "AC" after addAnswer or removeAnswer, or the raw text
     * given to markAnswer. Gson writes this field directly and selectedOptions starts null, so the
     * first selected() call reads whatever arrived here.
     */
    private String userAnswer;
    private String correctAnswer;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String optionE;
    private String solution;
    private int difficultyLevel;
    private String answerString;
    private int state;
    /**
     * score is the only non-integer marking field; marks, negative, marksObtained and the other
     * mark fields are Strings that must be parsed before any arithmetic.
     */
    private double score;
    private String marks;
    private String negative;
    private String id;
    private String section;
    private int answerType;
    private String sectionName;
    private String questionId;
    private String hint;
    private String hintAvailable;
    private String questionText;
    private String attemptedAnswer;
    private String visibility;
    private String typeface;
    private String text;
    private int lineCount;
    private String textSize;
    private String viewTreeObserver;
    private String marksForCorrect;
    private String marksForIncorrect;
    private String markedForReview;
    /**
     * answerStatus, answerState, resultState, state and status are separate ints that each default
     * to 0; no code here links them.
     */
    private int answerStatus;
    private String marksObtained;
    private String questionNumber;
    private String questionContent;
    private int level;
    private String timeTaken;
    private int answerState;
    private int resultState;
    private int status;
    private String correctMarks;
    private String wrongMarks;
    private String explanation;

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getQues() {
        return ques;
    }

    public void setQues(String ques) {
        this.ques = ques;
    }

    public String getA() {
        return A;
    }

    public void setA(String A) {
        this.A = A;
    }

    public String getB() {
        return B;
    }

    public void setB(String B) {
        this.B = B;
    }

    public String getC() {
        return C;
    }

    public void setC(String C) {
        this.C = C;
    }

    public String getD() {
        return D;
    }

    public void setD(String D) {
        this.D = D;
    }

    public String getE() {
        return E;
    }

    public void setE(String E) {
        this.E = E;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        // Drops the cached set before storing the new string, so the next add or remove rebuilds
        // the set from this value instead of reusing letters from the old answer.
        this.selectedOptions = null;
        this.userAnswer = userAnswer;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public void setOptionE(String optionE) {
        this.optionE = optionE;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public int getDifficultyLevel() {
        return difficultyLevel;
    }

    public void setDifficultyLevel(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public String getAnswerString() {
        return answerString;
    }

    public void setAnswerString(String answerString) {
        this.answerString = answerString;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getNegative() {
        return negative;
    }

    public void setNegative(String negative) {
        this.negative = negative;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public int getAnswerType() {
        return answerType;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHintAvailable() {
        return hintAvailable;
    }

    public void setHintAvailable(String hintAvailable) {
        this.hintAvailable = hintAvailable;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getAttemptedAnswer() {
        return attemptedAnswer;
    }

    public void setAttemptedAnswer(String attemptedAnswer) {
        this.attemptedAnswer = attemptedAnswer;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public String getTextSize() {
        return textSize;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    public String getViewTreeObserver() {
        return viewTreeObserver;
    }

    public void setViewTreeObserver(String viewTreeObserver) {
        this.viewTreeObserver = viewTreeObserver;
    }

    public String getMarksForCorrect() {
        return marksForCorrect;
    }

    public void setMarksForCorrect(String marksForCorrect) {
        this.marksForCorrect = marksForCorrect;
    }

    public String getMarksForIncorrect() {
        return marksForIncorrect;
    }

    public void setMarksForIncorrect(String marksForIncorrect) {
        this.marksForIncorrect = marksForIncorrect;
    }

    public String getMarkedForReview() {
        return markedForReview;
    }

    public void setMarkedForReview(String markedForReview) {
        this.markedForReview = markedForReview;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public String getMarksObtained() {
        return marksObtained;
    }

    public void setMarksObtained(String marksObtained) {
        this.marksObtained = marksObtained;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public void setTimeTaken(String timeTaken) {
        this.timeTaken = timeTaken;
    }

    public int getAnswerState() {
        return answerState;
    }

    public void setAnswerState(int answerState) {
        this.answerState = answerState;
    }

    public int getResultState() {
        return resultState;
    }

    public void setResultState(int resultState) {
        this.resultState = resultState;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCorrectMarks() {
        return correctMarks;
    }

    public void setCorrectMarks(String correctMarks) {
        this.correctMarks = correctMarks;
    }

    public String getWrongMarks() {
        return wrongMarks;
    }

    public void setWrongMarks(String wrongMarks) {
        this.wrongMarks = wrongMarks;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    /** Options the user has chosen so far ("A".."E"), kept in step with userAnswer. */
    private transient java.util.TreeSet<String> selectedOptions;

    /**
     * Builds the set on first use from userAnswer and keeps only letter characters. For example,
     * "B,A" gives {A, B}, with the comma skipped. A null userAnswer gives an empty set. The
     * TreeSet sorts and removes duplicates, so "AA" gives {A}; lowercase letters are kept as they
     * are and sort after uppercase.
     */
    private java.util.TreeSet<String> selected() {
        if (selectedOptions == null) {
            selectedOptions = new java.util.TreeSet<>();
            if (userAnswer != null) {
                for (char c : userAnswer.toCharArray()) {
                    if (Character.isLetter(c)) selectedOptions.add(String.valueOf(c));
                }
            }
        }
        return selectedOptions;
    }

    /**
     * Rewrites userAnswer from the set in sorted order. An empty set gives "" rather than null, so
     * after a clear getUserAnswer returns an empty string.
     */
    private void joinSelected() {
        StringBuilder sb = new StringBuilder();
        for (String s : selected()) sb.append(s);
        userAnswer = sb.toString();
    }

    /**
     * Example: with userAnswer "C", addAnswer("A") makes the set {A, C} and userAnswer "AC";
     * adding "A" again changes nothing. The option is stored as given, so "a" and "A" are
     * different entries.
     */
    public void addAnswer(String option) {
        selected().add(option);
        joinSelected();
    }

    /**
     * Removing a letter that is not chosen leaves the set unchanged but still rewrites userAnswer,
     * so "B,A" becomes "AB".
     */
    public void removeAnswer(String option) {
        selected().remove(option);
        joinSelected();
    }

    /**
     * Leaves userAnswer as "", not null.
     */
    public void clearAnswers() {
        selected().clear();
        joinSelected();
    }

    /**
     * This method and the six after it only forward: the add and select forms go to addAnswer, the
     * remove and unselect forms to removeAnswer, and the clear forms to clearAnswers. Behaviour
     * changes therefore belong in those three methods.
     */
    public void addSelectedOption(String option) {
        addAnswer(option);
    }

    public void removeSelectedOption(String option) {
        removeAnswer(option);
    }

    public void selectOption(String option) {
        addAnswer(option);
    }

    public void unselectOption(String option) {
        removeAnswer(option);
    }

    public void clearSelectedOptions() {
        clearAnswers();
    }

    public void clearSelection() {
        clearAnswers();
    }

    public void clearAnswer() {
        clearAnswers();
    }

    /** Sets a typed (non-option) answer as the user's answer. */
    public void markAnswer(String answer) {
        // Discards the cached letters so a later addAnswer rebuilds them from this text; a null
        // answer makes that rebuild start from an empty set.
        selectedOptions = null;
        userAnswer = answer;
    }

    /**
     * editTextAnswer and updateAnswer both forward to markAnswer unchanged.
     */
    public void editTextAnswer(String answer) {
        markAnswer(answer);
    }

    public void updateAnswer(String answer) {
        markAnswer(answer);
    }

    /** Second of the video at which this question is asked (questions inside a video). */
    private double videoTime;

    /**
     * Returns the full value, fraction included; timestamp() gives the whole-second form.
     */
    public double getVideoTime() {
        return videoTime;
    }

    /** The video second, whole, that the player's reported time is matched against. */
    public int timestamp() {
        // The cast truncates toward zero, so 12.9 gives 12 and -0.5 gives 0. Without a videoTime
        // key, the field stays 0.0 and this returns 0.
        return (int) videoTime;
    }
}
