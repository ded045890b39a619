/*
 * Submits a rating for a build task: a score, the task's id and optional evaluation text. Three
 * constructors cover the score alone, the score with the id, or all three. Each setter returns
 * this, so missing parts can be added in a chain.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 提交评价
 */
public final class SubmitCommentApi implements IRequestApi {

    private String evaluate_info;
    private int score;
    private long id;

    /**
     * Leaves id at 0 and evaluate_info null until they are set.
     */
    public SubmitCommentApi(int score) {
        this.score = score;
    }

    public SubmitCommentApi(int score, long id) {
        this.score = score;
        this.id = id;
    }

    public SubmitCommentApi(String evaluate_info,int score, long id) {
        this.evaluate_info = evaluate_info;
        this.score = score;
        this.id = id;
    }

    public SubmitCommentApi setEvaluate_info( String evaluate_info ) {
        this.evaluate_info = evaluate_info;
        return this;
    }

    public SubmitCommentApi setScore( int score ) {
        this.score = score;
        return this;
    }

    public SubmitCommentApi setId( long id ) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/buildTask/buildTaskEvaluate";
    }
}
