/*
 * Holds one flash-card slide read from JSON. A slide is either an image/text slide, whose content
 * is the HTML in textImageData, or a question slide with a question text, options and an answer.
 * Every field starts null, and Gson fills only the keys present in the JSON.
 */
package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model FlashCardSlidesRecord (Gson: each key is the field name).
 */
public class FlashCardSlidesRecord implements Serializable {

    /**
     * Four numbered options, together with correctAnswer and explanation, form one set of answer
     * fields.
     */
    private String optionOne;
    private String optionTwo;
    private String optionThree;
    private String optionFour;
    private String correctAnswer;
    private String explanation;
    /**
     * This is a second, separate set: five lettered options with answer and solution. Nothing here
     * copies values between the two sets, so either set may be null on a given slide.
     */
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String optionE;
    private String answer;
    private String solution;
    /**
     * This is an Integer, like questionType and slideType, so an absent key gives null rather than
     * 0, and comparing it as an int without a null check throws.
     */
    private Integer answerTypeId;
    private String question;
    private Integer questionType;
    private Integer slideType;
    private String textImageData;

    /**
     * Question, questionType, slideType and textImageData have getters only, so after parsing they
     * change only through Gson, while the option and answer fields also have setters.
     */
    public String getQuestion() {
        return question;
    }

    public Integer getQuestionType() {
        return questionType;
    }

    /** 1 = an image/text slide; other values are question slides. */
    public Integer getSlideType() {
        return slideType;
    }

    /** The HTML of an image/text slide. */
    public String getTextImageData() {
        return textImageData;
    }

    public String getOptionOne() {
        return optionOne;
    }

    public void setOptionOne(String optionOne) {
        this.optionOne = optionOne;
    }

    public String getOptionTwo() {
        return optionTwo;
    }

    public void setOptionTwo(String optionTwo) {
        this.optionTwo = optionTwo;
    }

    public String getOptionThree() {
        return optionThree;
    }

    public void setOptionThree(String optionThree) {
        this.optionThree = optionThree;
    }

    public String getOptionFour() {
        return optionFour;
    }

    public void setOptionFour(String optionFour) {
        this.optionFour = optionFour;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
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

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public Integer getAnswerTypeId() {
        return answerTypeId;
    }

    public void setAnswerTypeId(Integer answerTypeId) {
        this.answerTypeId = answerTypeId;
    }
}
