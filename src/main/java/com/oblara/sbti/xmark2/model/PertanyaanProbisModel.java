/*
 * Holds one question (text) and its answer (subText) as parsed from the server's list.
 * isExpandable lets the list tell answered questions from unanswered ones.
 */
package com.oblara.sbti.xmark2.model;

public class PertanyaanProbisModel {
    private String text, subText;

    public PertanyaanProbisModel(String text, String subText) {
        this.text = text;
        this.subText = subText;
    }

    public String getText() {
        return text;
    }

    public String getSubText() {
        return subText;
    }

    // A question opens only when it has an answer to show.
    public boolean isExpandable() {
        // Only the empty string counts as no answer: " " is not empty, so a blank-looking answer
        // still opens.
        return !subText.isEmpty();
    }
}
